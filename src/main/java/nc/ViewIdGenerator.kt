package nc

/** The draft loader's name for the sticker view ids. */
typealias ViewIdGenerator = app.logo.editor.core.model.sticker.IdGenerator
