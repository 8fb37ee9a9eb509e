package app.compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextColors {
    /** The ARGB value of a colour resource. */
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
