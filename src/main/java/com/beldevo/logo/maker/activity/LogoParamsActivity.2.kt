package com.beldevo.logo.maker.activity

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.ElementImagesItem
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import com.beldevo.logo.maker.model.TemplateParams
import com.beldevo.logo.maker.model.TemplateStickerMixModel
import app.logo.editor.core.adapter.ColorAdapter
import app.logo.editor.core.adapter.OnFontSelectListener
import app.logo.editor.core.adapter.OnSizeChangeListener
import app.logo.editor.core.adapter.SpacingSelector
import app.logo.editor.core.adapter.ColorPicker
import app.logo.editor.core.adapter.OpacityPicker
import app.logo.editor.core.adapter.StickerController
import app.logo.editor.core.adapter.SizeSelector
import app.logo.editor.core.adapter.AlignSelector
import app.logo.editor.core.adapter.ShadowSelector
import app.logo.editor.core.adapter.TextColorSelector
import app.logo.editor.core.adapter.RotateSelector
import app.logo.editor.core.adapter.OpacitySelector
import app.logo.editor.core.adapter.SpacingSelectorView
import app.logo.editor.core.adapter.ActionAdapter
import app.logo.editor.core.listener.OnStickerEventListener
import app.logo.editor.core.sticker.text.TextStickerInfo
import app.logo.editor.core.sticker.util.DisplayUtils
import app.logo.editor.core.sticker.image.ImageStickerInfo
import app.logo.editor.core.sticker.image.IdGenerator
import app.logo.editor.core.helper.AppLogger
import app.logo.editor.core.helper.LoadingDialog
import app.logo.editor.core.helper.PreferenceManager
import java.io.File

/**
 * This one activity is the listener for every editor panel, sticker and picker callback.
 */
class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, RotateSelector.Listener, ColorAdapter.Listener,
    TextColorSelector.Listener, ShadowSelector.Listener, OnFontSelectListener.Listener, ActionAdapter.ViewActionListener,
    OpacitySelector.Listener, SpacingSelectorView.Listener, AlignSelector.Listener, SizeSelector.Listener,
    OnSizeChangeListener.Listener, OnStickerEventListener, AutofitTextRel.Listener, StickerView.Listener,
    ColorPicker.Listener, OpacityPicker.Listener {

    private var fontSelector: StickerController? = null
    protected var fadeInAnimation: Animation? = null
    private var fadeInAnimation2: Animation? = null
    private var loadingDialog: LoadingDialog? = null
    private var preferenceManager: PreferenceManager? = null
    private var activity: LogoParamsActivity? = null


    private lateinit var constraintContainer: ConstraintLayout
    private lateinit var titleText: TextView
    private var canvasLayout2: RelativeLayout? = null
    private lateinit var fontTabLayout: LinearLayout
    private lateinit var backgroundMenuLayout: LinearLayout
    private lateinit var bottomMenu: LinearLayout
    private lateinit var centerPanel: LinearLayout
    private lateinit var colorLayout: LinearLayout
    private lateinit var stickerLayout: LinearLayout
    private lateinit var backgroundPanel: LinearLayout
    private lateinit var backgroundImage: ImageView
    private lateinit var textPanel: ConstraintLayout
    private lateinit var elementsMenu: ConstraintLayout
    private lateinit var bottomLayout: ConstraintLayout
    private var textInput: EditText? = null

    private var currentPosition: Int = 0

    private var colorAdapter: ColorAdapter? = null
    private lateinit var backgroundRecyclerView: RecyclerView
    private var colorPicker: ColorPicker? = null
    private var splashColorAdapter: AlignSelector? = null
    private var callbackListener: OpacityPicker? = null
    private var filterHelper: SpacingSelector? = null
    private lateinit var loadingBar: ProgressBar
    private val cacheKey = ""
    private var fontNames: ArrayList<String> = ArrayList()
    private lateinit var colorList: ArrayList<Int>
    private lateinit var stickerResponses: ArrayList<StickersResponse>
    private var elementImages: ArrayList<ElementImagesItem>? = null
    private lateinit var colorIds: ArrayList<Int>
    private lateinit var templateList: ArrayList<TemplateDataResponse>
    private lateinit var stickerMixList: ArrayList<TemplateStickerMixModel>
    private var currentTypeface: Typeface? = null
    private var currentFontPath: String? = null
    private var imageShapeUrl: String? = null

    // Logs the sticker's position and size as percentages of the canvas.
    fun logStickerParams(
        textSticker: TextStickerInfo?, imageSticker: ImageStickerInfo?
    ) {
        textSticker?.let {
            val txtXPos = ((it.posX * 100f) / canvasLayout2!!.width)
            val txtYPos = ((it.posY * 100f) / canvasLayout2!!.height)
            // Width and height are logged as the right and bottom edges in percent (position plus
            // size), not as sizes. Example: canvas 1000px wide, posX 250, width 200 gives x 25 and
            // w 45. A canvas of width or height 0 gives Infinity or NaN, not an exception.
            val txtWidth = txtXPos + (it.width / canvasLayout2!!.width * 100f)
            val txtHeight = txtYPos + (it.height / canvasLayout2!!.height * 100f)
            AppLogger.log("templateParamsData", "MainWidth::${canvasLayout2!!.width}, MainHeight::${canvasLayout2!!.height}")
            AppLogger.log("templateParamsData", "StickerWidth::${it.width}, StickerHeight::${it.height}")
            AppLogger.log("templateParamsData", "posX::${it.posX}, posY::${it.posY}")

            AppLogger.log(
                "templateParamsData",
                "TextStickerView====\n                    \"txt_x_pos\": \"$txtXPos\",\n                    \"txt_y_pos\": \"$txtYPos\",\n                    \"txt_width\": \"$txtWidth\",\n                    \"txt_height\": \"$txtHeight\","
            )
            AppLogger.log(
                "templateParamsData",
                "TextStickerView====\n        \"letterSpace\": ${it.letterSpace},\n        \"rotate\": ${it.rotation},\n        \"w\": $txtWidth,\n        \"h\": $txtHeight,\n        \"x\": $txtXPos,\n        \"y\": $txtYPos"
            )
        } ?: imageSticker?.let {
            val imgXPos = ((it.posX * 100f) / canvasLayout2!!.width)
            val imgYPos = ((it.posY * 100f) / canvasLayout2!!.height)
            val imgWidth = imgXPos + (it.width / canvasLayout2!!.width * 100f)
            val imgHeight = imgYPos + (it.height / canvasLayout2!!.height * 100f)

            AppLogger.log("templateParamsData", "MainWidth::${canvasLayout2!!.width}, MainHeight::${canvasLayout2!!.height}")
            AppLogger.log("templateParamsData", "StickerWidth::${it.width}, StickerHeight::${it.height}")
            AppLogger.log("templateParamsData", "posX::${it.posX}, posY::${it.posY}")

            AppLogger.log(
                "templateParamsData",
                "ImageStickerView====\n                    \"txt_x_pos\": \"$imgXPos\",\n                    \"txt_y_pos\": \"$imgYPos\",\n                    \"txt_width\": \"$imgWidth\",\n                    \"txt_height\": \"$imgHeight\","
            )
            AppLogger.log(
                "templateParamsData",
                "ImageStickerView====\n        \"rotate\": ${it.rotation},\n        \"w\": $imgWidth,\n        \"h\": $imgHeight,\n        \"x\": $imgXPos,\n        \"y\": $imgYPos"
            )
        }
    }


    /**
     * Converts a percentage of the canvas width to pixels. Example: width 1080 and 25% gives 270.
     * This returns 0 before the canvas is measured and throws if canvasLayout2 is unset.
     */
    fun percentToWidth(percentage: Float): Float {
        return (canvasLayout2!!.width * percentage) / 100f
    }

    /**
     * Same conversion against the canvas height.
     */
    fun percentToHeight(percentage: Float): Float {
        return (canvasLayout2!!.height * percentage) / 100f
    }

    /**
     * The loading dialog shown here is dismissed only in onResourceReady.
     */
    override fun loadElementImage(position: Int) {
        loadingDialog?.show(getString(R.string.loading))
        Glide.with(activity!!).asBitmap().load(elementImages!![position].image!!)
            .into(object : CustomTarget<Bitmap>() {
                // The bitmap is handed straight to the new sticker and this target keeps no
                // reference, so there is nothing to release on clear.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    loadingDialog?.dismiss()
                    addBitmapSticker("", "", resource)
                    setLoadingVisible(false)
                }
            })
    }

    // Reads the template parameters and applies them to the text sticker that has its border shown.
    fun fetchTemplateParams() {
        val mDatabase = FirebaseDatabase.getInstance()
        val dbRef = mDatabase.getReference("TemplateParams")

        dbRef.b(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val data: TemplateParams? = dataSnapshot.getValue(TemplateParams::class.java)
                // data is null when the node is missing, and any field may be null. The first
                // data!! or field!! that fails throws inside the inner try, and all of textInfo
                // falls back to the defaults below.
                try {
                    val childCount = canvasLayout2!!.childCount
                    for (i in 0 until childCount) {
                        val childView = canvasLayout2!!.getChildAt(i)
                        if (childView is AutofitTextRel) {
                            val textInfo = TextStickerInfo()
                            val info = childView.textInfo
                            if (childView.borderVisibility) {
                                // The update is deferred with post, so it runs on the main thread
                                // after this callback returns. That is also outside the try/catch
                                // below, which only covers the synchronous loop.
                                canvasLayout2!!.post {
                                    info?.let {
                                        textInfo.opacity = it.opacity
                                        try {
                                            textInfo.textColor = it.textColor
                                            textInfo.shadowColor = it.shadowColor
                                            textInfo.strokeColor = it.strokeColor
                                            textInfo.letterSpace = data!!.zLetterSpace!!
                                            textInfo.fontSize = it.fontSize
                                            textInfo.backgroundColor = it.backgroundColor
                                            textInfo.padding = it.padding
                                            textInfo.outlineColor = it.outlineColor
                                            textInfo.fontName = it.fontName
                                            textInfo.shadowRadius = it.shadowRadius
                                            textInfo.shadowOpacity = it.shadowOpacity
                                            textInfo.rotation = data.zRotate!!
                                            textInfo.text = ""
                                            textInfo.posX = percentToWidth(data.x!!)
                                            textInfo.posY = percentToHeight(data.y!!)
                                            // Width and height are converted from the template's
                                            // percentages via x and y, matching the edge-style
                                            // values that logStickerParams writes.
                                            textInfo.width = calculateWidthPercent(data.x!!, data.w!!).toFloat()
                                            textInfo.height = heightPercentToPx(data.y!!, data.h!!).toFloat()
                                        } catch (e: Exception) {
                                            // Fallback: a 200dp square centred on the canvas, with
                                            // no rotation and opaque black (-0x1000000 is
                                            // 0xFF000000) background and outline.
                                            e.printStackTrace()
                                            textInfo.textColor = defaultTextColor
                                            textInfo.shadowColor = defaultShadowColor
                                            textInfo.strokeColor = defaultStrokeColor
                                            textInfo.fontSize = 100
                                            textInfo.backgroundColor = -0x1000000
                                            textInfo.padding = 0
                                            textInfo.outlineColor = -0x1000000
                                            textInfo.fontName = "0"
                                            textInfo.shadowOpacity = 0
                                            textInfo.rotation = 0f
                                            textInfo.text = ""
                                            textInfo.posX = canvasLayout2!!.width / 2 - DisplayUtils.dpToPx(activity, 100f)
                                            textInfo.posY = canvasLayout2!!.height / 2 - DisplayUtils.dpToPx(activity, 100f)
                                            textInfo.width = DisplayUtils.dpToPx(activity, 200f)
                                            textInfo.height = DisplayUtils.dpToPx(activity, 200f)
                                        }

                                        // Every bordered AutofitTextRel gets the same textInfo
                                        // here. Because the outer loop posts one block per
                                        // bordered child, two bordered stickers means the update
                                        // runs twice. childCount was read before posting. If
                                        // children were removed in between, getChildAt returns
                                        // null for an index past the end, and the is-check skips
                                        // it.
                                        for (j in 0 until childCount) {
                                            val childView1 = canvasLayout2!!.getChildAt(j)
                                            if (childView1 is AutofitTextRel) {
                                                if (childView1.borderVisibility) {
                                                    childView1.setTextInfo(textInfo, changeContent = false)
                                                    // Each apply gives the view a fresh ID from
                                                    // IdGenerator.
                                                    childView1.setId(IdGenerator.generateId())
                                                    childView1.setScale(1f, 1f)
                                                    childView1.setBorderVisibility(true)
                                                    // Letter space is applied to the view a second time
                                                    // only when it is nonzero.
                                                    if (textInfo.letterSpace != 0f) {
                                                        childView1.setLetterSpace(data!!.zLetterSpace!!)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                } catch (n: NullPointerException) {
                    n.printStackTrace()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                AppLogger.log(cacheKey, "TemplateParams:: Failed to read value." + databaseError.g())
            }
        })
    }

    override fun applyFont(position: Int) {

        // Names containing "Fonts/" are treated as bundled asset paths. Any other name is a file
        // under the directory stored as shared_template_path. currentFontPath therefore holds
        // either an asset-relative path or an absolute file path.
        val typeface: Typeface = if (fontNames[position].contains("Fonts/")) {
            Typeface.createFromAsset(
                assets, fontNames[position]
            ).also { currentFontPath = fontNames[position] }
        } else {
            // If the preference is missing, the parent is null and File resolves the font name on
            // its own.
            val file = File(preferenceManager?.getString("shared_template_path"), fontNames[position])
            Typeface.createFromFile(file).also { currentFontPath = file.absolutePath }
        }
        // The typeface is kept with its path so later code can reuse both.
        textInput!!.setTypeface(typeface)
        currentTypeface = typeface
    }
}
