/*
 * Shows one highlight group's cover URLs in a three-column grid. The download button fetches every
 * cover into a folder named after the app under the public Pictures directory. Each download
 * reports to its own listener, and all the listeners share a countdown and a failure flag captured
 * from downloadCovers. Whichever listener finishes last re-enables the button and shows one toast
 * for the whole batch. The item comes from the arguments that newInstance sets.
 */
package com.beldevo.logo.maker.fragments

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.HighlightCoverAdapter
import app.beldevo.DownloadListener
import app.beldevo.Downloader
import app.binding.OpenHighlightItemBinding
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.model.HighlightsItem
import com.beldevo.logo.maker.utils.ActivityUtils
import java.io.File

/** The covers of one highlight group; download saves them all into the gallery folder. */
class OpenHighlightItemFragment : Fragment() {
    /**
     * Kept as a field rather than a local because the download callbacks update the button after
     * onCreateView has returned.
     */
    lateinit var binding: OpenHighlightItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OpenHighlightItemBinding.inflate(inflater, container, false)
        // A missing entry fails the cast, so the fragment has to be created through newInstance.
        val item = requireArguments().getSerializable(KEY_HIGHLIGHT) as HighlightsItem
        // Null covers become an empty list. Null URLs stay in the grid's list but are filtered out
        // of the download.
        val covers = item.covers ?: arrayListOf()
        binding.titleText.text = item.name
        binding.highlightRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.highlightRecycler.adapter = HighlightCoverAdapter(covers)
        binding.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.downloadButton.setOnClickListener { downloadCovers(covers.filterNotNull()) }
        return binding.root
    }

    private fun downloadCovers(covers: List<String>) {
        val context = requireContext().applicationContext
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name))
        // Counts down once per finished download, success or error. With 3 covers, the callbacks
        // bring it to 2, 1 and then 0, and only the third callback runs the final step.
        var left = covers.size
        // Any single error sets this, so one failed cover turns the final toast into the error
        // message even if the rest succeeded.
        var failed = false
        // Stays disabled until the whole batch has reported, so a second batch cannot start while
        // this one runs.
        binding.downloadButton.isEnabled = false
        binding.downloadButton.setText(R.string.downloading)
        covers.forEach { url ->
            Downloader(context).startDownload(url, folder.absolutePath, Uri.parse(url).lastPathSegment, object : DownloadListener {
                override fun onDownloadStart() {}

                override fun onDownloadError(error: String) {
                    failed = true
                    done()
                }

                override fun onDownloadComplete(file: File) {
                    // Asks the media scanner to index the new file so gallery apps can list it.
                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
                    done()
                }

                fun done() {
                    // The pre-decrement returns early until this callback is the last outstanding
                    // download.
                    if (--left > 0) return
                    binding.downloadButton.isEnabled = true
                    binding.downloadButton.setText(R.string.download)
                    ActivityUtils.showToast(context, context.getString(if (failed) R.string.oops_error else R.string.download_completed))
                }
            })
        }
    }

    companion object {
        private const val KEY_HIGHLIGHT = "highlight"

        fun newInstance(item: HighlightsItem) = OpenHighlightItemFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_HIGHLIGHT, item) }
        }
    }
}
