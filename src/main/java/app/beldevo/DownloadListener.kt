package app.beldevo

import java.io.File

interface DownloadListener {
    fun onDownloadStart()
    fun onDownloadError(error: String)
    fun onDownloadComplete(file: File)
}
