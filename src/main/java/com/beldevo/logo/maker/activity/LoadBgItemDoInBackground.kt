/*
 * Sets the activity's elementImages to the images of the background at the item's position in the
 * first sticker response.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem

internal class LoadBgItemDoInBackground(
    private val activity: LogoParamsActivity,
    private val item: LogoParamsActivity.LoadBGItem
) {

    operator fun invoke(): String {
        try {
            // as? gives null when images is not an ArrayList, and that null is stored.
            activity.elementImages =
                    activity.stickerResponses!![0].backgrounds!![item.position]!!.images as? ArrayList<ElementImagesItem>
        } catch (e: Exception) {
            // A null or out-of-range lookup is printed, and elementImages keeps its old value.
            e.printStackTrace()
        }
        return ""
    }

}
