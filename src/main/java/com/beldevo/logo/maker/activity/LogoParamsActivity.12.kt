package com.beldevo.logo.maker.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateStickerMixModel
import com.beldevo.logo.maker.adapter.BackgroundAdapter
import com.beldevo.logo.maker.adapter.ColorAdapter
import com.beldevo.logo.maker.adapter.ColorPicker
import com.beldevo.logo.maker.adapter.FontAdapter
import com.beldevo.logo.maker.adapter.OnFontSelectListener
import com.beldevo.logo.maker.adapter.OnSizeChangeListener
import com.beldevo.logo.maker.adapter.OpacityPicker
import com.beldevo.logo.maker.adapter.OpacitySelector
import com.beldevo.logo.maker.adapter.AlignSelector
import com.beldevo.logo.maker.adapter.ShadowSelector
import com.beldevo.logo.maker.adapter.SizeSelector
import com.beldevo.logo.maker.adapter.SpacingSelectorView
import com.beldevo.logo.maker.adapter.RotateSelector
import com.beldevo.logo.maker.adapter.TextColorSelector
import com.beldevo.logo.maker.listener.OnStickerEventListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Hosts the logo editing screen and receives callbacks from every picker, sticker and text view
 * listed here. The inner loader classes below all run their UI steps on the main thread.
 */
class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, RotateSelector.Listener, ColorAdapter.Listener, TextColorSelector.Listener, ShadowSelector.Listener, OnFontSelectListener.Listener, BackgroundAdapter.ViewActionListener, OpacitySelector.Listener, SpacingSelectorView.Listener, AlignSelector.Listener, SizeSelector.Listener, OnSizeChangeListener.Listener, OnStickerEventListener, AutofitTextRel.TouchEventListener, StickerView.TouchEventListener, ColorPicker.Listener, OpacityPicker.Listener {
    var backImageView: ImageView? = null
    var elementsTabIcon: ImageView? = null
    var frameProgress: ImageView? = null
    var colorsRecycler: RecyclerView? = null
    var stickerResponses: ArrayList<StickersResponse>? = null
    var splashAdapter: OpacitySelector? = null
    var frameAdapter: OnFontSelectListener? = null
    var elementAdapter: TextColorSelector? = null
    var opacitySeekBar: SeekBar? = null
    var titleText: TextView? = null
    var doneImageView: ImageView? = null
    var previewImageView: ImageView? = null
    var selectedView: View? = null
    var sizeSeekbar: CrystalSeekbar? = null
    var sizeText: TextView? = null
    var fontName: String? = null
    var logoImageView: ImageView? = null
    var frameImageView: ImageView? = null
    var textScale: Float = 0f
    var fontsRecycler: RecyclerView? = null
    var savedFile: File? = null
    var opacityText: TextView? = null
    var backgroundImageView: ImageView? = null
    var bottomLayout: LinearLayout? = null
    var sizeChangeAdapter: OnSizeChangeListener? = null
    var colorAdapter2: BackgroundAdapter? = null
    var alignAdapter: AlignSelector? = null
    var fontAdapter: FontAdapter? = null
    var imagePaths: ArrayList<String>? = null
    var colorIds: ArrayList<Int>? = null
    var colorList: ArrayList<Int>? = null
    var templateItems: ArrayList<TemplateStickerMixModel>? = null
    var templateName: String? = null
    var imagePath: String? = null
    /**
     * Never reassigned, so code holding a reference to this list always sees later additions and
     * removals.
     */
    val addedViews = ArrayList<View>()
    var saveType: SaveType? = null

    /**
     * Each loader is its own scope on Dispatchers.Main plus a private Job. Cancelling loaderJob
     * stops only that loader's coroutine and leaves the other loaders running.
     */
    inner class FontColorTask : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        /**
         * The three steps run in order inside one coroutine. The progress bar is shown before the
         * IO switch and hidden only after it returns, so it stays visible for the whole background
         * step.
         */
        fun execute() = launch {
            showLoading()
            doInBackground()
            showResult()
        }

        /**
         * withContext suspends the launched coroutine until the IO work finishes, then resumes it
         * on Main. That is why showResult can touch views directly.
         */
        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext ""
        }

        /**
         * Clearing fontNames here, before the IO step, means the adapter built in showResult
         * starts from an empty list rather than one carrying entries from an earlier run.
         */
        fun showLoading() {
            fontColorProgressBar!!.visibility = View.VISIBLE
            fontNames.clear()
        }

        /**
         * Every `!!` here throws NullPointerException if the view or activity has not been
         * assigned yet. Call execute only after those references are set.
         */
        fun showResult() {
            fontColorProgressBar!!.visibility = View.GONE
            fontColorGroup!!.visibility = View.VISIBLE
            // The adapter gets the same fontNames list cleared in showLoading.
            colorAdapter = ColorAdapter(activity!!, fontNames)
            // HORIZONTAL with reverseLayout false lays the colors out as a single left-to-right
            // row.
            fontColorRecycler!!.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            fontColorRecycler!!.adapter = colorAdapter
        }
    }

    inner class LoadStickerElementItem(val position: Int) : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            showLoading()
            doInBackground()
            showResult()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext ""
        }

        fun showLoading() {
            stickerProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            stickerProgressBar!!.visibility = View.GONE
            stickerRecycler!!.visibility = View.VISIBLE
            stickerAdapter = ShadowSelector(activity!!, itemList)
            // Three columns per row in the sticker grid.
            stickerRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            stickerRecycler!!.adapter = stickerAdapter
        }
    }

    inner class LoadFramesItem(val position: Int) : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            showLoading()
            doInBackground()
            showResult()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext ""
        }

        fun showLoading() {
            framesProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            framesProgressBar!!.visibility = View.GONE
            framesRecycler!!.visibility = View.VISIBLE
            frameAdapter = OnFontSelectListener(activity!!, itemList)
            // Frames use two columns per row, unlike the three-column grids of the other loaders.
            framesRecycler!!.layoutManager = GridLayoutManager(activity, 2)
            framesRecycler!!.adapter = frameAdapter
        }
    }

    inner class LoadBGItem(val position: Int) : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            showLoading()
            doInBackground()
            showResult()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext ""
        }

        fun showLoading() {
            backgroundProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            backgroundProgressBar!!.visibility = View.GONE
            backgroundRecycler!!.visibility = View.VISIBLE
            backgroundRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            // The adapter is given selectedIndex as its selected position, and the same index is
            // then handed to the recycler on the next lines. Both calls must read selectedIndex at
            // the same moment so they agree on one item.
            colorAdapter2 = BackgroundAdapter(activity!!, itemList, selectedPosition = selectedIndex)
            backgroundRecycler!!.adapter = colorAdapter2
            // Runs after the adapter is attached, so the recycler already has the items that
            // selectedIndex refers to.
            backgroundRecycler!!.o1(selectedIndex)
        }
    }

    inner class LoadWatercolorItem(val position: Int) : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            showLoading()
            doInBackground()
            showResult()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext ""
        }

        fun showLoading() {
            watercolorProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            watercolorProgressBar!!.visibility = View.GONE
            watercolorRecycler!!.visibility = View.VISIBLE
            watercolorRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            splashAdapter = OpacitySelector(activity!!, itemList)
            watercolorRecycler!!.adapter = splashAdapter
        }
    }

    inner class LoadSplashColorItem(val position: Int) : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            showLoading()
            doInBackground()
            showResult()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext ""
        }

        fun showLoading() {
            splashColorProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            splashColorProgressBar!!.visibility = View.GONE
            splashColorRecycler!!.visibility = View.VISIBLE
            splashColorRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            // The new adapter is stored in imageHelper before being attached, so other code can
            // reach it through that property.
            imageHelper = SizeSelector(activity!!, itemList)
            splashColorRecycler!!.adapter = imageHelper
        }
    }

    inner class LoadShapesItem(val position: Int) : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            showLoading()
            doInBackground()
            showResult()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext ""
        }

        fun showLoading() {
            shapesProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            shapesProgressBar!!.visibility = View.GONE
            shapesRecycler!!.visibility = View.VISIBLE
            shapesRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            colorPicker = ColorPicker(activity!!, itemList)
            shapesRecycler!!.adapter = colorPicker
        }
    }

    inner class TemplateFramesTask : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        /**
         * Unlike the item loaders, this task passes the IO result on to applyTemplate instead of
         * ignoring it.
         */
        fun execute() = launch {
            onPreExecute()
            val result = doInBackground()
            applyTemplate(result)
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext ""
        }

        fun onPreExecute() {
        }

        /**
         * Clears the frame selection first, then resets selectedIndex to 0. Any code that reads
         * selectedIndex afterwards sees the first item as selected.
         */
        fun applyTemplate(result: String) {
            clearFrameSelection()
            selectedIndex = 0
        }
    }
}
