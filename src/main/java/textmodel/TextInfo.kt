package textmodel

/** The draft saver's name for a text sticker's info. */
typealias TextInfo = app.logo.editor.core.model.text.TextStickerInfo
