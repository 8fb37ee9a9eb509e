/*
 * Points the activity's elementImages at the images of the Splashcolor entry at the item's
 * position in the first sticker response, either directly or, through the private extension, on
 * the IO dispatcher.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadSplashcolorItemDoInBackground(
    private val activity: LogoParamsActivity,
    private val item: LogoParamsActivity.LoadSplashColorItem
) {

    operator fun invoke(): String {
        try {
            // as? gives null when images is not an ArrayList, and that null is stored.
            activity.elementImages =
                    activity.stickerResponses!![0].Splashcolor!![item.position]!!.images as? ArrayList<ElementImagesItem>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

}


// The item is an inner class of the activity; the outer activity is passed in explicitly here.
private suspend fun LogoParamsActivity.LoadSplashColorItem.doInBackground(activity: LogoParamsActivity):String {
    // The lookup runs on the IO dispatcher, and the block's empty string becomes the result.
    return withContext(Dispatchers.IO) {
        try {
            val responses = activity.stickerResponses!!
            val stickersResponse = responses[0]
            // This reads the item's position through position(), while the class above reads
            // item.position.
            val splashcolorItem = stickersResponse.Splashcolor!![this@doInBackground.position()]!!
            activity.elementImages = splashcolorItem.images as? ArrayList<ElementImagesItem>
        } catch (e: Exception) {
            // Any exception, such as a null list or a bad index, is printed and leaves
            // elementImages unchanged.
            e.printStackTrace()
        }
        ""
    }
}
