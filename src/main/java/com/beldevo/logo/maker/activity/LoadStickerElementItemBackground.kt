/*
 * Does the background step of loading a sticker element. It takes the element at the item's
 * position from the first sticker response and puts its images on the activity.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem

internal class LoadStickerElementItemBackground(
    private val activity: LogoParamsActivity,
    private val item: LogoParamsActivity.LoadStickerElementItem
) {
    suspend fun run(): String {
        try {
            // Any null here fails an assertion, and the catch below leaves elementImages
            // unchanged. The empty string is returned in every case.
            val stickerResponses = activity.stickerResponses!!
            val stickerElements = stickerResponses.get(0).stickerElements!!
            val elementItem = stickerElements.get(item.position())!!
            activity.elementImages = elementItem.images as? ArrayList<ElementImagesItem>
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }
}
