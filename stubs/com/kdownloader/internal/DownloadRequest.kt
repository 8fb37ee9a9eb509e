// Stand-in for the kdownloader library (not served here): one HTTP download into a folder.
package com.kdownloader.internal

class DownloadRequest internal constructor(val url: String, val dirPath: String, val fileName: String, val tag: String?) {

    interface Listener {
        fun onStart()
        fun onPause()
        fun onError(error: String)
        fun onCompleted()
        fun onProgress(value: Int)
    }

    class Builder internal constructor(private val url: String, private val dirPath: String, private val fileName: String) {
        private var tag: String? = null

        fun tag(tag: String): Builder = apply { this.tag = tag }

        fun build(): DownloadRequest = DownloadRequest(url, dirPath, fileName, tag)
    }
}
