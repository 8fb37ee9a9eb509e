package sticker

/** The layer order comparator's name for an image sticker's info. */
typealias ElementItem = app.logo.editor.core.model.sticker.ImageStickerInfo
