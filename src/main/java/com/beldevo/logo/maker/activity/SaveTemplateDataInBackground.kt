/*
 * Reads the text and image stickers from rlStickerView into mSaveTemplateData. It then turns that
 * model into JSON with Gson and stores it in preferences under a generated key. That key, with the
 * temp directory and thumbnail path, goes into a template row. Each stage catches its own
 * exceptions, so a failure while collecting stickers still lets the row be saved. The returned
 * string is templateId after the save.
 */
package com.beldevo.logo.maker.activity

import android.content.ContentValues
import com.google.gson.Gson
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.SaveTemplateModel
import com.beldevo.logo.maker.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logo.editor.core.model.text.TextStickerInfo
import app.logo.editor.core.model.sticker.ImageStickerInfo

private suspend fun LogoParamsActivity.saveTemplateDataInBackground(): String {

        /*save Template code Start*/
        try {
            if (rlStickerView!! != null) {
                val count = rlStickerView!!.childCount
                val textInfoList = mutableListOf<TextStickerInfo>()
                val componentInfoList = mutableListOf<ImageStickerInfo>()

                // All children are visited in order, and any child that is neither AutofitTextRel
                // nor StickerView is skipped.
                for (i in 0 until count) {
                    val view = rlStickerView!!.getChildAt(i)
                    if (view is AutofitTextRel) {
                        val textRel = rlStickerView!!.getChildAt(i) as AutofitTextRel
                        val textInfo = textRel.getTextInfo()
                        // The id is the child's index among all of rlStickerView's children. Text
                        // and image stickers therefore share one index space, e.g. a text at index
                        // 0 and an image at index 1 get ids 0 and 1.
                        textInfo.setId(i)
                        textInfoList.add(textInfo)
                    }

                    if (view is StickerView) {
                        val imageRel = rlStickerView!!.getChildAt(i) as StickerView
                        val componentInfo: ImageStickerInfo = imageRel.getComponentInfo()
                        componentInfo.setId(i)
                        componentInfo.components = null
                        componentInfoList.add(componentInfo)
                    }
                }

                // These lists replace the model's sticker lists. If a NullPointerException
                // interrupts the loop, neither setter runs and the model keeps its earlier lists.
                mSaveTemplateData.setTextSticker(textInfoList)
                mSaveTemplateData.setImageSticker(componentInfoList)
            }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

        /*save Template code End*/
        /*save template data in database Code Start*/
        try {
            val cv = ContentValues()
            // The same generated string is both the preference key for the model JSON and the
            // templateJson column value, so the row points to the stored JSON.
            val jsonStr = Utils.fileWriterUtils.generateJsonString(true)
            try {
                // If preferenceManager is null, no JSON is stored, but the row values are still
                // filled.
                preferenceManager?.let { pref ->
                    val gson = Gson()
                    val json = gson.toJson(mSaveTemplateData)
                    pref.putString(jsonStr, json)
                }
                // If tempDir is null, the throw skips the remaining puts, and saveTemplateData
                // still runs with whatever cv holds.
                cv.put("tempDir", tempDir!!.absolutePath)
                cv.put("thumbPath", thumbPath)
                cv.put("templateJson", jsonStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // saveTemplateData runs on the IO dispatcher and may set templateId, which the return
            // line reads afterwards.
            withContext(Dispatchers.IO) {
                saveTemplateData(cv)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        /*save template data in database Code END*/
        return "" + templateId

    }

/** The draft task's background step: the design's stickers into the draft row; returns the row id. */
internal suspend fun LogoParamsActivity.saveDraftInBackground() = saveTemplateDataInBackground()

// The model's sticker lists under the setter names used above.
private fun SaveTemplateModel.setTextSticker(list: List<TextStickerInfo>) { textSticker = list }

private fun SaveTemplateModel.setImageSticker(list: List<ImageStickerInfo>) { imageSticker = list }
