package com.beldevo.logo.maker.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.adapter.AlignSelector
import com.beldevo.logo.maker.adapter.BackgroundAdapter
import com.beldevo.logo.maker.adapter.ColorAdapter
import com.beldevo.logo.maker.adapter.ColorAdapter2
import com.beldevo.logo.maker.adapter.ColorPicker
import com.beldevo.logo.maker.adapter.FontAdapter
import com.beldevo.logo.maker.adapter.OnFontSelectListener
import com.beldevo.logo.maker.adapter.OnSizeChangeListener
import com.beldevo.logo.maker.adapter.OpacityPicker
import com.beldevo.logo.maker.adapter.OpacitySelector
import com.beldevo.logo.maker.adapter.RotateSelector
import com.beldevo.logo.maker.adapter.ShadowSelector
import com.beldevo.logo.maker.adapter.SizeSelector
import com.beldevo.logo.maker.adapter.SpacingSelector
import com.beldevo.logo.maker.adapter.SpacingSelectorView
import com.beldevo.logo.maker.adapter.StickerController
import com.beldevo.logo.maker.adapter.TextColorSelector
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.listener.OnStickerEventListener
import com.beldevo.logo.maker.model.ElementImagesItem
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import com.beldevo.logo.maker.model.TemplateStickerMixModel
import com.beldevo.logo.maker.util.LoadingDialog
import com.beldevo.logo.maker.util.PreferenceManager
import com.woxthebox.draglistview.DragListView
import java.io.File

class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, StickerController.Listener,
    ColorPicker.Listener, StickerView.Listener, OnFontSelectListener.Listener,
    ShadowSelector.ViewActionListener, AutofitTextRel.Listener,
    SpacingSelector.Listener, AlignSelector.Listener,
    SizeSelector.Listener, RotateSelector.Listener, ColorAdapter.Listener,
    TextColorSelector.Listener, OpacitySelector.Listener,
    OnStickerEventListener, OnSizeChangeListener.Listener, OpacityPicker.Listener {

    /**
     * The two save modes; saveTyp starts as BACKGROUND.
     */
    enum class SaveType {
        BACKGROUND,
        TRANSPARENT
    }

    private val cacheKey = "LogoParamsActivity"
    private var activity: LogoParamsActivity? = null
    private var elementAdapter: TextColorSelector? = null

    /**
     * Reading any lateinit field below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dragListView: DragListView
    lateinit var contentView: View
    lateinit var selectedView: View
    lateinit var textInput: EditText
    lateinit var canvasLayout: RelativeLayout
    /**
     * Nullable, unlike canvasLayout; calculateWidthPercent asserts it is set.
     */
    var canvasLayout2: RelativeLayout? = null
    lateinit var recyclerView: RecyclerView
    lateinit var frameContainer: FrameLayout
    lateinit var editHintIcon: ImageView


    lateinit var colorPicker: ColorPicker
    lateinit var colorsRecycler: RecyclerView
    lateinit var colorAdapter: ColorAdapter
    lateinit var colorAdapter2: ColorAdapter2
    lateinit var fontAdapter2: FontAdapter


    var fontNames = ArrayList<String>()
    var colorList = ArrayList<Int>()
    var stickerResponses = ArrayList<StickersResponse>()
    var elementImages: ArrayList<ElementImagesItem>? = ArrayList()
    var colorIds = ArrayList<Int>()
    var templateList = ArrayList<TemplateDataResponse>()
    var stickerMixList = ArrayList<TemplateStickerMixModel>()


    var defaultTextColor: Int = Color.BLACK //black
    var currentTypeface: Typeface = Typeface.DEFAULT
    var currentFontPath: String = ""
    var selectedFont: String = ""
    var backgroundColorName: String = ""

    /**
     * parseColor throws IllegalArgumentException on a malformed string; this literal is
     * well-formed, so construction does not fail here.
     */
    init {
        // the parsed value is not kept
        Color.parseColor("#ffffff")
    }

    var templateId: String = ""
    var selectedFromLayer: String = ""

    var layerItems: ArrayList<Pair<Long, View>> = ArrayList()
    val childViews = ArrayList<View>()
    var saveTyp: SaveType = SaveType.BACKGROUND


    lateinit var alignPanel: ConstraintLayout
    lateinit var fontTextStyleLayout: ConstraintLayout
    lateinit var elementsMenuLayout: LinearLayout
    lateinit var textMenuLayout: LinearLayout
    lateinit var backgroundMenuLayout: LinearLayout
    lateinit var colorLayout: LinearLayout
    lateinit var colorPanel3: ConstraintLayout
    lateinit var backgroundMenu: ConstraintLayout
    lateinit var elementsMenu: ConstraintLayout
    lateinit var centerPanel: LinearLayout
    lateinit var containerLayout: LinearLayout
    lateinit var bottomMenu: LinearLayout


    lateinit var mainLayout: LinearLayout
    lateinit var fontTabLayout: LinearLayout
    lateinit var imageDirectory: File
    lateinit var colorPanel: LinearLayout
    lateinit var backgroundPanel: LinearLayout
    lateinit var shapePanel: ConstraintLayout
    lateinit var bottomContainer: ConstraintLayout
    lateinit var backgroundIcon: ImageView
    lateinit var bottomImage: ImageView
    lateinit var previewButton: ImageView
    lateinit var fontListLayout: ImageView
    lateinit var colorPanel2: ImageView

    lateinit var layersButton: ImageView
    lateinit var textPanel: ConstraintLayout
    lateinit var logoPreview: ImageView
    lateinit var backgroundTopImage: ImageView
    lateinit var backgroundBottomImage: ImageView
    lateinit var frameProgress: ImageView

    lateinit var dialog: Dialog
    lateinit var dialog2: Dialog
    lateinit var confirmText: TextView
    lateinit var confirmButton: ImageView
    lateinit var titleText: TextView
    lateinit var closeButton: ImageView
    lateinit var constraintContainer: ConstraintLayout


    lateinit var fontSelector: StickerController
    lateinit var fontAdapter: RotateSelector


    var letterSpacing: Float = 0f
    var isDragging: Boolean = false

    var selectedColorIndex = 0

    var currentPosition: Int = 0
    var canvasWidth: Float = 0f
    var canvasHeight: Float = 0f

    lateinit var splashcolorRecycler: RecyclerView

    lateinit var shapeRecyclerView: RecyclerView
    lateinit var shapeProgress: RecyclerView
    lateinit var elementsRecycler: RecyclerView
    lateinit var backgroundRecycler: RecyclerView
    lateinit var frameRecyclerView: RecyclerView


    lateinit var shapeProgressBar: ProgressBar
    lateinit var backgroundProgressBar: ProgressBar
    lateinit var elementsProgressBar: ProgressBar
    lateinit var framesProgressBar: ProgressBar
    lateinit var fontStylesProgressBar: ProgressBar
    lateinit var splashcolorProgressBar: ProgressBar


    lateinit var backImageView: ImageView
    lateinit var gridIcon: ImageView
    lateinit var elementsTabIcon: ImageView
    lateinit var backgroundMenuOpen: ConstraintLayout
    lateinit var backgroundTabIcon: ImageView
    lateinit var leftImageView: ImageView

    lateinit var backgroundRecyclerView: RecyclerView
    lateinit var backgroundAdapter: BackgroundAdapter
    lateinit var backgroundView: ImageView
    lateinit var callbackListener: OpacityPicker


    lateinit var elementLoadingBar: ProgressBar
    lateinit var elementRecyclerView: RecyclerView
    lateinit var frameAdapter: OnFontSelectListener
    lateinit var fontStylesRecycler: RecyclerView
    lateinit var colorsTab: LinearLayout
    lateinit var gridRecyclerView: RecyclerView

    lateinit var watercolorAdapter: SpacingSelectorView
    lateinit var splashAdapter: OpacitySelector
    lateinit var splashColorAdapter: AlignSelector
    lateinit var shadowSelector: ShadowSelector
    lateinit var alignAdapter: OnSizeChangeListener

    lateinit var preferenceManager: PreferenceManager


    lateinit var backgroundImage: ImageView
    lateinit var shadowList: RecyclerView
    lateinit var framesRecycler: RecyclerView
    lateinit var fontColorRecycler: RecyclerView
    lateinit var alignList: RecyclerView
    lateinit var imageHelper: SizeSelector
    lateinit var filterHelper: SpacingSelector

    lateinit var fadeInAnimation: Animation
    lateinit var fadeInAnimation2: Animation
    lateinit var fadeOutAnimation: Animation
    lateinit var bounceAnimation: Animation

    var loadingDialog: LoadingDialog? = null

    lateinit var selectedFontName : String

    var letterSpacingSeekbar: CrystalSeekbar? = null

    lateinit var opacitySeekBar: SeekBar

    var spacingCountTextView: TextView? = null



    /**
     * Returns the part of canvasLayout2's width that lies between the percentages x and y,
     * truncated toward zero. For example, width 1080 with x = 10 and y = 60 gives 1080 * 50 / 100
     * = 540. If y is below x the result is negative. A canvas that has not been laid out yet has
     * width 0, so the result is 0. canvasLayout2 must be set first or the !! throws.
     */
    fun calculateWidthPercent(x: Float, y: Float) : Int {
        return (((canvasLayout2!!.width) * (y - x) / 100f)).toInt()
    }




    override fun onElementSelected(index: Int) {
        // Loading Dialog
        loadingDialog?.let {
            val loadMessage = getString(R.string.loading)
            it.show(loadMessage)
        }



        // activity must be assigned before an element is picked, or the !! throws. Glide.with ties
        // the request to this activity's lifecycle, so the load is cancelled when the activity is
        // destroyed.
        activity!!
            .let {
                Glide.with(it)
                    .asBitmap()
                    .load(elementImages!![index].image!!)
                    .into(object : CustomTarget<Bitmap>() {
                        // Runs on the main thread after the bitmap is decoded. The dialog is
                        // hidden and the sticker added later, not within onElementSelected itself.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {

                            // The dialog shown at the start of onElementSelected is dismissed only
                            // here.
                            loadingDialog?.hide()

                            addStickerView("", "", resource, 0, 255)

                            hideActivePanel(false)


                        }

                        // The bitmap goes straight to addStickerView and is not kept by this
                        // target, so there is nothing to release when Glide clears it.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })


            }
    }

}
