package com.beldevo.logo.maker.adapter

import app.adapter.BGAdapter
import app.adapter.ColorPickerAdapter
import app.adapter.DragStickerAdapter
import app.adapter.ShapeCategoryAdapter
import app.adapter.WatercolorCategoryListAdapter

// The editor's names for its panel adapters, by role.

/** Background items. */
typealias BackgroundAdapter = BGAdapter

/** Frame categories. */
typealias FrameTemplateAdapter = PanelCategoryAdapter

/** Shape colours. */
typealias ColorSwatchAdapter = ColorPickerAdapter

/** Layers. */
typealias LayerAdapter = DragStickerAdapter

/** Redraws the background items. */
fun BackgroundAdapter.refresh() = notifyDataSetChanged()

/** Clears the chosen watercolor category. */
fun WatercolorCategoryListAdapter.refresh() = resetSelection()

/** Clears the chosen shape category. */
fun ShapeCategoryAdapter.refresh() = resetSelection()

/** Redraws one layer row. */
fun LayerAdapter.refreshPosition(position: Int) = notifyItemChanged(position)
