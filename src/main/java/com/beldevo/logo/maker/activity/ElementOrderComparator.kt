/*
 * Sorts ImageStickerInfo items in ascending order of their order field, for use with any API that
 * takes a Comparator.
 */
package com.beldevo.logo.maker.activity

import app.logo.editor.core.model.sticker.ImageStickerInfo

import java.util.Comparator

class ElementOrderComparator : Comparator<ImageStickerInfo> {
    override fun compare(first: ImageStickerInfo, second: ImageStickerInfo): Int {
        return compareValues(first.order, second.order)
    }
}
