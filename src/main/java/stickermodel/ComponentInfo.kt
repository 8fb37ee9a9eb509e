package stickermodel

/** The draft saver's name for an image sticker's info. */
typealias ComponentInfo = app.logo.editor.core.model.sticker.ImageStickerInfo
