package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The item is an inner class of the activity; the outer activity is passed in explicitly here.
private suspend fun LogoParamsActivity.LoadWatercolorItem.doInBackground(activity: LogoParamsActivity):String {
    return withContext(Dispatchers.IO) {
        try {
            val responses = activity.stickerResponses!!
            val stickersResponse = responses[0]
            // Only the first response's watercolor list is indexed.
            val watercolorItem = stickersResponse.Watercolor!![this@doInBackground.position()]!!
            // A non-ArrayList images value leaves elementImages null.
            activity.elementImages = watercolorItem.images as? ArrayList<ElementImagesItem>
        } catch (e: Exception) {
            // Null data or an out-of-range position is only logged, and the function still returns
            // "".
            e.printStackTrace()
        }
        ""
    }
}
