package com.beldevo.logo.maker.utils

/** The resource names of the image stickers rebuilt from saved drafts, in the order they were registered. */
object StickerRepository {
    val registeredStickers = ArrayList<String?>()

    fun registerSticker(resourceName: String?) {
        registeredStickers.add(resourceName)
    }
}
