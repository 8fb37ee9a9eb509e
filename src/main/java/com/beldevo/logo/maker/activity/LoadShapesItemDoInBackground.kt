package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The item is an inner class of the activity; the outer activity is passed in explicitly here.
internal suspend fun LogoParamsActivity.LoadShapesItem.doInBackground(activity: LogoParamsActivity):String {
    return withContext(Dispatchers.IO) {
        try {
            val responses = activity.stickerResponses!!
            val stickersResponse = responses[0]
            // Only the first stickers response is read.
            val shapesItem = stickersResponse.Shapes!![this@doInBackground.position()]!!
            // A non-ArrayList images value sets elementImages to null.
            activity.elementImages = shapesItem.images as? ArrayList<ElementImagesItem>
        } catch (e: Exception) {
            // Null data or an out-of-range position is only logged; the result is still "".
            e.printStackTrace()
        }
        ""
    }
}
