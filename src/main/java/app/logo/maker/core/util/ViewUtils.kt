package app.logo.maker.core.util

import android.graphics.PorterDuff
import android.widget.ImageView

object ViewUtils {
    /** Tints the image's opaque pixels with color, or removes the tint when apply is false. */
    fun applyColor(imageView: ImageView, color: Int, apply: Boolean) {
        if (apply) imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP) else imageView.clearColorFilter()
    }
}
