package app.logo.editor.core.model.sticker

import android.view.View

/** Ids for sticker views added to the canvas at run time. */
object IdGenerator {
    fun generateViewId(): Int = View.generateViewId()

    fun generateId(): Int = generateViewId()

    fun nextId(): Int = generateViewId()

    fun next(): Int = generateViewId()
}
