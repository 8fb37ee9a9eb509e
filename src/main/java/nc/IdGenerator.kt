package nc

/** The text sticker saver's name for the sticker view ids. */
typealias IdGenerator = app.logo.editor.core.model.sticker.IdGenerator
