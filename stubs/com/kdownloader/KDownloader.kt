// Stand-in for the kdownloader library's downloader (not served here): downloads each request over
// HTTP on a background thread into its folder and reports to its listener on the main thread.
package com.kdownloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kdownloader.internal.DownloadRequest
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class KDownloader private constructor() {
    private val main = Handler(Looper.getMainLooper())

    fun newRequestBuilder(url: String, dirPath: String, fileName: String): DownloadRequest.Builder =
        DownloadRequest.Builder(url, dirPath, fileName)

    /**
     * Returns the request object's hash code, unlike kdownloader, which derives the id from the
     * url, folder and file name, so equal requests share one id.
     */
    fun enqueue(request: DownloadRequest, listener: DownloadRequest.Listener): Int {
        main.post { listener.onStart() }
        Thread {
            try {
                val connection = URL(request.url).openConnection() as HttpURLConnection
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw java.io.IOException("HTTP ${connection.responseCode}")
                }
                val total = connection.contentLengthLong
                val file = File(request.dirPath, request.fileName)
                file.parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            if (total > 0) main.post { listener.onProgress((done * 100 / total).toInt()) }
                        }
                    }
                }
                main.post { listener.onCompleted() }
            } catch (e: Exception) {
                main.post { listener.onError(e.message ?: e.toString()) }
            }
        }.start()
        return request.hashCode()
    }

    companion object {
        fun create(context: Context): KDownloader = KDownloader()
    }
}
