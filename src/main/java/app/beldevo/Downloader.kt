/*
 * Wraps the KDownloader library to fetch a URL into a directory and pass its start, error and
 * completion events on to a caller-supplied DownloadListener.
 */
package app.beldevo

import android.content.Context
import com.kdownloader.KDownloader
import com.kdownloader.internal.DownloadRequest
import java.io.File

class Downloader(val context: Context) {

    private var downloader: KDownloader? = null
    private var listener: DownloadListener? = null

    fun startDownload(
        url: String,
        targetDirPath: String,
        fileName: String?,
        listener: DownloadListener
    ) {

        val downloadRequest: DownloadRequest
        // Each download reports to the listener of its own call.
        this.downloader = KDownloader.create(context)
        this.listener = listener

        // The file name goes into the request and, on completion, into the File handed to the
        // listener, so both refer to targetDirPath/fileName.
        downloadRequest = downloader!!.newRequestBuilder(url, targetDirPath, fileName!!)
            .tag("TAG")
            .build()

        downloader?.enqueue(downloadRequest, object : DownloadRequest.Listener {
            override fun onStart() {
                listener.onDownloadStart()
            }

            // Pause and progress events are not forwarded to the listener.
            override fun onPause() {

            }

            override fun onError(error: String) {
                listener.onDownloadError(error)
            }

            override fun onCompleted() {
                listener.onDownloadComplete(File(targetDirPath, fileName))

            }

            override fun onProgress(value: Int) {}
        })

    }

}
