/*
 * Sorts TemplateStickerMixModel entries in ascending order of their index field, for any API that
 * takes a Comparator.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.model.TemplateStickerMixModel

import java.util.Comparator

class TemplateIndexComparator : Comparator<TemplateStickerMixModel> {
    public override fun compare(first: TemplateStickerMixModel, second: TemplateStickerMixModel): Int {
        return compareValues(first.index, second.index)
    }
}
