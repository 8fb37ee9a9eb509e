/*
 * Does the background step of loading a watercolor item. It takes the Watercolor entry at the
 * item's position from the first sticker response and stores its images on the activity.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem

internal class LoadWatercolorItemBackground(
    private val activity: LogoParamsActivity,
    private val item: LogoParamsActivity.LoadWatercolorItem
) {
    suspend fun run(): String {
        try {
            // A null value or a bad index throws, and the exception is printed while elementImages
            // stays as it was. The result is always an empty string.
            val stickerResponses = activity.stickerResponses!!
            val watercolor = stickerResponses.get(0).Watercolor!!
            val elementItem = watercolor.get(item.position())!!
            activity.elementImages = elementItem.images as? ArrayList<ElementImagesItem>
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }
}
