package com.beldevo.logo.maker.adapter

import app.adapter.AlphabetsAdapter
import app.adapter.BGAdapter
import app.adapter.ColorPickerAdapter
import app.adapter.DragStickerAdapter
import app.adapter.ShapeCategoryAdapter
import app.adapter.ShapesAdapter
import app.adapter.TextureAdapter
import app.adapter.WatercolorAdapter
import app.adapter.WatercolorCategoryListAdapter

// The editor's names for its panel adapters, by role.

/** Element items. */
typealias ShadowSelector = AlphabetsAdapter

/** Frame items. */
typealias OnFontSelectListener = AlphabetsAdapter

/** Splash items. */
typealias SizeSelector = AlphabetsAdapter

/** Background items. */
typealias BackgroundAdapter = BGAdapter

/** Watercolor items. */
typealias OpacitySelector = WatercolorAdapter

/** Shape items. */
typealias ColorPicker = ShapesAdapter

/** Frame categories. */
typealias FrameTemplateAdapter = PanelCategoryAdapter

/** Splash categories. */
typealias AlignSelector = PanelCategoryAdapter

/** Watercolor categories. */
typealias SpacingSelectorView = WatercolorCategoryListAdapter

/** Shape categories. */
typealias OpacityPicker = ShapeCategoryAdapter

/** Font list. */
typealias RotateSelector = FontAdapter

/** Text and shape textures. */
typealias StickerController = TextureAdapter

/** Text colours. */
typealias ColorAdapter = ColorPickerAdapter

/** Shape colours. */
typealias ColorSwatchAdapter = ColorPickerAdapter

/** Layers. */
typealias LayerAdapter = DragStickerAdapter

/** Redraws the background items. */
fun BackgroundAdapter.refresh() = notifyDataSetChanged()

/** Clears the chosen watercolor category. */
fun SpacingSelectorView.refresh() = resetSelection()

/** Clears the chosen shape category. */
fun OpacityPicker.refresh() = resetSelection()

/** Redraws one layer row. */
fun LayerAdapter.refreshPosition(position: Int) = notifyItemChanged(position)
