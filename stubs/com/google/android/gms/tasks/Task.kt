// Stand-in for Google Play services' Task (not served here): one result or one failure, delivered
// on the main thread to the listeners added before or after it is known.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }

fun interface OnFailureListener { fun onFailure(e: Exception) }

class Task<T> {
    private val main = Handler(Looper.getMainLooper())
    private val successListeners = ArrayList<OnSuccessListener<T>>()
    private val failureListeners = ArrayList<OnFailureListener>()
    private var done = false
    private var result: T? = null
    private var error: Exception? = null

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = apply {
        synchronized(this) { if (!done) successListeners.add(listener) }
        if (done && error == null) main.post { @Suppress("UNCHECKED_CAST") listener.onSuccess(result as T) }
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        synchronized(this) { if (!done) failureListeners.add(listener) }
        if (done && error != null) main.post { listener.onFailure(error!!) }
    }

    fun complete(value: T?, e: Exception?) {
        synchronized(this) { result = value; error = e; done = true }
        main.post {
            @Suppress("UNCHECKED_CAST")
            if (e == null) successListeners.forEach { it.onSuccess(value as T) } else failureListeners.forEach { it.onFailure(e) }
        }
    }
}
