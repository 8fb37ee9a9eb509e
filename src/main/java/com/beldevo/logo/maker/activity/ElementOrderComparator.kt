package com.beldevo.logo.maker.activity

import sticker.ElementItem

import java.util.Comparator

class ElementOrderComparator : Comparator<ElementItem> {
    override fun compare(first: ElementItem, second: ElementItem): Int {
        // Sorts ascending by order, lowest first.
        return compareValues(first.order, second.order)
    }
}
