/*
 * A dialog that builds its layout in code: a padded container holding a spinner and a text view,
 * whose message show and setMessage change. The companion checks and requests the
 * write-external-storage permission. It uses 101 as the request code, which the activity's
 * permission-result callback receives.
 */
package com.beldevo.logo.maker.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat

/** A non-cancelable progress dialog with a message. */
class LoadingDialog(context: Context) : Dialog(context) {
    /**
     * Initialized before the init block runs, because init adds it to the layout.
     */
    private val message = TextView(context)

    init {
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            // Converts 24 dp to pixels; at density 2.0 this gives 48 px on each side.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(message)
        })
    }

    /**
     * Sets the text before showing, so a dialog that is already visible also gets the new message.
     */
    fun show(message: String) {
        this.message.text = message
        show()
    }

    fun setMessage(message: String) {
        this.message.text = message
    }

    /** The same as show(message). */
    fun showLoading(message: String) = show(message)

    /** The same as dismiss. */
    fun dismissLoading() = dismiss()

    companion object {
        // Compare this with requestCode in onRequestPermissionsResult.
        const val STORAGE_PERMISSION_REQUEST = 101

        fun hasPermission(activity: Activity): Boolean = Utils.hasPermission(activity)

        fun requestPermission(activity: Activity) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_PERMISSION_REQUEST
            )
        }
    }
}
