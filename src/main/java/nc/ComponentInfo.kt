package nc

/** The drafts' name for an image sticker's info. */
typealias ComponentInfo = app.logo.editor.core.model.sticker.ImageStickerInfo
