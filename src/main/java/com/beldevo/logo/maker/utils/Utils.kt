package com.beldevo.logo.maker.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.beldevo.logo.maker.R

class Utils {
    constructor()

    /** With a screen's own progress dialog, which showProgress and dismissProgress use. */
    constructor(loadingDialog: LoadingDialog?) {
        this.loadingDialog = loadingDialog
    }

    companion object {

        val fileWriterUtils = FileWriterUtils

        fun showMessage(activity: Activity, title: String, message: String, action: () -> Unit) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> action() }
                .show()
        }

        /** A dialog that cannot be dismissed but through its retry button, which runs [retry]. */
        fun showRetryDialog(activity: Activity, retry: () -> Unit) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.please_turn_on_internet)
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { _, _ -> retry() }
                .show()
        }

        fun hasPermission(activity: Activity): Boolean =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }

    /** Names for the files and preference entries the app writes. */
    object FileWriterUtils {
        /** A draft's JSON key ("templateJson" and, when unique, the time in milliseconds). */
        fun generateJsonString(unique: Boolean) = "templateJson" + if (unique) "_" + System.currentTimeMillis() else ""
    }

    private var loadingDialog: LoadingDialog? = null

    /** The app's progress dialog, which the user cannot dismiss; [dismissLoading] closes it. */
    fun showLoading(activity: Activity) {
        dismissLoading()
        loadingDialog = LoadingDialog(activity).apply { show(activity.getString(R.string.loading)) }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showProgress(message: String) = loadingDialog?.show(message)

    fun dismissProgress() = loadingDialog?.dismiss()
}
