package com.beldevo.logo.maker.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.ElementImagesItem
import com.beldevo.logo.maker.model.ShapesTextureItem
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse

import com.beldevo.logo.maker.adapter.AlignSelector
import com.beldevo.logo.maker.adapter.ColorAdapter
import com.beldevo.logo.maker.adapter.ColorPicker
import com.beldevo.logo.maker.adapter.ColorSwatchAdapter
import com.beldevo.logo.maker.adapter.OnFontSelectListener
import com.beldevo.logo.maker.adapter.OnSizeChangeListener
import com.beldevo.logo.maker.adapter.OpacityPicker
import com.beldevo.logo.maker.adapter.OpacitySelector
import com.beldevo.logo.maker.adapter.RotateSelector
import com.beldevo.logo.maker.adapter.ShadowSelector
import com.beldevo.logo.maker.adapter.SizeSelector
import com.beldevo.logo.maker.adapter.SpacingSelectorView
import com.beldevo.logo.maker.adapter.StickerController
import com.beldevo.logo.maker.adapter.TextColorSelector
import com.beldevo.logo.maker.adapter.callback.ViewActionListener
import com.beldevo.logo.maker.listener.OnStickerEventListener
import com.beldevo.logo.maker.utils.LoadingDialog
import com.beldevo.logo.maker.utils.loadImage
import com.beldevo.logo.maker.utils.saveImageToGallery
import com.beldevo.logo.maker.utils.showToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.ArrayList

class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, OnSizeChangeListener.Listener,
    AlignSelector.Listener, SizeSelector.Listener, TextColorSelector.Listener, RotateSelector.Listener,
    ViewActionListener, ShadowSelector.Listener, OnFontSelectListener.Listener, OpacitySelector.Listener, SpacingSelectorView.Listener,
    ColorAdapter.Listener, OnStickerEventListener, AutofitTextRel.Listener, StickerView.Listener, ColorPicker.Listener, OpacityPicker.Listener {

    private val colorIds = ArrayList<Int>()
    private var colorAdapter: AlignSelector? = null
    private lateinit var colorList: ArrayList<Int>

    private var canvasLayout: RelativeLayout? = null
    private var canvasLayout2: RelativeLayout? = null

    private var stickerResponses: ArrayList<StickersResponse>? = null
    private var shapeProgress: RecyclerView? = null
    private var frameProgress: ImageView? = null
    private var confirmText: TextView? = null
    private var closeButton: ImageView? = null
    private var colorsRecycler: RecyclerView? = null
    private var opacitySeekBar: SeekBar? = null
    lateinit var backgroundImage: ImageView

    var canvasHeight = 0f

    private var fontNames = ArrayList<String>()

    private var saveType = SaveType.BACKGROUND

    private var loadingBar: ProgressBar? = null
    private var logoPreview: ImageView? = null

    private var backgroundRecyclerView: RecyclerView? = null

    private var fontAdapter: OnSizeChangeListener? = null
    private var loadingDialog: LoadingDialog? = null

    private var mainLayout: LinearLayout? = null
    private var confirmButton: ImageView? = null
    private var activity: LogoParamsActivity? = null
    private var dialog2: Dialog? = null
    private var layersButton: ImageView? = null
    private var titleText: TextView? = null
    private var bottomLayout: ConstraintLayout? = null
    private var shapePanel: ConstraintLayout? = null
    private var textPanel: ConstraintLayout? = null
    private var bottomContainer: ConstraintLayout? = null
    private var elementsMenu: ConstraintLayout? = null
    private var backgroundMenu: ConstraintLayout? = null
    private var backgroundTabIcon: ImageView? = null
    private var backgroundColorName: String? = null
    private var colorPanel: LinearLayout? = null
    private var colorPanel2: ImageView? = null

    private var colorPanel3: ConstraintLayout? = null
    private var backgroundPanel: LinearLayout? = null
    private var alignPanel: ConstraintLayout? = null
    private var bounceAnimation: Animation? = null


    private var backgroundView: ImageView? = null
    private var watercolorAdapter: OnFontSelectListener? = null

    private var colorPicker: ColorPicker? = null

    private var templateList: ArrayList<TemplateDataResponse> = ArrayList()
    private var elementImages: ArrayList<ElementImagesItem>? = null

    private var layerItems: ArrayList<Pair<Long, View>> = ArrayList()

    override fun onWatercolorSelected(position: Int) {
        LoadWatercolorItem(position).run {
            this.execute()
        }
    }

    fun updateStickerIconAlpha() {
        // Shows the layers button at half opacity while the canvas has no stickers.
        if (canvasLayout!!.childCount != 0) {
            layersButton?.animate()?.alpha(1f)?.setDuration(150)
        } else {
            layersButton?.animate()?.alpha(0.5f)?.setDuration(150)
        }
    }

    /**
     * Each call hides only the first visible panel, in this order. The later checks run only when
     * every earlier panel is already hidden.
     */
    fun hideActivePanel(fromBackPressed: Boolean = false) {
        if (textPanel!!.visibility == View.VISIBLE) {
            textPanel!!.visibility = View.GONE
            resetTabIconsNone()


        } else if (elementsMenu!!.visibility == View.VISIBLE) {
            elementsMenu!!.visibility = View.GONE
            resetTabIconsNone()
        } else if (colorPanel3!!.visibility == View.VISIBLE) {
            colorPanel3!!.visibility = View.GONE
            resetTabIconsNone()

        } else if (backgroundMenu!!.visibility == View.VISIBLE) {
            backgroundMenu!!.visibility = View.GONE
            resetTabIconsNone()
        } else if (bottomLayout!!.visibility == View.VISIBLE) {
            bottomLayout!!.visibility = View.GONE
            resetTabIconsNone()
        } else if (shapePanel!!.visibility == View.VISIBLE) {
            shapePanel!!.visibility = View.GONE
            resetTabIconsNone()
        } else if (bottomContainer!!.visibility == View.VISIBLE) {
            if (backgroundPanel!!.visibility == View.VISIBLE) {
                backgroundPanel!!.visibility = View.GONE
            }
            bottomContainer!!.visibility = View.GONE
            resetTabIconsNone()
        } else if (alignPanel!!.visibility == View.VISIBLE) {
            alignPanel!!.visibility = View.GONE
            alignPanel!!.startAnimation(bounceAnimation)
        } else if (fromBackPressed) {
            if (canvasLayout!!.childCount != 0) {
                showDiscardDialog()
            } else {
                super.onBackPressed()
            }
        }
    }

    fun editSelectedText() {
        try {
            // Only the topmost child, the last one added, is edited. On an empty canvas
            // getChildAt(-1) returns null, so the type check fails and nothing happens.
            if (canvasLayout!!.getChildAt(canvasLayout!!.childCount - 1) is AutofitTextRel) {
                val view = canvasLayout!!.getChildAt(canvasLayout!!.childCount - 1)
                setupTextEditor(((view) as AutofitTextRel).textInfo)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun setupShapesPanel(imageShapeUrl: String) {

        // These values are captured by the listeners below and reset each time a shape is opened.
        // They record what the confirm button will apply.
        var selectedColor: Int = Color.BLACK
        var selectedTexture: String? = null


        loadImage(frameProgress!!, imageShapeUrl)

        // The seek bar range 0..255 maps to view alpha 0..1. For example, 128 gives about 0.502.
        opacitySeekBar!!.max = 255
        opacitySeekBar!!.progress = 255
        opacitySeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                frameProgress!!.alpha = progress.toFloat() / 255
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        shapeProgress!!.layoutManager = GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
        // Takes the textures from the first response only, so stickerResponses must be non-null
        // and non-empty here.
        shapeProgress!!.adapter = StickerController(activity!!, stickerResponses!![0].shapesTextures) { texture: ShapesTextureItem ->
            selectedTexture = texture.image
            // Choosing a texture drops any color tint, so the preview shows the texture alone.
            frameProgress!!.clearColorFilter()

            loadImage(frameProgress!!, imageShapeUrl, selectedTexture)
        }
        colorsRecycler!!.layoutManager = LinearLayoutManager(
            activity!!, RecyclerView.HORIZONTAL, false
        )
        colorsRecycler!!.adapter = ColorSwatchAdapter(activity!!, colorIds) { color: Int ->
            selectedColor = color
            // Reloads the plain shape before tinting, so the SRC_ATOP tint covers only the shape's
            // opaque pixels.
            loadImage(frameProgress!!, imageShapeUrl)
            frameProgress!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        confirmText!!.setOnClickListener {
            // Adds the shape, as currently tinted and textured in the preview, as a new sticker
            addNewSticker(imageShapeUrl, selectedTexture ?: "", captureViewBitmap(frameProgress!!), selectedColor)

            bottomContainer!!.visibility = View.GONE
            resetTabIconsNone()
        }
        closeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mainLayout!!.visibility = View.GONE
            }
        })

    }

    override fun onShapeImageSelected(imageShapeUrl: String) {
        backgroundPanel!!.visibility = View.VISIBLE
        setupShapesPanel(imageShapeUrl)
    }


    override fun onElementSelected(position: Int) {
        loadingDialog?.setMessage(getString(R.string.loading))
        // Requires elementImages and the item's image to be non-null. The loading dialog closes
        // only when the bitmap arrives.
        Glide.with(activity!!).asBitmap().load(elementImages!![position].image!!)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    loadingDialog?.dismiss()
                    //call new sticker add
                    addNewSticker("", "", resource)
                    showElementPanel(false)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

    }

    /**
     * Bitmap.createBitmap throws if the view's width or height is 0, so this must run only after
     * the view has been laid out.
     */
    fun captureViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Draw background if it exists
        val background = view.background
        if (background != null) {
            background.draw(canvas)
        } else if (saveType == SaveType.BACKGROUND) {
            canvas.drawColor(Color.WHITE)
        } else {
            canvas.drawColor(Color.TRANSPARENT)
        }

        // Draw child views
        view.draw(canvas)

        return bitmap
    }


    /**
     * Chooses how captureViewBitmap fills an image when the view has no background of its own.
     */
    enum class SaveType {
        BACKGROUND, TRANSPARENT
    }


    inner class SaveBitmapTask : CoroutineScope {
        private val job = Job()
        /**
         * Launched work runs on the main thread. Only doInBackground moves to IO, and each task
         * instance owns its own Job.
         */
        override val coroutineContext = Dispatchers.Main + job


        // Simulating doInBackground with suspending function
        suspend fun doInBackground(): String {
            return withContext(Dispatchers.IO) {
                saveImageToGallery(captureViewBitmap(canvasLayout!!))
            }
        }

        private fun onPreExecute() {}

        /**
         * Runs on the main dispatcher after each save. BACKGROUND always leads to exactly one more
         * run, and TRANSPARENT ends the chain, so a save started in BACKGROUND mode writes two
         * images.
         */
        private fun onPostExecute() {
            if (saveType == SaveType.BACKGROUND) {
                saveType = SaveType.TRANSPARENT
                confirmButton!!.visibility = View.GONE
                // Second pass of the save: with saveType now TRANSPARENT and the confirm button
                // hidden, the canvas is captured and saved again. The path returned by this pass
                // overwrites backgroundColorName, so the saved-screen activity receives the
                // transparent image's path.
                execute() // Recursive call to continue the transparent part of the background processing
            } else if (saveType == SaveType.TRANSPARENT) {
                confirmButton!!.visibility = View.VISIBLE
                loadingDialog?.dismiss()
                this@LogoParamsActivity.showToast(resources.getString(R.string.image_saved_successfully))
                val intent = Intent(activity, LogoSavedActivity::class.java)
                intent.putExtra("imagePath", backgroundColorName)
                startActivity(intent)
            }
        }

        fun execute(): Job {
            return launch {
                onPreExecute()
                // Holds the path of the most recent save. getCurrentImagePath returns this field,
                // so it is null until the first save completes.
                backgroundColorName = doInBackground()
                onPostExecute()
            }
        }
    }


    fun getCurrentImagePath(): String? {
        return backgroundColorName
    }

    fun readFileText(filePath: String): String {
        return try {
            val file = File(filePath)
            val fileInputStream = FileReader(file)
            val bufferedReader = BufferedReader(fileInputStream)
            val stringBuilder = StringBuilder()
            var line: String? = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                // A newline follows every line, including the last, so a one-line file "a" returns
                // "a\n". An empty file returns "".
                stringBuilder.append("\n")
                line = bufferedReader.readLine()
            }
            bufferedReader.close()
            stringBuilder.toString()

        } catch (e: Exception) {
            // Any failure, including a missing file, yields an empty string instead of an
            // exception.
            e.printStackTrace()
            ""
        }
    }

    fun heightPercentToPx(startPercent: Float, endPercent: Float): Int {
        // Converts a span of the canvas height given in percent to pixels. Example: height 1000,
        // 10 to 30 gives 1000 * 20 / 100 = 200.
        return ((canvasLayout2!!.height * (endPercent - startPercent)) / 100F).toInt()
    }

    fun heightPercentWithPadding(startPercent: Float, endPercent: Float): Int {
        val total = (canvasLayout2!!.height * (endPercent - startPercent)) / 100F
        // Returns about 1.5 times the span, with the whole-pixel part added to half of the
        // unrounded value. Example: total 200.5 gives 200 + 100.25 = 300.25, returned as 300.
        return (total.toInt() + total / 2F).toInt()
    }


    override fun onShapeSelected(position: Int) {
        LoadShapesItem(position).run {
            this.execute()
        }
    }

    inner class FontTask : CoroutineScope {
        private val job = Job()
        override val coroutineContext = Dispatchers.Main + job


        // Simulating doInBackground with suspending function
        suspend fun doInBackground(): String {
            return withContext(Dispatchers.IO) {
                ""
            }
        }

        private fun onPreExecute() {
            loadingBar!!.visibility = View.VISIBLE
            // Clears the list before onPostExecute builds the font adapter on it.
            fontNames.clear()
        }

        private fun onPostExecute() {
            loadingBar!!.visibility = View.GONE
            backgroundRecyclerView!!.visibility = View.VISIBLE
            fontAdapter = OnSizeChangeListener(activity!!, fontNames)
            // Lays the fonts out four per row.
            backgroundRecyclerView!!.layoutManager = GridLayoutManager(activity, 4)
            backgroundRecyclerView!!.adapter = fontAdapter
        }

        fun execute(): Job {
            return launch {
                onPreExecute()
                doInBackground()
                onPostExecute()
            }
        }
    }

    override fun onMidX(alignView: View?) {
    }

    override fun onMidY(alignView: View?) {
    }

    override fun onMidXY(alignView: View?) {
    }

    override fun onXY(alignView: View?) {
    }

    override fun onTouchMoveUpClick(alignView: View?) {
    }

}
