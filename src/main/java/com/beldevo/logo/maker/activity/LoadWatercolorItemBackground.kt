package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem

internal class LoadWatercolorItemBackground(
    private val activity: LogoEditorActivity,
    private val item: LogoEditorActivity.LoadWatercolorItem
) {
    suspend fun run(): String {
        // Reads the first response's watercolor list; any failure is printed and the images are
        // not set.
        try {
            val stickerResponses = LogoEditorActivity.Companion.getStickerResponses(activity)!!
            val watercolor = stickerResponses.get(0).watercolor!!
            val elementItem = watercolor.get(item.position())!!
            // Passes null when images is not an ArrayList.
            LogoEditorActivity.Companion.setStickerElementImages(activity, elementItem.images as? ArrayList<ElementImagesItem>)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }
}
