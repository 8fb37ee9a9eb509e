/*
 * Reports whether the active network is connected, using the older NetworkInfo API, and shows
 * short toasts.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, which counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
