package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The item is an inner class of the activity; the outer activity is passed in explicitly here.
private suspend fun LogoParamsActivity.LoadStickerElementItem.doInBackground(activity: LogoParamsActivity):String {
    return withContext(Dispatchers.IO) {
        try {
            val responses = activity.stickerResponses!!
            val stickersResponse = responses[0]
            // Only the first stickers response is used.
            val stickerElementsItem = stickersResponse.stickerElements!![this@doInBackground.position()]!!
            // A non-ArrayList images value sets elementImages to null rather than throwing.
            activity.elementImages = stickerElementsItem.images as? ArrayList<ElementImagesItem>
        } catch (e: Exception) {
            // A missing list or a bad position is just logged; "" is always returned.
            e.printStackTrace()
        }
        ""
    }
}
