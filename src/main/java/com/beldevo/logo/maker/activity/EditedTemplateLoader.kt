/*
 * Rebuilds the editor canvas from a list of saved sticker entries, each either text or image,
 * handled one by one in list order so later entries end up after earlier ones among the canvas
 * children. Text entries become AutofitTextRel views that are attached, given their saved text
 * info, a new id and the activity as listener; letter spacing and curve are restored only when
 * non-zero. Image entries register their resource name, get a StickerView sized to the canvas and
 * a fresh ImageStickerInfo copied from the saved one, then finish their setup on the main thread.
 * A failing entry is printed and skipped, and once all entries are done the editor is told on the
 * main thread.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import androidx.lifecycle.lifecycleScope
import com.beldevo.logo.maker.model.SaveTemplateModel
import com.beldevo.logo.maker.model.SaveTemplateModelMix
import com.beldevo.logo.maker.utils.StickerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logo.editor.core.model.sticker.ImageStickerInfo
import app.logo.editor.core.model.sticker.IdGenerator

/**
 * Holds the entries, already sorted by the caller, and the editor; invoke is suspend because the
 * image branch switches dispatchers.
 */
private class EditedTemplateLoader(
    private val editedTemplateMixStickerList: ArrayList<SaveTemplateModelMix>,
    private val activity: LogoParamsActivity
) {
    suspend operator fun invoke() {
        // With no entries it returns at once, so no sticker is added and onEditedTemplateLoaded is
        // not called.
        if (editedTemplateMixStickerList.size == 0) {
            return
        }
        editedTemplateMixStickerList.forEach {
            // The flag picks the branch; an entry whose matching sticker field is null adds
            // nothing.
            if (it.isTextSticker!!) {
                if (it.textSticker != null)
                    try {
                        activity.clearStickerBorders()
                        //Edited mode load textInfo
                        val textSticker = AutofitTextRel(activity)
                        activity.canvasLayout!!.addView(textSticker)
                        textSticker.setTextInfo(it.textSticker!!, false)
                        // Each view gets a new id from IdGenerator; the saved id only served to
                        // order the entries in loadEditedTemplate.
                        textSticker.id = IdGenerator.nextId()
                        textSticker.setOnAutofitListener(activity)
                        textSticker.setBorderVisibility(false)
                        // Each non-zero spacing is stored on the activity and then read back into
                        // the view, so after loading the activity holds the last such value:
                        // entries with 0.1 and 0.3 leave 0.3.
                        if (it.textSticker!!.getLetterSpacing() != 0f) {
                            activity.setLetterSpacing(it.textSticker!!.getLetterSpacing())
                            textSticker.applyLetterSpacing(activity.letterSpacing())
                        }
                        if (it.textSticker!!.getCurveProgress() != 0) {
                            textSticker.setCurveTextProgress(it.textSticker!!.getCurveProgress())
                        }
                    } catch (e: Exception) {
                        // Catching per entry means one bad sticker does not stop the rest or the
                        // final callback.
                        e.printStackTrace()
                    }
            } else {
                if (it.imageSticker != null) {
                    try {
                        StickerRepository.registerSticker(it.imageSticker!!.getResourceName())
                        val view = StickerView(activity)

                        // The parent size and the view size both take the canvas dimensions as
                        // read at this moment, e.g. a 1080 by 1080 canvas gives 1080f for all four
                        // values.
                        view.setParentSize(
                            activity.canvasLayout!!.width.toFloat(),
                            activity.canvasLayout!!.height.toFloat()
                        )
                        view.setViewWH(
                            activity.canvasLayout!!.width.toFloat(),
                            activity.canvasLayout!!.height.toFloat()
                        )

                        val savedInfo = it.imageSticker!!
                        var componentInfo = ImageStickerInfo()
                        // copy the saved sticker's properties into a fresh ImageStickerInfo
                        if (savedInfo.getColor() != null) {
                            componentInfo.setColor(savedInfo.getColor())
                        }
                        componentInfo.setColorType(savedInfo.getColorType())
                        // The path is copied only when it is neither null nor empty; otherwise the
                        // fresh info keeps its own value.
                        if (savedInfo.getStickerPath() != "" && savedInfo.getStickerPath() != null) {
                            componentInfo.setStickerPath(savedInfo.getStickerPath())
                        }
                        componentInfo.setPosX(savedInfo.getPosX())
                        componentInfo.setPosY(savedInfo.getPosY())
                        componentInfo.setWidth(savedInfo.getWidth())
                        componentInfo.setPosX(savedInfo.getPosX())
                        componentInfo.setRotationZ(savedInfo.getRotationZ())
                        if (savedInfo.getBitmapPath() != null) {
                            componentInfo.setBitmapPath(savedInfo.getBitmapPath())
                        }
                        componentInfo.setType(savedInfo.getType())
                        componentInfo.setResourceName(savedInfo.getResourceName())
                        componentInfo.setHeight(savedInfo.getHeight())
                        componentInfo.setFlipHorizontal(savedInfo.getFlipHorizontal())
                        componentInfo.setRotationX(savedInfo.getRotationX())
                        componentInfo.setRotationY(savedInfo.getRotationY())
                        componentInfo.setFlipVertical(savedInfo.getFlipVertical())
                        componentInfo.setBorderColor(savedInfo.getBorderColor())
                        componentInfo.setCornerRadius(savedInfo.getCornerRadius())
                        componentInfo.setOrder(savedInfo.getOrder())
                        componentInfo.setBorderWidth(savedInfo.getBorderWidth())
                        componentInfo.setRotation(savedInfo.getRotation())
                        componentInfo.setBackgroundName(savedInfo.getBackgroundName())
                        componentInfo.setShadowColor(savedInfo.getShadowColor())
                        componentInfo.setHue(savedInfo.getHue())
                        componentInfo.setScale(savedInfo.getScale())
                        componentInfo.setOpacity(savedInfo.getOpacity())
                        componentInfo.setShadowOpacity(savedInfo.getShadowOpacity())


                        // setComponentInfo runs on IO and is awaited, so the id, scale, listener
                        // and addView that follow all happen on the main thread after the content
                        // is set.
                        withContext(Dispatchers.Main) {

                            // the sticker content is prepared off the main thread
                            withContext(Dispatchers.IO) {
                                view.setComponentInfo(componentInfo)
                            }

                            view.id = IdGenerator.nextId()

                            view.setScale(1f, 1f)
                            view.setOnStickerListener(activity)
                            view.setBorderVisibility(false)
                            activity.canvasLayout!!.addView(view)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            activity.onEditedTemplateLoaded()
        }


    }

}

/**
 * Rebuilds a reopened draft: its text and image stickers in the order of the ids they were saved
 * with (their places on the canvas).
 */
fun LogoParamsActivity.loadEditedTemplate(model: SaveTemplateModel) {
    val stickers = ArrayList<SaveTemplateModelMix>()
    // Text entries go in before image entries; sortWith is stable, so on equal ids a text sticker
    // stays ahead of an image one.
    model.textSticker?.forEach { stickers.add(SaveTemplateModelMix(textSticker = it, isTextSticker = true, index = it.id)) }
    model.imageSticker?.forEach { stickers.add(SaveTemplateModelMix(imageSticker = it, isTextSticker = false, index = it.id)) }
    stickers.sortWith(IndexComparator())
    // Loading runs as a coroutine tied to the activity's lifecycle, so this function returns
    // before any sticker is added.
    lifecycleScope.launch { EditedTemplateLoader(stickers, this@loadEditedTemplate)() }
}

// The editor under the names the loader uses.
private fun LogoParamsActivity.setLetterSpacing(spacing: Float) { letterSpacing = spacing }

private fun LogoParamsActivity.letterSpacing() = letterSpacing

/**
 * Called once after the last entry, including failed ones: refreshes the sticker icon alpha and
 * dismisses the loading dialog if there is one.
 */
private fun LogoParamsActivity.onEditedTemplateLoaded() {
    updateStickerIconAlpha()
    loadingDialog?.dismissLoading()
}
