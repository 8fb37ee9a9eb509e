package mc

/** The text sticker saver's name for the dp to pixel conversion. */
typealias DensityUtils = app.logo.editor.core.sticker.util.DisplayUtils
