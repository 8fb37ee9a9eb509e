package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.SaveTemplateModelMix

import java.util.Comparator


class IndexComparator : Comparator<SaveTemplateModelMix> {
    /**
     * Orders SaveTemplateModelMix items by passing their index fields to compareValues.
     */
    override fun compare(a: SaveTemplateModelMix, b: SaveTemplateModelMix): Int = compareValues(a.index, b.index)
}
