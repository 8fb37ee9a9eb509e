package com.beldevo.logo.maker.adapter

import app.adapter.AlphabetsAdapter
import app.adapter.BGAdapter
import app.adapter.ColorPickerAdapter
import app.adapter.DragStickerAdapter
import app.adapter.ShapeCategoryAdapter
import app.adapter.WatercolorAdapter
import app.adapter.WatercolorCategoryListAdapter

// The editor's names for its panel adapters, by role.

/** Frame items. */
typealias OnFontSelectListener = AlphabetsAdapter

/** Splash items. */
typealias SizeSelector = AlphabetsAdapter

/** Background items. */
typealias BackgroundAdapter = BGAdapter

/** Watercolor items. */
typealias OpacitySelector = WatercolorAdapter

/** Frame categories. */
typealias FrameTemplateAdapter = PanelCategoryAdapter

/** Splash categories. */
typealias AlignSelector = PanelCategoryAdapter

/** Shape categories. */
typealias OpacityPicker = ShapeCategoryAdapter

/** Shape colours. */
typealias ColorSwatchAdapter = ColorPickerAdapter

/** Layers. */
typealias LayerAdapter = DragStickerAdapter

/** Redraws the background items. */
fun BackgroundAdapter.refresh() = notifyDataSetChanged()

/** Clears the chosen watercolor category. */
fun WatercolorCategoryListAdapter.refresh() = resetSelection()

/** Clears the chosen shape category. */
fun OpacityPicker.refresh() = resetSelection()

/** Redraws one layer row. */
fun LayerAdapter.refreshPosition(position: Int) = notifyItemChanged(position)
