package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem

internal class LoadStickerElementItemBackground(
    private val activity: LogoEditorActivity,
    private val item: LogoEditorActivity.LoadStickerElementItem
) {
    suspend fun run(): String {
        // A missing response, null list or out-of-range position is caught and printed, so the
        // images are not set.
        try {
            val stickerResponses = LogoEditorActivity.Companion.getStickerResponses(activity)!!
            val stickerElements = stickerResponses.get(0).stickerElements!!
            val elementItem = stickerElements.get(item.position())!!
            // Passes null when images is not an ArrayList.
            LogoEditorActivity.Companion.setStickerElementImages(activity, elementItem.images as? ArrayList<ElementImagesItem>)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }
}
