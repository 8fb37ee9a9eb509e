package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.SaveTemplateModelMix

import java.util.Comparator

import md.a_2

class IndexComparator : Comparator<SaveTemplateModelMix> {
    /**
     * Orders SaveTemplateModelMix items by passing their index fields to a_2.a.
     */
    override fun compare(a: SaveTemplateModelMix, b: SaveTemplateModelMix): Int = a_2.a(a.index, b.index)
}
