package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.ElementImagesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The item is an inner class of the activity; the outer activity is passed in explicitly here.
private suspend fun LogoEditorActivity1.LoadSplashColorItem.doInBackground(activity: LogoEditorActivity1):String {
    return withContext(Dispatchers.IO) {
        try {
            val s = activity.stickers!!
            val stickersResponse = s[0]
            // Only the first stickers response is indexed by position.
            val splashcolorItem = stickersResponse.splashcolor!![this@doInBackground.position()]!!
            // If images is not an ArrayList, elementImages becomes null.
            activity.elementImages = splashcolorItem.images as? ArrayList<ElementImagesItem>
        } catch (th: Exception) {
            // Null data or an out-of-range position is only logged; the function still returns "".
            th.printStackTrace()
        }
        ""
    }
}
