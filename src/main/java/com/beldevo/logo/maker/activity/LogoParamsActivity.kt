/*
 * Runs a logo editor: onCreate measures the screen, binds views, reads the template folder and any
 * draft from the intent, then starts the template, colour and sticker-catalogue loads. Loader
 * classes show a spinner, run their work under Dispatchers.IO and build an item grid on the main
 * thread from the shared elementImages list. Picks come back through the adapter callbacks this
 * activity implements and add text or image sticker views to canvasLayout, where a shown border
 * marks the sticker that edits apply to. hideActivePanel keeps one bottom panel open at a time,
 * and saving renders canvasLayout to files.
 */
package com.beldevo.logo.maker.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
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
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.beldevo.ColorPalette
import app.beldevo.TemplateDatabase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.beldevo.logo.maker.R
import app.adapter.AlphabetsAdapter
import app.adapter.BGAdapter
import app.adapter.ColorPickerAdapter
import app.adapter.DragStickerAdapter
import app.adapter.ShapeCategoryAdapter
import app.adapter.ShapesAdapter
import app.adapter.TextureAdapter
import app.adapter.WatercolorAdapter
import app.adapter.WatercolorCategoryListAdapter
import app.logo.editor.core.model.sticker.IdGenerator
import app.logo.editor.core.model.sticker.ImageStickerInfo
import app.logo.editor.core.model.text.TextStickerInfo
import app.logo.editor.core.sticker.util.DisplayUtils
import app.logo.maker.core.config.Constants
import app.logo.maker.core.util.ViewUtils
import app.logo.maker.core.util.Logger
import app.logo.editor.core.util.LogUtil
import com.beldevo.logo.maker.adapter.BackgroundAdapter
import com.beldevo.logo.maker.adapter.ColorSwatchAdapter
import com.beldevo.logo.maker.adapter.FrameTemplateAdapter
import com.beldevo.logo.maker.adapter.LayerAdapter
import com.beldevo.logo.maker.adapter.FontAdapter
import com.beldevo.logo.maker.adapter.PanelCategoryAdapter
import com.beldevo.logo.maker.adapter.refresh
import com.beldevo.logo.maker.adapter.refreshPosition
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.listener.OnStickerEventListener
import com.beldevo.logo.maker.adapter.callback.ViewActionListener
import com.beldevo.logo.maker.model.BackgroundsItem
import com.beldevo.logo.maker.model.ElementImagesItem
import com.beldevo.logo.maker.model.SaveTemplateModel
import com.beldevo.logo.maker.model.ShapesTextureItem
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import com.beldevo.logo.maker.model.TemplateParams
import com.beldevo.logo.maker.model.TemplateStickerMixModel
import com.beldevo.logo.maker.retrofit.APIClient
import com.beldevo.logo.maker.utils.AppLogger
import com.beldevo.logo.maker.utils.LoadingDialog
import com.beldevo.logo.maker.utils.PreferenceManager
import com.beldevo.logo.maker.utils.Utils
import com.beldevo.logo.maker.utils.loadImage
import com.beldevo.logo.maker.utils.showToast
import com.woxthebox.draglistview.DragListView
import network.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * This one activity is the listener for every editor panel, sticker and picker callback.
 * Implements the selector and sticker listener interfaces so that this activity itself can be
 * passed as the callback to each editing control.
 * Editor screen for a logo: it hosts text and image stickers on canvasLayout and receives
 * callbacks from the pickers and selectors it implements.
 * The activity itself is the listener for every editor tool and for each text and image sticker
 * view that addTemplateStickers creates.
 * Hosts the logo editing screen and receives callbacks from every picker, sticker and text view
 * listed here. The inner loader classes below all run their UI steps on the main thread.
 */
class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, AlphabetsAdapter.OnAlphabetsSelected,
    BGAdapter.OnBGSelected, ShapesAdapter.OnShapeSelected, ShapeCategoryAdapter.ShapeCategoryListener,
    WatercolorCategoryListAdapter.OnWatercolorCategoryClicked, ColorPickerAdapter.ColorSelectListener,
    FontAdapter.Listener, AutofitTextRel.Listener, StickerView.Listener,
    OnStickerEventListener, ViewActionListener {

    /**
     * The two save modes; saveType starts as BACKGROUND.
     * BACKGROUND is the mode the save dialog uses.
     * TRANSPARENT saves as PNG; any other value, including null, saves as JPEG.
     * Chooses how captureViewBitmap fills an image when the view has no background of its own.
     */
    enum class SaveType {
        BACKGROUND,
        TRANSPARENT
    }

    companion object {}

    /**
     * The tag passed to AppLogger when the Firebase TemplateParams read is cancelled and when the
     * sticker catalogue request fails.
     */
    private val cacheKey = "LogoParamsActivity"
    /**
     * findViews reads this with !!, so it must be set before findViews is called.
     * applyImageTexture dereferences this with !!, so it must be set before a texture is applied.
     */
    var activity: LogoParamsActivity? = null
    /**
     * Created in onCreate and shown while Glide fetches an element, background or frame, or while
     * a save runs; it is closed from the success callback, with hide in some paths and dismiss in
     * others.
     */
    var loadingDialog: LoadingDialog? = null
    /** The shape preview cut from its texture (PatternLoadTarget). */
    var activityPattern: Bitmap? = null
    /**
     * Two keys are read here: shared_template_path, written in onCreate from the template folder
     * and used to resolve font files whose names lack "Fonts/", and send-sticker-data, a cached
     * catalogue JSON that loadStickers uses instead of the network when it is not empty. It also
     * holds the saved draft JSON under the key passed as templateJson.
     */
    var preferenceManager: PreferenceManager? = null

    var dragListView: DragListView? = null
    private var contentView: View? = null
    private var previousView: View? = null
    var textInput: EditText? = null
    var canvasLayout: RelativeLayout? = null
    /**
     * Read-only alias of canvasLayout, so the percent conversions and logStickerParams always see
     * the current canvas and throw through !! if findViews has not bound it yet.
     */
    val canvasLayout2: RelativeLayout? get() = canvasLayout
    var flMainCanvas: FrameLayout? = null
    var editHintIcon: ImageView? = null
    var imgGridPlane: ImageView? = null
    var layRemove: RelativeLayout? = null
    var txtSave: TextView? = null

    /**
     * Font entries for the font grid and applyFont; an entry containing "Fonts/" is an asset path,
     * anything else is a file name resolved under shared_template_path. setupTextEditor(null)
     * reads index 0, so the list must be filled before the text panel opens without a sticker.
     */
    var fontNames = ArrayList<String>()
    /**
     * Treated as colour resource ids, since applyImageTexture passes colorList[1] to
     * ContextCompat.getColor; the same list backs the text colour row and the shape colour row.
     */
    var colorList = ArrayList<Int>()
    /**
     * populateStickers appends each catalogue it receives, but every reader uses index 0, so only
     * the first catalogue added reaches the panels.
     */
    var stickerResponses: ArrayList<StickersResponse>? = ArrayList()
    /**
     * Items of the category whose grid is showing; the loaders build their adapters from it
     * through itemList, and the element and background callbacks index it by the tapped position,
     * so it has to match the grid on screen when a tap arrives.
     */
    var elementImages: ArrayList<ElementImagesItem>? = ArrayList()
    /**
     * Template records; loadFrame and applyTemplate read entry 0, and the reset button clears the
     * list before TemplateFramesTask runs again.
     */
    var templateList = ArrayList<TemplateDataResponse>()
    /**
     * Text and image stickers of one template merged into one list; addTemplateStickers only
     * appends and sorts, so the reset path clears it before a reload, or the stickers would be
     * added twice.
     */
    var stickerMixList = ArrayList<TemplateStickerMixModel>()

    /**
     * Colour of the text being edited; set by the palette, the custom picker and
     * applyImageTexture, and written into each new or edited TextStickerInfo on confirm.
     */
    var defaultTextColor: Int = Color.BLACK //black
    var currentTypeface: Typeface? = null
    /**
     * Asset path or absolute font file path of the font chosen in the text panel; it is stored as
     * the sticker's font name, and setupTextEditor later tells the two forms apart by the "Fonts/"
     * substring.
     */
    var currentFontPath: String = ""
    /**
     * Holds the texture image URL of the text, not a font: applyImageTexture stores its url here
     * and confirm copies it to textureImageUrl. An empty value means plain colour, and choosing
     * any colour resets it to empty.
     */
    var selectedFontName: String = ""
    /**
     * Shared string slot: addStickerView and template image stickers set it to "white", which is
     * read back as the colour type and, through getCurrentImagePath, as the image path, while
     * SaveBitmapTask overwrites it with the saved file's path that LogoSavedActivity receives.
     */
    private var backgroundColorName: String? = null
    /**
     * Receives the absolute path of the last JPEG written by saveImage; PNG saves leave it
     * unchanged.
     */
    private var imageShapeUrl: String? = null

    init {
        // the parsed value is not kept
        Color.parseColor("#ffffff")
    }

    /**
     * Template folder taken from the unzipPathKey extra, or null when that extra is missing.
     * initUi hides the reset button and skips TemplateFramesTask when it is null, and template
     * fonts, frames and sticker images are resolved relative to it.
     */
    var imageDirectory: File? = null

    // The draft: its row in TemplateDatabase (templateId, 0 until the first save; onCreate and
    // initUi name the template folder templateId locally), its folder and thumbnail, the model
    // saved as JSON, and the one a reopened draft is rebuilt from.
    var db: TemplateDatabase? = null
    var templateId: Long = 0
    var tempDir: File? = null
    var thumbPath: String? = null
    var mSaveTemplateData = SaveTemplateModel()
    var editedTemplate: SaveTemplateModel? = null

    /**
     * Layer list as (child index, view) pairs, built top child first when the layers button is
     * pressed; the drag list adapter receives this same list, and the drag-end callback restacks
     * the canvas from it.
     */
    var layerItems: ArrayList<Pair<Long, View>> = ArrayList()
    /**
     * Filled with the same views as layerItems, in the same order, each time the layers panel is
     * rebuilt.
     */
    val childViews = ArrayList<View>()
    /**
     * Read by captureViewBitmap and saveImage to pick the fill and the file format; showSaveDialog
     * sets BACKGROUND and SaveBitmapTask switches it to TRANSPARENT for its second pass, where it
     * stays until the next save.
     */
    var saveType: SaveType = SaveType.BACKGROUND

    private var alignPanel: ConstraintLayout? = null
    var fontTextStyleLayout: ConstraintLayout? = null
    var linearMenuText: LinearLayout? = null
    var elementsMenuLayout: LinearLayout? = null
    var backgroundMenuLayout: LinearLayout? = null
    var colorLayout: LinearLayout? = null
    var colorPanel3: ConstraintLayout? = null
    var backgroundMenu: ConstraintLayout? = null
    var elementsMenu: ConstraintLayout? = null
    var centerPanel: LinearLayout? = null
    var containerLayout: LinearLayout? = null
    var bottomMenu: LinearLayout? = null
    var mainLayout: LinearLayout? = null
    var fontTabLayout: LinearLayout? = null
    var colorsTab: LinearLayout? = null
    private var backgroundPanel: LinearLayout? = null
    var shapePanel: ConstraintLayout? = null
    var bottomContainer: ConstraintLayout? = null
    var bottomLayout: ConstraintLayout? = null
    var textPanel: ConstraintLayout? = null
    var constraintContainer: ConstraintLayout? = null
    private var loadingLayout: LinearLayout? = null

    var backgroundTopImage: ImageView? = null
    var backgroundBottomImage: ImageView? = null
    private var logoPreview: ImageView? = null
    var elementsTabIcon: ImageView? = null
    private var backgroundView: ImageView? = null
    private var leftImageView: ImageView? = null
    private var bottomImage: ImageView? = null
    private var backgroundTabIcon: ImageView? = null
    var textIcon: ImageView? = null
    private var backgroundIcon: ImageView? = null
    var colorIcon: ImageView? = null
    var previewButton: ImageView? = null
    var layersButton: ImageView? = null
    var backImageView: ImageView? = null
    var gridIcon: ImageView? = null
    var frameProgress: ImageView? = null
    var confirmButton: ImageView? = null
    private var confirmText: TextView? = null
    private var closeButton: ImageView? = null

    var dialog: Dialog? = null
    var dialog2: Dialog? = null

    /**
     * Letter spacing as the raw seekbar number, not in ems; the preview divides it by 100 while
     * stickers receive it unchanged through applyLetterSpacing.
     */
    var letterSpacing: Float = 0f
    var isDragging: Boolean = false
    /**
     * Position highlighted in the text colour row: 0 is the entry that opens the custom picker,
     * other values are palette positions, and -1 means a texture is applied instead of a colour.
     */
    var selectedColorIndex = 0
    /**
     * Selected background position, read as selectedIndex when LoadBGItem builds its grid; 0 means
     * no background and the reset button sets -1.
     */
    var currentPosition: Int = 0
    /**
     * Screen width and screen height less 105dp, measured in onCreate; addStickerView passes these
     * to StickerView.setCanvasSize, while the view size it sets comes from canvasLayout. Example:
     * a 1080 by 2340 screen at density 3 gives 1080 and 2340 - 315 = 2025.
     */
    var canvasWidth: Float = 0f
    var canvasHeight: Float = 0f

    var fontStylesRecycler: RecyclerView? = null
    var fontColorRecycler: RecyclerView? = null
    var recyclerTextTextures: RecyclerView? = null
    var elementRecyclerView: RecyclerView? = null
    var elementsRecycler: RecyclerView? = null
    var framesRecycler: RecyclerView? = null
    var frameRecyclerView: RecyclerView? = null
    var backgroundRecycler: RecyclerView? = null
    var recyclerView: RecyclerView? = null
    var watercolorRecycler: RecyclerView? = null
    var alignList: RecyclerView? = null
    var splashColorRecycler: RecyclerView? = null
    var shapeRecyclerView: RecyclerView? = null
    var shapesRecycler: RecyclerView? = null
    private var shapeProgress: RecyclerView? = null
    var colorsRecycler: RecyclerView? = null

    var fontStylesProgress: ProgressBar? = null
    var elementsProgress: ProgressBar? = null
    var framesProgressBar: ProgressBar? = null
    var backgroundProgressBar: ProgressBar? = null
    var watercolorProgressBar: ProgressBar? = null
    var splashColorProgressBar: ProgressBar? = null
    var shapesProgressBar: ProgressBar? = null

    var fadeInAnimation: Animation? = null
    var fadeInAnimation2: Animation? = null
    var fadeOutAnimation: Animation? = null
    var bounceAnimation: Animation? = null

    var letterSpacingSeekbar: CrystalSeekbar? = null
    var opacitySeekBar: SeekBar? = null
    var spacingCountTextView: TextView? = null

    /**
     * Category-row adapters are created by populateStickers; onClick calls refresh on the matching
     * one each time its panel opens.
     */
    var elementAdapter: PanelCategoryAdapter? = null
    private var activeFramesAdapter: FrameTemplateAdapter? = null
    private var backgroundAdapter: BackgroundAdapter? = null
    private var watercolorAdapter: WatercolorCategoryListAdapter? = null
    private var splashColorAdapter: PanelCategoryAdapter? = null
    private var callbackListener: ShapeCategoryAdapter? = null
    var shadowSelector: AlphabetsAdapter? = null
    var frameAdapter: AlphabetsAdapter? = null
    var splashAdapter: WatercolorAdapter? = null
    var imageHelper: AlphabetsAdapter? = null
    var colorPicker: ShapesAdapter? = null
    var fontAdapter: FontAdapter? = null
    var fontSelector: TextureAdapter? = null
    var colorAdapter: ColorPickerAdapter? = null
    var fontAdapter2: LayerAdapter? = null

    var selectedView: View? = null
    private var frameContainer: FrameLayout? = null
    var colorIds = ArrayList<Int>()
    var selectedFont: String = ""
    var selectedFromLayer: String = ""
    private var colorPanel2: ImageView? = null
    var titleText: TextView? = null
    var splashcolorRecycler: RecyclerView? = null
    var backgroundRecyclerView: RecyclerView? = null
    var elementLoadingBar: ProgressBar? = null
    private var gridRecyclerView: RecyclerView? = null
    private var backgroundImage: ImageView? = null
    var loadingBar: ProgressBar? = null
    var imgBG: ImageView? = null
    var imgBGMain: ImageView? = null
    var imgMenuText: ImageView? = null
    var rlStickerView: RelativeLayout? = null
    var imgMenuElements: ImageView? = null
    var imgMenuFrames: ImageView? = null
    var imgMenuSplashcolor: ImageView? = null
    var imgMenuBackground: ImageView? = null
    var imgMenuShapes: ImageView? = null
    var imgEditTextSticker: ImageView? = null
    var imgSelectOptionFontStyle: ImageView? = null
    var progressLayout: LinearLayout? = null
    var imgSelectOptionFontColor: ImageView? = null
    var linearSetShapesTexture: LinearLayout? = null
    var imgSelectOptionFontTextStyle: ImageView? = null
    var constraintMenuAddText: ConstraintLayout? = null
    var constraintMenuElements: ConstraintLayout? = null
    var constraintMenuFrames: ConstraintLayout? = null
    var constraintMenuBG: ConstraintLayout? = null
    var imgTextDone: ImageView? = null
    var constraintMenuWatercolor: ConstraintLayout? = null
    var imgShapeEdit: ImageView? = null
    var constraintMenuSplashcolor: ConstraintLayout? = null
    var recyclerShapeTextures: RecyclerView? = null
    var constraintMenuShape: ConstraintLayout? = null
    var recyclerShapeColor: RecyclerView? = null
    var constraintMenuLayers: ConstraintLayout? = null
    var txtOkShapeEdit: TextView? = null
    var linearOptionFontStyle: LinearLayout? = null
    var imgShapeBack: ImageView? = null
    var linearOptionFontColor: LinearLayout? = null
    var linearOptionFontTextStyle: LinearLayout? = null
    var recyclerElementsCategory: RecyclerView? = null
    var recyclerFramesCategory: RecyclerView? = null
    var framesProgress: ProgressBar? = null
    var backgroundProgress: ProgressBar? = null
    var recyclerWatercolorCategory: RecyclerView? = null
    var recyclerWatercolor: RecyclerView? = null
    var progressWatercolor: ProgressBar? = null
    var recyclerSplashcolorCategory: RecyclerView? = null
    var splashcolorProgress: ProgressBar? = null
    var recyclerShapesCategory: RecyclerView? = null
    var recyclerShapes: RecyclerView? = null
    var progressShapes: ProgressBar? = null
    var tvChangeFont: TextView? = null
    var btnShare: ImageView? = null
    var btnSave: ImageView? = null
    var toolPanel: LinearLayout? = null
    var rot = 0f
    var backgroundBackup = 0
    private var addIcon: ImageView? = null
    private var removeIcon: ImageView? = null
    private var removeImage: ImageView? = null
    private var colorTabLayout: LinearLayout? = null
    private var removeImageLayout: LinearLayout? = null
    private var alphaButton: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var mLogoParamsActivity: LogoParamsActivity? = null
    private var logoImage: ImageView? = null
    private var saveText: TextView? = null
    private var textLayout: LinearLayout? = null
    private var fontLayout: LinearLayout? = null
    private var shadowLayout: LinearLayout? = null
    private var opacityLayout: LinearLayout? = null
    private var spacingLayout: LinearLayout? = null
    private var alignLayout: LinearLayout? = null
    private var sizeLayout: LinearLayout? = null
    private var rotateLayout: LinearLayout? = null
    private var stickerPanel: ConstraintLayout? = null
    private var fontMenuLayout: LinearLayout? = null
    private var fontListIcon: ImageView? = null
    private var stickerLoadingLayout: LinearLayout? = null
    var doneImageView: ImageView? = null
    var previewImageView: ImageView? = null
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
    var imagePaths: ArrayList<String>? = null
    var templateItems: ArrayList<TemplateStickerMixModel>? = null
    var templateName: String? = null
    var imagePath: String? = null
    val addedViews = ArrayList<View>()

    var stickerLayer: RelativeLayout? = null
    var stylesRecycler: RecyclerView? = null
    var elementsGroup: ConstraintLayout? = null
    var spacingLabel: TextView? = null
    var fontListLayout: LinearLayout? = null
    var fontColorProgressBar: ProgressBar? = null
    var stickerProgressBar: ProgressBar? = null
    var stickerRecycler: RecyclerView? = null

    var colorAdapter2: BackgroundAdapter? = null
    var alignAdapter: PanelCategoryAdapter? = null
    var sizeSelector: AlphabetsAdapter? = null
    private var textSelector: PanelCategoryAdapter? = null
    private var sizeChangeListener: FontAdapter? = null
    private var opacitySelector: WatercolorAdapter? = null
    private var alignSelector: PanelCategoryAdapter? = null
    private var opacityPicker: ShapeCategoryAdapter? = null
    var sizeChangeAdapter: FontAdapter? = null

    /**
     * Each helper returns a field of the activity it is given; every caller passes this, so
     * getRootLayout, getCanvasContainer and getStageLayout all return canvasLayout, and
     * getBackgroundView and getBottomImage return the two background image views.
     */
    private fun getTemplateStickerList(activity: LogoParamsActivity) = activity.stickerMixList
    private fun getHostActivity(activity: LogoParamsActivity) = activity.activity
    private fun getRootLayout(activity: LogoParamsActivity) = activity.canvasLayout
    private fun getImageDirectory(activity: LogoParamsActivity) = activity.imageDirectory
    private fun getCanvasContainer(activity: LogoParamsActivity) = activity.canvasLayout
    private fun getLayerAdapter(activity: LogoParamsActivity) = activity.fontAdapter2
    private fun getLayerItems(activity: LogoParamsActivity) = activity.layerItems
    private fun getStageLayout(activity: LogoParamsActivity) = activity.canvasLayout
    private fun getFadeOutAnimation(activity: LogoParamsActivity) = activity.fadeOutAnimation
    private fun getSaveDialog(activity: LogoParamsActivity) = activity.dialog
    private fun getBackgroundView(activity: LogoParamsActivity) = activity.backgroundTopImage
    private fun getBottomImage(activity: LogoParamsActivity) = activity.backgroundBottomImage
    // The loaders read the chosen category's items and the background selection under these names.
    private val itemList get() = elementImages
    private val selectedIndex get() = currentPosition

    // The item and category adapters report a click through their own listener names.
    override fun onAlphabetSelected(pos: Int) = onElementSelected(pos)

    override fun onBgSelected(position: Int) = onBackgroundSelected(position)

    override fun onShapeSelected(shape: String) = onShapeImageSelected(shape)

    /**
     * Calls the Int overload near the end of the class, which loads the shape grid for the tapped
     * category; the String override above instead opens the texture panel for a picked shape.
     */
    override fun onCategorySelected(position: Int) = onShapeSelected(position)

    override fun onCategoryClicked(pos: Int) = onWatercolorSelected(pos)

    /**
     * Returns pixels, not a percent: the canvas width times the gap between two percent values.
     * The second argument is a right edge, not a width: a 1000px canvas with x 10 and y 35 gives
     * 1000 * 25 / 100 = 250px, and a second value below the first gives a negative size.
     */
    fun calculateWidthPercent(x: Float, y: Float) : Int {
        return (((canvasLayout2!!.width) * (y - x) / 100f)).toInt()
    }




    /**
     * Reached from onAlphabetSelected and from the watercolor grid; it fetches the tapped item's
     * image with Glide and turns the bitmap into a new centred image sticker before closing the
     * open panel.
     */
    fun onElementSelected(index: Int) {
        // Loading Dialog
        loadingDialog?.let {
            val loadMessage = getString(R.string.loading)
            it.show(loadMessage)
        }



        // Requires elementImages and the item's image to be non-null. The loading dialog closes
        // only when the bitmap arrives.
        // activity must be assigned before an element is picked, or the !! throws. Glide.with ties
        // the request to this activity's lifecycle, so the load is cancelled when the activity is
        // destroyed.
        activity!!
            .let {
                Glide.with(it)
                    .asBitmap()
                    .load(elementImages!![index].image!!)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {

                            // The bitmap is then added with no icon or path; the colour 0 and
                            // border value 255 passed below equal addStickerView's defaults.
                            loadingDialog?.hide()

                            //call new sticker add
                            addStickerView("", "", resource, 0, 255)

                            hideActivePanel(false)


                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })


            }
    }

    // Logs the sticker's position and size as percentages of the canvas.
    fun logStickerParams(
        textSticker: TextStickerInfo?, imageSticker: ImageStickerInfo?
    ) {
        // Converts position and size to percents of the canvas, with w and h logged as right and
        // bottom edges to match the template format. Example: a 1000px wide canvas, posX 250 and
        // width 200 give x 25 and w 25 + 20 = 45. The image branch runs only when textSticker is
        // null, and logging is all this method does.
        textSticker?.let {
            val txtXPos = ((it.posX * 100f) / canvasLayout2!!.width)
            val txtYPos = ((it.posY * 100f) / canvasLayout2!!.height)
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
     * Inverse of the logged x value: 25 percent of a 1000px wide canvas is 250px. percentToHeight
     * does the same with the canvas height.
     */
    fun percentToWidth(percentage: Float): Float {
        return (canvasLayout2!!.width * percentage) / 100f
    }

    fun percentToHeight(percentage: Float): Float {
        return (canvasLayout2!!.height * percentage) / 100f
    }

    /**
     * Same flow as onElementSelected and onElementImageSelected, with the loading dialog dismissed
     * rather than hidden once the bitmap arrives.
     */
    fun loadElementImage(position: Int) {
        loadingDialog?.show(getString(R.string.loading))
        Glide.with(activity!!).asBitmap().load(elementImages!![position].image!!)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) = Unit
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    loadingDialog?.dismiss()
                    addStickerView("", "", resource)
                    hideActivePanel(false)
                }
            })
    }

    // Reads the template parameters and applies them to the text sticker that has its border shown.
    fun fetchTemplateParams() {
        val mDatabase = FirebaseDatabase.getInstance()
        val dbRef = mDatabase.getReference("TemplateParams")

        // Reads the node once, and Firebase delivers onDataChange on the main thread. Only text
        // stickers already on the canvas with their border shown at that point are changed; when
        // none is bordered nothing happens.
        dbRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val data: TemplateParams? = dataSnapshot.getValue(TemplateParams::class.java)
                try {
                    val childCount = canvasLayout2!!.childCount
                    for (i in 0 until childCount) {
                        val childView = canvasLayout2!!.getChildAt(i)
                        if (childView is AutofitTextRel) {
                            val textInfo = TextStickerInfo()
                            val info = childView.textInfo
                            // The rest is posted to the canvas queue, so the posted block reads
                            // the canvas size through percentToWidth and the size helpers when it
                            // runs rather than now.
                            if (childView.borderVisibility) {
                                canvasLayout2!!.post {
                                    info?.let {
                                        textInfo.opacity = it.opacity
                                        try {
                                            textInfo.textColor = it.textColor
                                            textInfo.shadowColor = it.shadowColor
                                            // A missing snapshot or any null field throws at one
                                            // of these !! reads and lands in the catch below,
                                            // which sets the text colour to defaultTextColor,
                                            // clears the text and places a 200dp box centred on
                                            // the canvas. Example: 1080px wide at density 3 gives
                                            // posX 540 - 300 = 240 and width 600.
                                            textInfo.letterSpace = data!!.zLetterSpace!!
                                            textInfo.backgroundColor = it.backgroundColor
                                            textInfo.fontName = it.fontName
                                            textInfo.shadowRadius = it.shadowRadius
                                            textInfo.rotation = data.zRotate!!
                                            textInfo.text = it.text
                                            textInfo.posX = percentToWidth(data.x!!)
                                            textInfo.posY = percentToHeight(data.y!!)
                                            textInfo.width = calculateWidthPercent(data.x!!, data.w!!).toFloat()
                                            textInfo.height = heightPercentToPx(data.y!!, data.h!!).toFloat()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            textInfo.textColor = defaultTextColor
                                            textInfo.shadowColor = Color.BLACK
                                            textInfo.backgroundColor = -0x1000000
                                            textInfo.fontName = "0"
                                            textInfo.rotation = 0f
                                            textInfo.text = ""
                                            textInfo.posX = canvasLayout2!!.width / 2 - DisplayUtils.dpToPx(activity, 100f)
                                            textInfo.posY = canvasLayout2!!.height / 2 - DisplayUtils.dpToPx(activity, 100f)
                                            textInfo.width = DisplayUtils.dpToPx(activity, 200f)
                                            textInfo.height = DisplayUtils.dpToPx(activity, 200f)
                                        }

                                        // Applies the same info to every bordered text sticker, so
                                        // two bordered stickers both receive it; since the outer
                                        // loop posts once per bordered sticker, this block can run
                                        // more than once, and each pass gives the view a new id
                                        // from IdGenerator.generateId.
                                        for (j in 0 until childCount) {
                                            val childView1 = canvasLayout2!!.getChildAt(j)
                                            if (childView1 is AutofitTextRel) {
                                                if (childView1.borderVisibility) {
                                                    childView1.setTextInfo(textInfo, false)
                                                    childView1.setId(IdGenerator.generateId())
                                                    childView1.setScale(1f, 1f)
                                                    childView1.setBorderVisibility(true)
                                                    // Spacing is reapplied only when the info carries a
                                                    // non-zero value, and the value passed is the one
                                                    // from the snapshot.
                                                    if (textInfo.letterSpace != 0f) {
                                                        childView1.applyLetterSpacing(data!!.zLetterSpace!!)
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
                AppLogger.log(cacheKey, "TemplateParams:: Failed to read value." + databaseError.message)
            }
        })
    }

    /**
     * Previews the tapped font on the input field only; the sticker gets it when confirm stores
     * currentFontPath. Entries containing "Fonts/" load from the assets, and the others load from
     * the folder saved under shared_template_path.
     */
    override fun applyFont(position: Int) {

        val typeface: Typeface = if (fontNames[position].contains("Fonts/")) {
            Typeface.createFromAsset(
                assets, fontNames[position]
            ).also { currentFontPath = fontNames[position] }
        } else {
            val file = File(preferenceManager?.getString("shared_template_path"), fontNames[position])
            Typeface.createFromFile(file).also { currentFontPath = file.absolutePath }
        }
        textInput!!.setTypeface(typeface)
        currentTypeface = typeface
    }

    // Sets up the layers list: after a drag, the adapter is told about both positions
    // and the layer views are brought to front again from last to first.
    fun setupLayersList() {
        dragListView!!.recyclerView.isVerticalScrollBarEnabled = true
        dragListView!!.setDragListListener(object : DragListView.DragListListenerAdapter() {
            override fun onItemDragEnded(
                itemPosition: Int,
                newItemPosition: Int
            ) {
                if (itemPosition == newItemPosition) {
                    return
                }
                getLayerAdapter(this@LogoParamsActivity)!!.refreshPosition(itemPosition)
                getLayerAdapter(this@LogoParamsActivity)!!.refreshPosition(newItemPosition)
                // Walks layerItems from last to first and brings each view to front, so the first
                // entry ends on top. Example: the list [C, B, A] brings A, then B, then C forward,
                // leaving C topmost, which matches the top-first order the list was built in.
                var remaining = getLayerItems(this@LogoParamsActivity).size
                while (true) {
                    val index = remaining - 1
                    if (index >= 0) {
                        getLayerItems(this@LogoParamsActivity)[index].second
                            .bringToFront()
                        remaining = index
                    } else {
                        getStageLayout(this@LogoParamsActivity)!!.requestLayout()
                        getStageLayout(this@LogoParamsActivity)!!.postInvalidate()
                        return
                    }
                }
            }

            override fun onItemDragStarted(position: Int) {}
        })
        // The adapter receives the layerItems list itself, with R.id.imgDragItem passed along; the
        // drag-end listener above then restacks the canvas from that list.
        fontAdapter2 =
            DragStickerAdapter(activity!!, this@LogoParamsActivity.layerItems, R.id.imgDragItem, false)
        dragListView!!.setLayoutManager(LinearLayoutManager(activity))
        dragListView!!.setAdapter(fontAdapter2, true)
        dragListView!!.setCanDragHorizontally(false)
    }

    // Opens the text panel; when textInfo is given, the editor starts from that sticker's values.
    fun setupTextEditor(textInfo: TextStickerInfo?) {
        textPanel!!.startAnimation(fadeInAnimation)
        textPanel!!.visibility = View.VISIBLE
        // performClick runs whatever listener containerLayout holds at this moment, which is the
        // one set by the previous call of this method, since the new listeners are installed
        // further down; on the first call it has none.
        containerLayout!!.performClick()
        textInput!!.setTextSize(resources.getDimension(R.dimen._5ssp))
        // Removes any texture shader left on the shared input field, so a colour preview is not
        // covered by an earlier texture; the branch below reapplies the sticker's own texture if
        // it has one.
        textInput!!.paint.shader = null

        if (textInfo != null) {
            textInput!!.setText(textInfo.getText())
            textInput!!.setTextColor(textInfo.getTextColor())
            // A font that fails to load skips every assignment after it in this block, so colour
            // index, spacing and texture keep their previous values while the text and colour set
            // above are already on the input.
            try {
                val font = if (textInfo.getFontName().contains("Fonts/")) {
                    Typeface.createFromAsset(assets, textInfo.getFontName())
                } else {
                    Typeface.createFromFile(File(textInfo.getFontName()))
                }
                textInput!!.typeface = font
                currentTypeface = font
                currentFontPath = textInfo.getFontName()
                fontAdapter!!.setSelectedFont(textInfo.getFontName())
                selectedColorIndex = textInfo.getColorPosition()
                defaultTextColor = textInfo.getTextColor()
                colorAdapter!!.setSelectedPosition(selectedColorIndex)
                letterSpacing = textInfo.getLetterSpacing()
                selectedFontName = textInfo.getTextureImageUrl()
                applyImageTexture(selectedFontName)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            defaultTextColor = Color.BLACK
            selectedColorIndex = 0
            letterSpacing = 0f
            selectedFontName = ""
            // Starting a new text uses fontNames[0]; an empty list throws here, so the font task
            // has to have filled it.
            currentFontPath = if (fontNames[0].contains("Fonts/")) {
                fontNames[0]
            } else {
                File(preferenceManager?.getString("shared_template_path"), fontNames[0]).absolutePath
            }
            currentTypeface = if (fontNames[0].contains("Fonts/")) {
                Typeface.createFromAsset(assets, fontNames[0])
            } else {
                Typeface.createFromFile(File(preferenceManager?.getString("shared_template_path"), fontNames[0]))
            }
            fontAdapter!!.setSelectedPosition(0)
            fontAdapter!!.setSelectedFont(currentFontPath)
            colorAdapter!!.setSelectedPosition(selectedColorIndex)
            textInput!!.setText("")
            textInput!!.setTextColor(defaultTextColor)
            textInput!!.typeface = currentTypeface
            fontStylesRecycler!!.scrollToPosition(0)
        }

        // Font tab: shows only the font grid and its icon and hides the keyboard; the larger text
        // size the colour tab sets for textures is undone here.
        containerLayout!!.setOnClickListener {
            fontsRecycler!!.visibility = View.GONE
            stylesRecycler!!.visibility = View.GONE
            fontStylesRecycler!!.visibility = View.VISIBLE
            elementsGroup!!.visibility = View.GONE
            textIcon!!.visibility = View.VISIBLE
            backgroundIcon!!.visibility = View.GONE
            colorIcon!!.visibility = View.GONE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textInput!!.windowToken, 0)
            textInput!!.setTextSize(resources.getDimension(R.dimen._5ssp))
            if (textInfo != null) {
                fontAdapter!!.setSelectedFont(currentFontPath)
            }
            fontStylesRecycler!!.scrollToPosition(0)
        }

        // Colour tab: shows the colour row and the texture grid and hides the font grid and the
        // spacing group.
        colorsTab!!.setOnClickListener {
            fontsRecycler!!.visibility = View.VISIBLE
            stylesRecycler!!.visibility = View.VISIBLE
            fontStylesRecycler!!.visibility = View.GONE
            elementsGroup!!.visibility = View.GONE
            textIcon!!.visibility = View.GONE
            backgroundIcon!!.visibility = View.VISIBLE
            colorIcon!!.visibility = View.GONE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textInput!!.windowToken, 0)
            // The larger text size matches the one applyImageTexture sets while a texture is
            // active.
            if (selectedFontName != "") {
                textInput!!.setTextSize(resources.getDimension(R.dimen._12ssp))
            }
            // Clears the texture highlight, then for an existing sticker finds its texture in the
            // first catalogue by image URL. Example: textures a, b, c with b applied give index 1;
            // no match or no texture leaves -1, so nothing is highlighted.
            fontSelector!!.setSelectedPosition(-1)
            if (textInfo != null) {
                colorAdapter!!.setSelectedPosition(selectedColorIndex)
                var index = -1
                if (selectedFontName != "") {
                    // Position of the texture whose image matches the current one, or -1
                    var position = 0
                    for (item in stickerResponses!![0].ShapesTextures!!) {
                        if (item!!.image == selectedFontName) {
                            index = position
                            break
                        }
                        position++
                    }
                }
                fontSelector!!.setSelectedPosition(index)
            }
            fontsRecycler!!.scrollToPosition(selectedColorIndex)
            stylesRecycler!!.scrollToPosition(0)
        }

        // Style tab: shows the letter spacing group and hides the font and colour rows.
        mainLayout!!.setOnClickListener {
            fontsRecycler!!.visibility = View.GONE
            stylesRecycler!!.visibility = View.GONE
            fontStylesRecycler!!.visibility = View.GONE
            elementsGroup!!.visibility = View.VISIBLE
            textIcon!!.visibility = View.GONE
            backgroundIcon!!.visibility = View.GONE
            colorIcon!!.visibility = View.VISIBLE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textInput!!.windowToken, 0)
            textInput!!.setTextSize(resources.getDimension(R.dimen._5ssp))
        }

        // In the existing-sticker case letterSpacing already holds the sticker's value from the
        // branch above unless that branch threw; the assignment after apply copies it again, after
        // the seekbar has been positioned.
        letterSpacingSeekbar!!.setMinStartValue(letterSpacing)
        letterSpacingSeekbar!!.apply()
        if (textInfo != null) {
            letterSpacing = textInfo.getLetterSpacing()
        }
        letterSpacingSeekbar!!.setOnSeekbarChangeListener(object : OnSeekbarChangeListener {
            override fun valueChanged(number: Number) {
                // The raw number is divided by 100 for the preview, while letterSpacing keeps the
                // raw number that applyLetterSpacing and the seekbar start value use. Example: 25
                // shows as 0.25 em on the input and is stored as 25.
                val spacing = number.toFloat() / 100.0f
                textInput?.letterSpacing = spacing
                spacingLabel!!.text = this@LogoParamsActivity.getString(
                    R.string.txt_space_count, number.toString()
                )
                letterSpacing = number.toFloat()
                AppLogger.log("qwertyStickerData", "LetterSpacing:: $spacing")
            }
        })

        // Blank or whitespace-only input only shows a toast. Line breaks become spaces, so a
        // sticker holds one line. Without a starting sticker a new AutofitTextRel is added; with
        // one, every bordered text sticker gets the new info.
        confirmButton!!.setOnClickListener {
            var inputText = textInput!!.text.toString()
            inputText = inputText.trim().toString()
            if (inputText == "") {
                showToast("Type something")
            } else {
                val stickerText = inputText.replace("\n", " ")
                val newInfo = TextStickerInfo()
                if (textInfo == null) {
                    newInfo.setText(stickerText)
                    newInfo.setFontName(currentFontPath)
                    newInfo.setTextColor(defaultTextColor)
                    newInfo.setColorPosition(selectedColorIndex)
                    newInfo.setTextAlpha(100)
                    newInfo.setShadowColor(Color.BLACK)
                    newInfo.setShadowProgress(0)
                    newInfo.setBgColor(Color.BLACK)
                    newInfo.setBgDrawable("0")
                    newInfo.textureImageUrl = selectedFontName
                    newInfo.setBgAlpha(0)
                    newInfo.setRotation(0f)
                    newInfo.setExtraField("")
                    newInfo.setLetterSpacing(letterSpacing)
                    // Centres a 200dp box: on a 1080px wide layer at density 3, 100dp is 300px, so
                    // posX is 540 - 300 = 240 and the width is 600px.
                    newInfo.setPosX(stickerLayer!!.width / 2 - DisplayUtils.dpToPx(activity, 100.0f))
                    newInfo.setPosY(stickerLayer!!.height / 2 - DisplayUtils.dpToPx(activity, 100.0f))
                    newInfo.setWidth(DisplayUtils.dpToPx(activity, 200.0f))
                    newInfo.setHeight(DisplayUtils.dpToPx(activity, 200.0f))
                    try {
                        // Clearing every border first leaves the new sticker as the only bordered
                        // one, which is the one later edits apply to.
                        clearStickerBorders()
                        val rel = AutofitTextRel(activity)
                        stickerLayer!!.addView(rel)
                        rel.setTextInfo(newInfo, false)
                        rel.id = IdGenerator.generateViewId()
                        rel.setOnAutofitListener(this)
                        rel.setBorderVisibility(true)
                        rel.applyLetterSpacing(letterSpacing)
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                } else {
                    // Keeps the sticker's alpha, shadow, background, rotation and frame, and takes
                    // text, font, colour, spacing and texture from the panel; if reading the old
                    // info throws, the catch falls back to the same defaults a new sticker gets.
                    newInfo.setText(stickerText)
                    try {
                        newInfo.setFontName(currentFontPath)
                        newInfo.setTextColor(defaultTextColor)
                        newInfo.setColorPosition(selectedColorIndex)
                        newInfo.setLetterSpacing(letterSpacing)
                        newInfo.setTextAlpha(textInfo.getTextAlpha())
                        newInfo.setShadowColor(textInfo.getShadowColor())
                        newInfo.setShadowProgress(textInfo.getShadowProgress())
                        newInfo.setBgColor(textInfo.getBgColor())
                        newInfo.setBgDrawable(textInfo.getBgDrawable())
                        newInfo.textureImageUrl = selectedFontName
                        newInfo.setBgAlpha(textInfo.getBgAlpha())
                        newInfo.setRotation(textInfo.getRotation())
                        newInfo.setExtraField("")
                        newInfo.setPosX(textInfo.getPosX())
                        newInfo.setPosY(textInfo.getPosY())
                        newInfo.setWidth(textInfo.getWidth())
                        newInfo.setHeight(textInfo.getHeight())
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        newInfo.setFontName(currentFontPath)
                        newInfo.setTextColor(defaultTextColor)
                        newInfo.setColorPosition(selectedColorIndex)
                        newInfo.setTextAlpha(100)
                        newInfo.setShadowColor(Color.BLACK)
                        newInfo.setShadowProgress(0)
                        newInfo.setBgColor(Color.BLACK)
                        newInfo.setBgDrawable("0")
                        newInfo.setBgAlpha(0)
                        newInfo.setRotation(0f)
                        newInfo.setExtraField("")
                        newInfo.setPosX(stickerLayer!!.width / 2 - DisplayUtils.dpToPx(activity, 100.0f))
                        newInfo.setPosY(stickerLayer!!.height / 2 - DisplayUtils.dpToPx(activity, 100.0f))
                        newInfo.setWidth(DisplayUtils.dpToPx(activity, 200.0f))
                        newInfo.setHeight(DisplayUtils.dpToPx(activity, 200.0f))
                    }
                    val count = stickerLayer!!.childCount
                    for (i in 0 until count) {
                        val child = stickerLayer!!.getChildAt(i)
                        if (child is AutofitTextRel) {
                            if (child.getBorderVisibility()) {
                                child.setTextInfo(newInfo, false)
                                child.setBorderVisibility(true)
                                child.applyLetterSpacing(letterSpacing)
                            }
                        }
                    }
                }
                hideActivePanel(false)
                textInput!!.setText("")
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(textInput!!.windowToken, 0)
            }
        }
    }

    /**
     * Must run after setContentView, and after activity is set because of the Glide call below.
     * Several fields point at one view: canvasLayout and stickerLayer are both rlStickerView, and
     * progressLayout serves as loadingLayout, fontListLayout, fontMenuLayout and
     * stickerLoadingLayout, so showing or hiding one changes the others.
     */
    fun findViews() {
        flMainCanvas = findViewById(R.id.flMainCanvas)
        constraintContainer = findViewById(R.id.constraintOutsideTouch)
        linearMenuText = findViewById(R.id.linearMenuText)
        elementsMenuLayout = findViewById(R.id.linearMenuElements)
        fontTabLayout = findViewById(R.id.linearMenuFrames)
        backgroundMenuLayout = findViewById(R.id.linearMenuBackground)
        bottomMenu = findViewById(R.id.linearMenuWatercolor)
        centerPanel = findViewById(R.id.linearMenuSplashcolor)
        colorLayout = findViewById(R.id.linearMenuShapes)
        progressLayout = findViewById(R.id.linearProgressMain)
        linearSetShapesTexture = findViewById(R.id.linearSetShapesTexture)
        constraintMenuAddText = findViewById(R.id.constraintMenuAddText)
        constraintMenuElements = findViewById(R.id.constraintMenuElements)
        constraintMenuFrames = findViewById(R.id.constraintMenuFrames)
        constraintMenuBG = findViewById(R.id.constraintMenuBG)
        constraintMenuWatercolor = findViewById(R.id.constraintMenuWatercolor)
        constraintMenuSplashcolor = findViewById(R.id.constraintMenuSplashcolor)
        constraintMenuShape = findViewById(R.id.constraintMenuShape)
        constraintMenuLayers = findViewById(R.id.constraintMenuLayers)
        textInput = findViewById(R.id.edtInputText)
        linearOptionFontStyle = findViewById(R.id.linearOptionFontStyle)
        linearOptionFontColor = findViewById(R.id.linearOptionFontColor)
        linearOptionFontTextStyle = findViewById(R.id.linearOptionFontTextStyle)
        fontStylesRecycler = findViewById(R.id.recyclerFontStyles)
        recyclerTextTextures = findViewById(R.id.recyclerTextTextures)
        fontColorRecycler = findViewById(R.id.recyclerFontColor)
        fontStylesProgress = findViewById(R.id.progressFontStyles)
        recyclerElementsCategory = findViewById(R.id.recyclerElementsCategory)
        elementsRecycler = findViewById(R.id.recyclerElements)
        elementsProgress = findViewById(R.id.progressElements)
        framesRecycler = findViewById(R.id.recyclerFrames)
        recyclerFramesCategory = findViewById(R.id.recyclerFramesCategory)
        framesProgress = findViewById(R.id.progressFrames)
        val recyclerBGCategory: RecyclerView? = findViewById(R.id.recyclerBGCategory)
        backgroundRecycler = findViewById(R.id.recyclerBG)
        backgroundProgress = findViewById(R.id.progressBG)
        recyclerWatercolorCategory = findViewById(R.id.recyclerWatercolorCategory)
        recyclerWatercolor = findViewById(R.id.recyclerWatercolor)
        progressWatercolor = findViewById(R.id.progressWatercolor)
        recyclerSplashcolorCategory = findViewById(R.id.recyclerSplashcolorCategory)
        splashcolorRecycler = findViewById(R.id.recyclerSplashcolor)
        splashcolorProgress = findViewById(R.id.progressSplashcolor)
        recyclerShapesCategory = findViewById(R.id.recyclerShapesCategory)
        recyclerShapes = findViewById(R.id.recyclerShapes)
        progressShapes = findViewById(R.id.progressShapes)
        val recyclerLayers: RecyclerView? = findViewById(R.id.recyclerLayers)
        dragListView = findViewById(R.id.drag_list_view)
        rlStickerView = findViewById(R.id.rlStickerView)
        layRemove = findViewById(R.id.lay_remove)
        imgBG = findViewById(R.id.imgBG)
        imgBGMain = findViewById(R.id.imgBGMain)
        imgGridPlane = findViewById(R.id.imgGridPlane)
        backImageView = findViewById(R.id.imgBack)
        layersButton = findViewById(R.id.imgBtnLayers)
        gridIcon = findViewById(R.id.imgBtnReset)
        previewButton = findViewById(R.id.imgBtnPreview)
        txtSave = findViewById(R.id.txtSave)
        val shimmerViewEditor: ShimmerFrameLayout? = findViewById(R.id.shimmerViewEditor)
        val constraintMain: ConstraintLayout? = findViewById(R.id.constraintMain)
        val constraintPlaceholder: ConstraintLayout? = findViewById(R.id.constraintPlaceholder)
        imgMenuText = findViewById(R.id.imgMenuText)
        imgMenuElements = findViewById(R.id.imgMenuElements)
        imgMenuFrames = findViewById(R.id.imgMenuFrames)
        imgMenuSplashcolor = findViewById(R.id.imgMenuSplashcolor)
        imgMenuBackground = findViewById(R.id.imgMenuBackground)
        imgMenuShapes = findViewById(R.id.imgMenuShapes)
        imgEditTextSticker = findViewById(R.id.imgEditTextSticker)
        imgSelectOptionFontStyle = findViewById(R.id.imgSelectOptionFontStyle)
        imgSelectOptionFontColor = findViewById(R.id.imgSelectOptionFontColor)
        imgSelectOptionFontTextStyle = findViewById(R.id.imgSelectOptionFontTextStyle)
        fontTextStyleLayout = findViewById(R.id.constraintFontTextStyle)
        letterSpacingSeekbar = findViewById(R.id.seekLetterSpacing)
        spacingCountTextView = findViewById(R.id.txtSpacingCount)
        imgTextDone = findViewById(R.id.imgTextDone)
        imgShapeEdit = findViewById(R.id.imgShapeEdit)
        recyclerShapeTextures = findViewById(R.id.recyclerShapeTextures)
        recyclerShapeColor = findViewById(R.id.recyclerShapeColor)
        txtOkShapeEdit = findViewById(R.id.txtOkShapeEdit)
        opacitySeekBar = findViewById(R.id.seekShapeOpacity)
        imgShapeBack = findViewById(R.id.imgShapeBack)

        // The generic field names used elsewhere are mapped here onto the views just found, so a
        // field's role is set by the id it is copied from in this block, not by its own name.
        loadingLayout = progressLayout
        backgroundPanel = linearSetShapesTexture
        textPanel = constraintMenuAddText
        elementsMenu = constraintMenuElements
        colorPanel3 = constraintMenuFrames
        backgroundMenu = constraintMenuBG
        bottomLayout = constraintMenuWatercolor
        bottomContainer = constraintMenuSplashcolor
        shapePanel = constraintMenuShape
        alignPanel = constraintMenuLayers
        containerLayout = linearOptionFontStyle
        colorsTab = linearOptionFontColor
        mainLayout = linearOptionFontTextStyle
        elementRecyclerView = recyclerElementsCategory
        frameRecyclerView = recyclerFramesCategory
        framesProgressBar = framesProgress
        backgroundProgressBar = backgroundProgress
        recyclerView = recyclerWatercolorCategory
        watercolorRecycler = recyclerWatercolor
        watercolorProgressBar = progressWatercolor
        alignList = recyclerSplashcolorCategory
        splashColorRecycler = splashcolorRecycler
        splashColorProgressBar = splashcolorProgress
        shapeRecyclerView = recyclerShapesCategory
        shapesRecycler = recyclerShapes
        shapesProgressBar = progressShapes
        canvasLayout = rlStickerView
        backgroundTopImage = imgBG
        backgroundBottomImage = imgBGMain
        logoPreview = imgMenuText
        elementsTabIcon = imgMenuElements
        backgroundView = imgMenuFrames
        bottomImage = imgMenuSplashcolor
        backgroundTabIcon = imgMenuBackground
        leftImageView = imgMenuShapes
        editHintIcon = imgEditTextSticker
        textIcon = imgSelectOptionFontStyle
        backgroundIcon = imgSelectOptionFontColor
        colorIcon = imgSelectOptionFontTextStyle
        confirmButton = imgTextDone
        frameProgress = imgShapeEdit
        shapeProgress = recyclerShapeTextures
        colorsRecycler = recyclerShapeColor
        confirmText = txtOkShapeEdit
        closeButton = imgShapeBack

        stickerLayer = rlStickerView
        fontsRecycler = fontColorRecycler
        stylesRecycler = recyclerTextTextures
        elementsGroup = fontTextStyleLayout
        spacingLabel = spacingCountTextView
        fontListLayout = progressLayout
        gridRecyclerView = recyclerTextTextures
        fontMenuLayout = progressLayout
        stickerLoadingLayout = progressLayout
        // loadingBar and fontColorProgressBar are the same progressFontStyles view, so FontTask
        // and FontColorTask toggle one spinner, and backgroundRecyclerView is the font styles grid
        // that FontTask fills.
        loadingBar = fontStylesProgress
        backgroundRecyclerView = fontStylesRecycler
        fontColorProgressBar = fontStylesProgress
        stickerProgressBar = elementsProgress
        stickerRecycler = elementsRecycler

        // Loads the grid overlay at a fixed 900 by 900 size into imgGridPlane.
        Glide.with(activity!!).load(R.drawable.ic_grid_plane).override(900, 900).into(imgGridPlane!!)

        // A touch on the outer container or the sticker canvas deselects every sticker and closes
        // the open panel, while a touch on flMainCanvas only closes the panel. All three listeners
        // return true, so the touch is consumed there.
        constraintContainer?.setOnTouchListener { _, _ ->
            clearStickerBorders()
            hideActivePanel(false)
            true
        }
        flMainCanvas?.setOnTouchListener { _, _ ->
            hideActivePanel(false)
            true
        }
        rlStickerView!!.setOnTouchListener { _, _ ->
            clearStickerBorders()
            hideActivePanel(false)
            true
        }
        backImageView?.setOnClickListener {
            onBackPressed()
        }
        // Opens the text editor for each text sticker whose border is shown.
        imgEditTextSticker!!.setOnClickListener {
            // Children are scanned in index order. Each bordered AutofitTextRel gets
            // prepareTextEdit before setupTextEditor receives its text info.
            try {
                val childCount = rlStickerView!!.childCount
                for (i in 0 until childCount) {
                    val childAt: View = rlStickerView!!.getChildAt(i)
                    if (childAt is AutofitTextRel && childAt.getBorderVisibility()) {
                        hideActivePanel()
                        setupTextEditor(childAt.getTextInfo())
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Click action of the frame category row; loads the frame grid for the tapped category.
     */
    fun loadFrameItem(position: Int) {
        LoadFramesItem(position).execute()
    }

    /**
     * Wires every menu button to onClick on this activity and loads the panel animations:
     * fadeInAnimation is slide_up, fadeInAnimation2 slide_down, fadeOutAnimation slide_in_right
     * and bounceAnimation slide_out_right. Without a template folder the reset button is hidden
     * and no template is loaded.
     */
    fun initUi() {
        val templateId = imageDirectory
        linearMenuText!!.setOnClickListener(this)
        elementsMenuLayout!!.setOnClickListener(this)
        fontTabLayout!!.setOnClickListener(this)
        backgroundMenuLayout!!.setOnClickListener(this)
        bottomMenu!!.setOnClickListener(this)
        centerPanel!!.setOnClickListener(this)
        colorLayout!!.setOnClickListener(this)
        layersButton!!.setOnClickListener(this)
        gridIcon!!.setOnClickListener(this)
        previewButton!!.setOnClickListener(this)
        txtSave?.setOnClickListener(this)

        fadeInAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        fadeInAnimation2 = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        fadeOutAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_right)
        bounceAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_out_right)

        if (templateId == null) {
            gridIcon?.visibility = View.GONE
        }

        if (templateId != null) {
            TemplateFramesTask().execute()
        }
    }

    /**
     * The result has the size of bitmap; maskBitmap is drawn at the origin unscaled, so a smaller
     * one only fills its own area and a larger one is cropped. Returns null and leaves imageView
     * unchanged if anything throws.
     */
    fun maskBitmap(imageView: ImageView, bitmap: Bitmap, maskBitmap: Bitmap): Bitmap? {
        try {
            // Create a new bitmap with the same dimensions as the original
            val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

            // Create a canvas to draw the masked bitmap
            val canvas = Canvas(resultBitmap)

            // Create a paint object with anti-aliasing enabled
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // DST_IN keeps what is already drawn only where the next bitmap is opaque
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

            // Draw the content bitmap onto the canvas
            canvas.drawBitmap(maskBitmap, 0F, 0F, null)

            // Draw the shape bitmap over it to cut the content to its shape
            canvas.drawBitmap(bitmap, 0F, 0F, paint)

            // Clear the transfer mode from the paint
            paint.xfermode = null

            // Set the resulting masked bitmap to the ImageView object
            imageView.setImageBitmap(resultBitmap)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            return resultBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Only clears sticker borders and the edit hint; onPanelDismissed calls it after a delay.
     */
    fun refreshCanvas() {
        clearStickerBorders()
    }

    /**
     * Full-screen dialog on a transparent window that back and outside taps cannot close. Discard
     * calls super.onBackPressed directly, since this class's onBackPressed routes through
     * hideActivePanel, which with no panel open and stickers on the canvas would open this dialog
     * again.
     */
    fun showDiscardDialog() {
        dialog2 = Dialog(activity!!)
        dialog2?.setContentView(R.layout.dialog_discard)
        dialog2?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        dialog2?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog2?.setCancelable(false)
        val txtBtnDiscard=dialog2!!.findViewById<TextView>(R.id.txtBtnDiscard1)!!
        val txtBtnCancel1=dialog2!!.findViewById<TextView>(R.id.txtBtnCancel1)!!
        txtBtnDiscard.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dialog2?.dismiss()
                super@LogoParamsActivity.onBackPressed()
            }
        })

        txtBtnCancel1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dialog2?.dismiss()

            }
        })
        dialog2?.show()

    }



    /**
     * Differs from onElementSelected only in dismissing rather than hiding the loading dialog and
     * in using addStickerView's defaults.
     */
    fun onElementImageSelected(k: Int) {
        loadingDialog?.show(getString(R.string.loading))
        Glide.with(activity!!)
            .asBitmap()
            .load(elementImages!![k].image!!)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    loadingDialog?.dismiss()
                    addStickerView("", "", resource)
                    hideActivePanel(false)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
    /**
     * Save runs the fade-out and the save together: the dialog is dismissed when the animation
     * ends, unless the activity is finishing, while SaveBitmapTask starts at once with saveType
     * BACKGROUND. Each button disables itself, so a second tap in the same dialog does nothing.
     */
    fun showSaveDialog() {

        dialog = Dialog(activity!!)
        dialog?.setContentView(R.layout.dialog_save)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        val txtBtnSave1=dialog!!.findViewById<TextView>(R.id.txtBtnSave1)!!
        val txtBtnCancel1=dialog!!.findViewById<TextView>(R.id.txtBtnCancel1)!!
        val txtBtnDraft=dialog!!.findViewById<TextView>(R.id.txtBtnDraft)!!
        val constraintsaveDialog=dialog!!.findViewById<ConstraintLayout>(R.id.constraintSaveDialog)!!
        constraintsaveDialog.startAnimation(fadeInAnimation)

        txtBtnSave1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                txtBtnSave1.isEnabled=false
                constraintsaveDialog.startAnimation(getFadeOutAnimation(this@LogoParamsActivity))
                // fadeOutAnimation is one shared Animation object, so the listener set here
                // replaces any listener an earlier use attached.
                getFadeOutAnimation(this@LogoParamsActivity)?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        if (!isFinishing) {
                            getSaveDialog(this@LogoParamsActivity)?.dismiss()
                        }
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                loadingDialog?.show(getString(R.string.loading))
                saveType = SaveType.BACKGROUND
                SaveBitmapTask().execute()

            }

        })
        txtBtnCancel1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                txtBtnCancel1.isEnabled=false
                constraintsaveDialog.startAnimation(getFadeOutAnimation(this@LogoParamsActivity))

                getFadeOutAnimation(this@LogoParamsActivity)?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        getSaveDialog(this@LogoParamsActivity)?.dismiss()
                    }
                })
            }
        })
        // Draft skips the animation: the dialog closes immediately and SaveTemplateDataTask writes
        // the draft.
        txtBtnDraft.setOnClickListener {
            txtBtnDraft.isEnabled = false
            dialog?.dismiss()
            loadingDialog?.showLoading(getString(R.string.loading))
            SaveTemplateDataTask().execute()
        }
        dialog?.show()

    }

    /**
     * Asks the media scanner to index the file so gallery apps can list it; the completion
     * callback is empty.
     */
    fun scanMediaFile(path: String) {
        MediaScannerConnection.scanFile(this, arrayOf(path), null) { _, _ -> }
    }

    /**
     * Hides borders on every text and image sticker, leaving none selected, and hides the edit
     * hint with the slide_out_right animation if it was showing.
     */
    fun clearStickerBorders() {
        var i = 0
        val childCount = canvasLayout!!.childCount
        while (i < childCount) {
            val childAt: View = canvasLayout!!.getChildAt(i)
            if (childAt is AutofitTextRel) {
                val autofitTextRel: AutofitTextRel = childAt
                autofitTextRel.setBorderVisibility(false)
            }
            if (childAt is StickerView) {
                val stickerView: StickerView = childAt
                LogUtil.log("remove", "==")
                stickerView.setBorderVisibility(false)
            }
            i++
        }
        if (editHintIcon!!.visibility == View.VISIBLE) {
            editHintIcon!!.startAnimation(bounceAnimation)
            editHintIcon!!.visibility = View.GONE
        }
    }


    /**
     * Position 0 clears both background images whichever category is shown. Other items set a
     * resource when bgColor is present and non-zero, and otherwise load the image URL with Glide;
     * both image views always receive the same picture.
     */
    fun onBackgroundSelected(position: Int) {
        currentPosition = position
        if (position != 0) {
            if (elementImages!![position].bgColor != null && elementImages!![position].bgColor != 0) {
                backgroundTopImage!!.setImageResource(elementImages!![position].bgColor!!)
                backgroundBottomImage!!.setImageResource(elementImages!![position].bgColor!!)
                hideActivePanel(false)
            } else {
                loadingDialog?.show(getString(R.string.loading))
                Glide.with(activity!!)
                    .asBitmap()
                    .load(elementImages!![position].image!!)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            loadingDialog?.dismiss()
                            getBackgroundView(this@LogoParamsActivity)!!.setImageBitmap(bitmap)
                            getBottomImage(this@LogoParamsActivity)!!.setImageBitmap(bitmap)
                            hideActivePanel(false)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        } else {
            currentPosition = 0
            backgroundTopImage!!.setImageResource(0)
            backgroundBottomImage!!.setImageResource(0)
            hideActivePanel(false)
        }
    }

    /**
     * Null input changes nothing and leaves any loading layout as it was. Otherwise it stores the
     * catalogue, builds the horizontal category rows (0 is LinearLayoutManager.HORIZONTAL and 8 is
     * View.GONE), adds a Solid background group, starts FontTask and fills the text texture grid.
     */
    fun populateStickers(populateStickers: StickersResponse?) {
        if (populateStickers != null) {
            loadingLayout!!.setVisibility(8)
            elementsProgress!!.setVisibility(8)
            stickerResponses!!.add(populateStickers)
            elementRecyclerView!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
            elementAdapter = PanelCategoryAdapter(activity!!, stickerResponses!!.get(0).stickerElements!!.map { it.icon }) { onStickerElementSelected(it) }
            elementRecyclerView!!.setAdapter(elementAdapter)
            frameRecyclerView!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
            activeFramesAdapter = PanelCategoryAdapter(activity!!, stickerResponses!!.get(0).frames!!.map { it.icon }) { loadFrameItem(it) }
            frameRecyclerView!!.setAdapter(activeFramesAdapter)
            val maskSelector = ColorPalette(activity!!)
            val maskList = ArrayList<ElementImagesItem>()
            // The Solid group holds one leading entry followed by one entry per ColorPalette
            // colour, and it is inserted at index 0, ahead of the catalogue's own background
            // groups.
            maskList.add(0, ElementImagesItem(
                "",
                0,
                "",
                -1
            ))
            val size = maskSelector.getColors().size
            for (i in 0 until size) {
                maskList.add(ElementImagesItem(
                    "",
                    0,
                    "",
                    maskSelector.getColors()[i]
                ))
            }
            // The first background group is a solid colour list built from the palette
            stickerResponses!!.get(0).backgrounds?.add(0, BackgroundsItem(
                maskList,
                "Solid",
                "",
                -1
            ))
            recyclerView!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
            watercolorAdapter = WatercolorCategoryListAdapter(activity!!, ArrayList(stickerResponses!!.get(0).Watercolor!!))
            recyclerView!!.setAdapter(watercolorAdapter)
            alignList!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
            splashColorAdapter = PanelCategoryAdapter(activity!!, stickerResponses!!.get(0).Splashcolor!!.map { it.icon }) { onSplashColorSelected(it) }
            alignList!!.setAdapter(splashColorAdapter)
            shapeRecyclerView!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
            callbackListener = ShapeCategoryAdapter(activity!!, stickerResponses!!.get(0).Shapes)
            shapeRecyclerView!!.setAdapter(callbackListener)
            // The font grid is built only after a catalogue arrives, since FontTask starts here.
            FontTask().execute()
            gridRecyclerView!!.setLayoutManager(
                GridLayoutManager(
                    activity as Context?, 2,
                    0, false
                )
            )
            fontSelector = TextureAdapter(
                activity!!, stickerResponses!!.get(0).ShapesTextures,
                object : TextureAdapter.TextureSelectListener {
                    // fontListLayout is the same view as fontMenuLayout, so the spinner shown here
                    // is hidden by applyImageTexture once the texture bitmap is ready.
                    override fun onTextureSelected(shapesTexture: ShapesTextureItem) {
                        fontListLayout!!.visibility = View.VISIBLE
                        colorAdapter!!.setSelectedPosition(selectedColorIndex)
                        applyImageTexture(shapesTexture.image)
                    }
                })
            gridRecyclerView!!.setAdapter(fontSelector)
        }
    }

    /**
     * Writes into a folder named by Constants.getFolderName() inside the public Pictures
     * directory, creating only that last folder, with the current time in milliseconds as the
     * name: TRANSPARENT gives a .png and any other mode a .jpg. An IOException is logged, and the
     * file is still scanned and returned.
     */
    fun saveImage(context: Context?, view: View?): File {
        val pictureFile =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constants.getFolderName())
        if (!pictureFile.exists()) {
            pictureFile.mkdir()
        }
        val imageFile = File(
            "" + pictureFile.path + File.separator + System.currentTimeMillis()
                .toString() + if (saveType == SaveType.TRANSPARENT) ".png" else ".jpg"
        )
        val bitmap = captureViewBitmap(view!!)
        try {
            imageFile.createNewFile()
            val fos = FileOutputStream(imageFile)
            if (saveType == SaveType.TRANSPARENT) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                imageShapeUrl = imageFile.absolutePath
            }
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            Logger.error("TAG", "There was an issue saving the image.")
        }
        scanMediaFile(imageFile.absolutePath)
        return imageFile
    }

    fun onSplashColorSelected(position: Int) {
        LoadSplashColorItem(position).execute()
    }

    fun onStickerElementSelected(position: Int) {
        LoadStickerElementItem(position).execute()
    }

    /**
     * Shows the shared progress layout, loads url with full disk caching into the shape preview,
     * then tints it with ViewUtils.applyColor using color and flag. Both success and failure hide
     * the same layout again through fontListLayout.
     */
    fun applyMaskColor(color: Int, url: String?, flag: Boolean) {
        // 0 is View.VISIBLE. The callbacks below hide it again.
        loadingLayout!!.setVisibility(0)
        Glide.with(activity!!).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    fontListLayout!!.setVisibility(8)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resourceBitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                    Logger.debug("qweqeqw", "Color::::: $color")
                    frameProgress!!.setImageBitmap(resourceBitmap)
                    ViewUtils.applyColor(frameProgress!!, color, flag)
                    fontListLayout!!.setVisibility(8)
                }
            })
    }

    /**
     * Only stores filePath in backgroundColorName, which getCurrentImagePath returns.
     */
    fun setFilePath(filePath: String?) {
        backgroundColorName = filePath
    }

    /**
     * Uses only the first template, so templateList must not be empty. A non-empty frame is loaded
     * from the template folder into both background views and closes the panel; with no frame, a
     * non-empty bgColor only makes both views visible and sets no colour.
     */
    fun loadFrame() {
        if (templateList.get(0).frame != "") {
            Glide.with(activity!!).asBitmap()
                .load(((if (imageDirectory != null) imageDirectory!!.absolutePath else null) + File.separator + templateList.get(0).frame))
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resourceBitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                        loadingDialog?.hide()
                        backgroundTopImage!!.setImageBitmap(resourceBitmap)
                        backgroundBottomImage!!.setImageBitmap(resourceBitmap)
                        hideActivePanel(false)
                    }
                })
        } else {
            if (templateList.get(0).bgColor != "") {
                backgroundTopImage?.visibility = View.VISIBLE
                backgroundBottomImage?.visibility = View.VISIBLE
            }
        }
    }

     /**
      * Builds one ordered list of the template's text and image stickers and then, once the canvas
      * has laid out, adds a view for each in that order, converting the stored percents to pixels
      * with the canvas size.
      */
     fun addTemplateStickers(templateIndex: Int) {

        for (i in 0 until templateList[templateIndex].textSticker!!.size) {
            stickerMixList.add(
                TemplateStickerMixModel(
                    templateList[templateIndex].textSticker!![i]!!.index!!.toInt(),
                    templateList[templateIndex].textSticker!![i], null, true
                )
            )
        }
        for (i in 0 until templateList[templateIndex].imageSticker!!.size) {

            stickerMixList.add(
                TemplateStickerMixModel(
                    templateList[templateIndex].imageSticker!![i]!!.index!!,
                    null, templateList[templateIndex].imageSticker!![i]!!, false
                )
            )
        }

        // Keep the stickers in the template's index order
        if (stickerMixList.size > 1) {
            // sortWith is stable, so stickers with equal index keep the text-before-image order of
            // the two loops above.
            stickerMixList.sortWith(compareBy { it.index })
        }
        // Posted so the canvas has its final width and height when percentToWidth and the size
        // helpers read them.
        canvasLayout!!.post(Runnable {
            for (i in 0 until getTemplateStickerList(this).size) {

                // Text stickers with empty text get no view; every image sticker gets one.
                if (getTemplateStickerList(this)[i].isTextSticker && getTemplateStickerList(this)[i].textStickerItem!!.text != "") {
                    val view = AutofitTextRel(getHostActivity(this))
                    getRootLayout(this)!!.addView(view)
                    val textInfo = TextStickerInfo()
                    textInfo.setText(getTemplateStickerList(this)[i].textStickerItem!!.text)
                    // Color.parseColor throws IllegalArgumentException for a malformed colour
                    // string, which ends the posted loop at that sticker.
                    textInfo.setTextColor(
                        Color.parseColor(
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.color
                        )
                    )
                    textInfo.setTextAlpha(100)
                    textInfo.setShadowColor(Color.BLACK)
                    textInfo.setShadowProgress(0)
                    textInfo.setBgColor(Color.BLACK)
                    textInfo.setBgDrawable("0")
                    textInfo.setBgAlpha(0)
                    textInfo.setLetterSpacing(getTemplateStickerList(this)[i].textStickerItem!!.letterSpace!!.toFloat())
                    textInfo.setFontPath(
                        File(
                            getImageDirectory(this),
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.fontName!!
                        ).getAbsolutePath()
                    )
                    textInfo.setOrder(getTemplateStickerList(this)[i].textStickerItem?.index!!)
                    textInfo.setRotation(getTemplateStickerList(this)[i].textStickerItem?.rotate!!)
                    textInfo.setExtra("")
                    textInfo.setPosX(
                        percentToWidth(
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.x!!.toFloat()
                        )
                    )
                    textInfo.setPosY(
                        percentToHeight(
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.y!!.toFloat()
                        )
                    )
                    textInfo.setWidth(
                        calculateWidthPercent(
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.x!!.toFloat(),
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.w!!.toFloat()
                        ).toFloat()
                    )
                    // Height uses heightPercentWithPadding, so a text box is one and a half times
                    // the template's span; image stickers below use heightPercentToPx without that
                    // padding.
                    textInfo.setHeight(
                        heightPercentWithPadding(
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.y!!.toFloat(),
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.h!!.toFloat()
                        ).toFloat()
                    )
                    view.setTextInfo(textInfo, false)
                    view.id = IdGenerator.generateViewId()
                    view.setScale(1.0f, 1.0f)
                    view.setOnAutofitListener(this)
                    view.setBorderVisibility(false)
                    if (textInfo.getLetterSpacing() != 0.0f) {

                        view.applyLetterSpacing(getTemplateStickerList(this)[i].textStickerItem!!.letterSpace!!.toFloat())
                    }
                } else if (!getTemplateStickerList(this)[i].isTextSticker) {
                    val stickerView = StickerView(getHostActivity(this))
                    // The view is added at once and filled when Glide returns, so stacking follows
                    // the sorted list even though bitmaps can arrive in any order.
                    getRootLayout(this)!!.addView(stickerView)
                    Glide.with(getHostActivity(this)!!)
                        .asBitmap()
                        .load("${getImageDirectory(this)?.absolutePath}${File.separator}${getTemplateStickerList(this)[i].imageStickerItem?.icon}")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                stickerView.setParentSize(
                                    getCanvasContainer(this@LogoParamsActivity)!!.width.toFloat(),
                                    getCanvasContainer(this@LogoParamsActivity)!!.height.toFloat()
                                )
                                stickerView.setViewWH(
                                    getCanvasContainer(this@LogoParamsActivity)!!.width.toFloat(),
                                    getCanvasContainer(this@LogoParamsActivity)!!.height.toFloat()
                                )

                                // Sets backgroundColorName to "white", which getCurrentImagePath
                                // then returns as the sticker's image path.
                                setFilePath("white")
                                val imageStickerInfo = ImageStickerInfo()
                                imageStickerInfo.setResName("")
                                imageStickerInfo.setBitmap(resource)
                                imageStickerInfo.setImagePath(getCurrentImagePath())
                                imageStickerInfo.setType("STICKER")
                                imageStickerInfo.setOpacity(255)
                                imageStickerInfo.setColor(0)
                                imageStickerInfo.setOrder(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem!!.index!!
                                )
                                var width = calculateWidthPercent(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.X!!.toFloat(),
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.W!!.toFloat()
                                )
                                var height = heightPercentToPx(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.Y!!.toFloat(),
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.H!!.toFloat()
                                )
                                val posX = percentToWidth(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.X!!.toFloat()
                                )
                                val posY = percentToHeight(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.Y!!.toFloat()
                                )
                                // Enlarge very small stickers
                                if (width < 10)
                                    width = 20
                                else if (width > 10 && width <= 20)
                                    width = 35
                                // Sizes are pixels: a width of 8 becomes 20 and 15 becomes 35,
                                // while exactly 10 or anything over 20 stays as it is; height
                                // follows the same steps.
                                if (height < 10)
                                    height = 20
                                else if (height > 10 && height <= 20)
                                    height = 35

                                imageStickerInfo.setPosX(posX)
                                imageStickerInfo.setPosY(posY)
                                imageStickerInfo.setWidth(width.toFloat())
                                imageStickerInfo.setHeight(height.toFloat())
                                stickerView.setComponentInfo(imageStickerInfo)
                                stickerView.id = IdGenerator.generateViewId()
                                stickerView.setScale(1.0f, 1.0f)
                                stickerView.setOnStickerListener(this@LogoParamsActivity)
                                stickerView.setBorderVisibility(false)
                            }
                        })

                }

            }
            // Runs after the loop has added the views but before image bitmaps arrive, so the
            // layers button is at full opacity whenever any sticker was added.
            updateStickerIconAlpha()
        })
    }

    /**
     * A null or empty url does nothing. Once the image loads, it becomes a repeating BitmapShader
     * on the input field's paint, the colour highlight is cleared with -1, the text colour comes
     * from colorList[1], and the text is enlarged to 12ssp; the field is switched to a software
     * layer for the shader.
     */
    fun applyImageTexture(url: String?) {
        if (url != null && url != "") {
            Glide.with(activity!!)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        selectedColorIndex = -1
                        defaultTextColor = ContextCompat.getColor(activity!!, colorList[1])
                        colorAdapter?.setSelectedPosition(selectedColorIndex)
                        textInput!!.setTextColor(defaultTextColor)
                        fontMenuLayout!!.visibility = View.GONE

                        // Fill the text with the loaded image as a repeating texture
                        val shader = BitmapShader(
                            resource,
                            Shader.TileMode.REPEAT,
                            Shader.TileMode.REPEAT
                        )
                        textInput!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        textInput!!.paint.shader = shader
                        selectedFontName = url
                        textInput!!.textSize = resources.getDimension(R.dimen._12ssp)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Every touch-down, rotate-down or scale-down lands here, and only the hideboder case from
     * onTouchDown clears all borders first. It shows backgroundIcon, which showEditInfo hides
     * again, and closes the open panel without the back-press fallback.
     */
    fun onViewSelected(view: View?, viewType: String?) {
        contentView = view
        if (viewType == "hideboder") {
            clearStickerBorders()
        }
        if (view is com.beldevo.logo.maker.customSticker.view.StickerView) {
            view.color
        }

        backgroundIcon?.visibility = View.VISIBLE
        hideActivePanel()
    }

    fun updateBorderIcon(icon: View?) {
        if (icon is com.beldevo.logo.maker.customSticker.view.StickerView) {
            val stickerView = icon as com.beldevo.logo.maker.customSticker.view.StickerView
        }
    }

    /**
     * Called when a touch, rotate or scale ends. A text sticker shows the edit icon with the
     * slide_in_right animation, and both kinds have their position logged through
     * logStickerParams.
     */
    fun showEditInfo(info: View?) {
        previousView = contentView
        if (info is AutofitTextRel) {
            info.rotation
        }

        try {
            if (info is AutofitTextRel) {
                val textInfo = info.textInfo
                logStickerParams(textInfo, null)
                if (editHintIcon!!.visibility == View.GONE) {
                    editHintIcon!!.visibility = View.VISIBLE
                }
                editHintIcon!!.startAnimation(fadeOutAnimation)
            } else if (info is com.beldevo.logo.maker.customSticker.view.StickerView) {
                val imageInfo: ImageStickerInfo? = info.componentInfo
                if (imageInfo != null) {
                    logStickerParams(null, imageInfo)
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        if (backgroundIcon != null && backgroundIcon!!.visibility == View.VISIBLE) {
            backgroundIcon?.visibility = View.GONE
        }
    }

    /**
     * Background tab selected: its icon filled and the five others plain. The setters below follow
     * the same pattern, each filling one tab.
     */
    fun setDefaultTabIcons() {
        logoPreview?.setImageResource(R.drawable.ic_text_none)
        elementsTabIcon?.setImageResource(R.drawable.ic_elements_none)
        backgroundView?.setImageResource(R.drawable.ic_frames_none)
        leftImageView?.setImageResource(R.drawable.ic_shapes_none)
        bottomImage?.setImageResource(R.drawable.ic_splash_none)
        backgroundTabIcon?.setImageResource(R.drawable.ic_background_filled)
    }

    /**
     * Only the value 0 triggers a relayout of the canvas and a refresh of the layers list.
     */
    override fun onCanvasStateChanged(value: Int) {
        if (value == 0) {
            canvasLayout!!.requestLayout()
            canvasLayout!!.postInvalidate()
            fontAdapter2?.notifyDataSetChanged()
        }
    }

    /**
     * Sets all six tab icons to plain after updating the layers button opacity; hideActivePanel
     * calls it whenever it closes a tool panel.
     */
    fun resetTabIconsNone() {
        updateStickerIconAlpha()
        logoPreview?.setImageResource(R.drawable.ic_text_none)
        elementsTabIcon?.setImageResource(R.drawable.ic_elements_none)
        backgroundView?.setImageResource(R.drawable.ic_frames_none)
        leftImageView?.setImageResource(R.drawable.ic_shapes_none)
        bottomImage?.setImageResource(R.drawable.ic_splash_none)
        backgroundTabIcon?.setImageResource(R.drawable.ic_background_none)
    }

    /**
     * Closes the open panel and hides the edit hint before the delayed refresh.
     */
    override fun onPanelDismissed() {
        hideActivePanel(false)
        if (editHintIcon!!.visibility == View.VISIBLE) {
            editHintIcon!!.startAnimation(bounceAnimation)
            editHintIcon!!.visibility = View.GONE
        }
        // refreshCanvas runs on the main looper 800 ms after the panel is hidden and the hint icon
        // has started its bounce animation.
        Handler(android.os.Looper.getMainLooper()).postDelayed({
            refreshCanvas()
        }, 800)
    }

    fun setElementsTabSelected() {
        logoPreview?.setImageResource(R.drawable.ic_text_none)
        elementsTabIcon?.setImageResource(R.drawable.ic_elements_filled)
        backgroundView?.setImageResource(R.drawable.ic_frames_none)
        leftImageView?.setImageResource(R.drawable.ic_shapes_none)
        bottomImage?.setImageResource(R.drawable.ic_splash_none)
        backgroundTabIcon?.setImageResource(R.drawable.ic_background_none)
    }

    fun setFramesTabSelected() {
        logoPreview?.setImageResource(R.drawable.ic_text_none)
        elementsTabIcon?.setImageResource(R.drawable.ic_elements_none)
        backgroundView?.setImageResource(R.drawable.ic_frames_filled)
        leftImageView?.setImageResource(R.drawable.ic_shapes_none)
        bottomImage?.setImageResource(R.drawable.ic_splash_none)
        backgroundTabIcon?.setImageResource(R.drawable.ic_background_none)
    }

    /**
     * Position 0 opens a ColorPickerDialog with an alpha slider, seeded with the current text
     * colour; other positions apply the tapped colour at once. Either way the texture shader is
     * removed and selectedFontName emptied, and a custom colour leaves selectedColorIndex at 0.
     */
    override fun onColorSelected(position: Int, color: Int) {
        if (position == 0) {
            val picker = ColorPickerDialog.newBuilder().apply {
                setDialogType(1)
                setAllowPresets(false)
                setDialogId(0)
                setShowAlphaSlider(true)
                setColor(defaultTextColor)
            }.create()
            picker.setColorPickerDialogListener(object : ColorPickerDialogListener {
                override fun onColorSelected(colorId: Int, color: Int) {
                    textInput!!.paint.shader = null
                    if (fontSelector != null) {
                        selectedFontName = ""
                        fontSelector?.setSelectedPosition(-1)
                    }
                    selectedColorIndex = 0
                    defaultTextColor = color
                    textInput!!.setTextColor(defaultTextColor)
                }

                override fun onDialogDismissed(dialogId: Int) {}
            })
            picker.show(supportFragmentManager, "ColorPicker")
        } else {
            textInput!!.paint.shader = null
            if (fontSelector != null) {
                selectedFontName = ""
                fontSelector?.setSelectedPosition(-1)
            }
            selectedColorIndex = position
            defaultTextColor = color
            textInput!!.setTextColor(color)
        }
    }

    fun setShapesTabSelected() {
        logoPreview?.setImageResource(R.drawable.ic_text_none)
        elementsTabIcon?.setImageResource(R.drawable.ic_elements_none)
        backgroundView?.setImageResource(R.drawable.ic_frames_none)
        leftImageView?.setImageResource(R.drawable.ic_shapes_filled)
        bottomImage?.setImageResource(R.drawable.ic_splash_none)
        backgroundTabIcon?.setImageResource(R.drawable.ic_background_none)
    }

    fun setSplashTabSelected() {
        logoPreview?.setImageResource(R.drawable.ic_text_none)
        elementsTabIcon?.setImageResource(R.drawable.ic_elements_none)
        backgroundView?.setImageResource(R.drawable.ic_frames_none)
        leftImageView?.setImageResource(R.drawable.ic_shapes_none)
        bottomImage?.setImageResource(R.drawable.ic_splash_filled)
        backgroundTabIcon?.setImageResource(R.drawable.ic_background_none)
    }

    fun setTextTabSelected() {
        logoPreview?.setImageResource(R.drawable.ic_text_filled)
        elementsTabIcon?.setImageResource(R.drawable.ic_elements_none)
        backgroundView?.setImageResource(R.drawable.ic_frames_none)
        leftImageView?.setImageResource(R.drawable.ic_shapes_none)
        bottomImage?.setImageResource(R.drawable.ic_splash_none)
        backgroundTabIcon?.setImageResource(R.drawable.ic_background_none)
    }

    override fun onEditRequested() {
        editSelectedText()
    }

    /**
     * Clears other borders and adds the sticker bordered, so it becomes the selected one. The box
     * is 140dp square and centred: on a 1080 by 1500px canvas at density 3, 70dp is 210px, so posX
     * is 540 - 210 = 330, posY is 750 - 210 = 540, and each side is 420px.
     */
    fun addStickerView(icon: String?, path: String?, bitmap: Bitmap?, stickerColor: Int = 0, borderColor: Int = 255) {
        clearStickerBorders()
        backgroundColorName = "white"
        val stickerInfo = ImageStickerInfo().apply {
            // Center a 140dp sticker on the canvas
            setPosX(canvasLayout!!.width / 2 - DisplayUtils.dpToPx(this@LogoParamsActivity, 70f))
            setPosY(canvasLayout!!.height / 2 - DisplayUtils.dpToPx(this@LogoParamsActivity, 70f))
            setWidth(DisplayUtils.dpToPx(this@LogoParamsActivity, 140f))
            setHeight(DisplayUtils.dpToPx(this@LogoParamsActivity, 140f))
            setRotation(0f)
            setIconName(icon)
            setBitmap(bitmap)
            setColorType(backgroundColorName)
            setType("STICKER")
            setBorderColor(borderColor)
            setOrder(0)
            setPath(path)
        }
        val stickerView = StickerView(this).apply {
            setCanvasSize(canvasWidth, canvasHeight)
            setViewWH(canvasLayout!!.width.toFloat(), canvasLayout!!.height.toFloat())
            setComponentInfo(stickerInfo)
            color = stickerColor
            id = IdGenerator.generateId()
        }
        canvasLayout!!.addView(stickerView)
        stickerView.setOnStickerListener(this)
        stickerView.setBorderVisibility(true)
    }

    /**
     * When the shape texture sub-panel is open inside the shape panel, back closes only the
     * sub-panel. Otherwise hideActivePanel(true) closes one panel, or with none open shows the
     * discard dialog, or leaves when the canvas is empty.
     */
    override fun onBackPressed() {
        if (shapePanel!!.visibility == View.VISIBLE && backgroundPanel!!.visibility == View.VISIBLE) {
            backgroundPanel!!.visibility = View.GONE
        } else {
            hideActivePanel(true)
        }
    }

    // Runs the template work in the background, then loads the template's frame and stickers.
    /**
     * Runs on Dispatchers.Main plus its own Job, so onPreExecute and applyTemplate touch views on
     * the main thread while only doInBackground moves to Dispatchers.IO.
     * Unlike the item loaders, this task passes the IO result on to applyTemplate instead of
     * ignoring it.
     */
    inner class TemplateFramesTask : CoroutineScope {
        private val job = Job()

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job

        fun execute() = launch {
            TemplateFramesTaskExecute(this@TemplateFramesTask).run()
        }

        fun onPreExecute() {}

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            // Background work
            // The lambda's value is what doInBackground returns to execute.
            TemplateFramesTaskBackground(this@LogoParamsActivity).run()
        }

        fun applyTemplate(result: String) {
            // A reopened draft brings back its own stickers over the template's frame.
            if (editedTemplate != null) {
                loadingDialog?.setMessage(getString(R.string.loading))
                loadingDialog?.show()
                // loadFrame reads templateList[0], hence the emptiness check on the draft path.
                if (templateList.isNotEmpty()) loadFrame()
                return loadEditedTemplate(editedTemplate!!)
            }
            loadFrame()
            addTemplateStickers(0)
            // After a fresh template load the text colour row starts at position 0.
            selectedColorIndex = 0
        }
    }

    /**
     * Every tool button first needs a network connection and shows a toast without one; save skips
     * that check. A tool button does nothing when its panel is already open; otherwise it closes
     * the open panel, sets the tab icons (watercolor sets none), slides the panel up, resets the
     * category highlight and scroll, and loads category 0.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.imgBtnLayers -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                clearStickerBorders()
                //layers save
                this.childViews.clear()
                // Rebuilds the layer list from the top child down. Example: children bg, A, B in
                // index order give (2, B), (1, A), (0, bg). An empty canvas stops here and leaves
                // the panel as it is; otherwise the same button closes the layers panel when it is
                // open.
                layerItems.clear()

                if (canvasLayout!!.childCount == 0) {
                    return
                }

                for (i in canvasLayout!!.childCount - 1 downTo 0) {
                    layerItems.add(Pair <Long, View> (i.toLong(), canvasLayout!!.getChildAt(i)))
                    this.childViews.add(canvasLayout!!.getChildAt(i))
                }
                if (alignPanel?.visibility == View.VISIBLE) {
                    alignPanel!!.startAnimation(bounceAnimation)
                    alignPanel?.visibility = View.GONE
                    hideActivePanel()
                } else {
                    hideActivePanel()
                    alignPanel?.visibility = View.VISIBLE
                    alignPanel!!.startAnimation(fadeOutAnimation)
                    setupLayersList()
                }
            }

            R.id.imgBtnPreview -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                clearStickerBorders()
                hideActivePanel(false)
            }

            // Removes every sticker, then on the next canvas frame clears both backgrounds and the
            // template lists and reloads the template from its folder, with currentPosition set to
            // -1.
            R.id.imgBtnReset -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                clearStickerBorders()

                canvasLayout!!.removeAllViews()
                canvasLayout!!.post {
                    backgroundTopImage?.setImageResource(0)
                    backgroundBottomImage?.setImageResource(0)
                    // The template's lists are emptied so the task reads them afresh.
                    stickerMixList.clear()
                    templateList.clear()
                    currentPosition = -1
                    TemplateFramesTask().execute()
                }
                hideActivePanel()
            }
            R.id.linearMenuBackground ->{
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                if (backgroundMenu!!.visibility == View.VISIBLE) return
                hideActivePanel()
                setDefaultTabIcons()
                backgroundMenu!!.startAnimation(fadeInAnimation)
                backgroundMenu!!.visibility = View.VISIBLE
                backgroundAdapter?.refresh()
                LoadBGItem(0).execute()
            }

            R.id.linearMenuElements -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                if (elementsMenu!!.visibility == View.VISIBLE) return
                hideActivePanel()
                setElementsTabSelected()
                elementsMenu!!.startAnimation(fadeInAnimation)
                elementsMenu!!.visibility = View.VISIBLE
                elementAdapter?.refresh()
                elementRecyclerView?.scrollToPosition(0)
                LoadStickerElementItem(0).execute()
            }

            R.id.linearMenuFrames -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                if (colorPanel3!!.visibility == View.VISIBLE) {
                    return
                }
                hideActivePanel()
                setFramesTabSelected()
                colorPanel3!!.startAnimation(fadeInAnimation)
                colorPanel3!!.visibility = View.VISIBLE
                activeFramesAdapter?.refresh()
                frameRecyclerView?.scrollToPosition(0)
                LoadFramesItem(0).execute()
            }

            R.id.linearMenuShapes -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                if (shapePanel!!.visibility == View.VISIBLE) {
                    return
                }
                hideActivePanel()
                setShapesTabSelected()
                shapePanel!!.startAnimation(fadeInAnimation)
                shapePanel!!.visibility = View.VISIBLE
                callbackListener?.refresh()
                shapeRecyclerView?.scrollToPosition(0)
                LoadShapesItem(0).execute()
            }

            R.id.linearMenuSplashcolor -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                if (bottomContainer!!.visibility == View.VISIBLE) {
                    return
                }
                hideActivePanel()
                setSplashTabSelected()
                bottomContainer!!.startAnimation(fadeInAnimation)
                bottomContainer!!.visibility = View.VISIBLE
                splashColorAdapter?.refresh()
                alignList?.scrollToPosition(0)
                LoadSplashColorItem(0).execute()
            }

            R.id.linearMenuText -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                if (textPanel!!.visibility == View.VISIBLE) {
                    return
                }
                hideActivePanel()
                setTextTabSelected()
                setupTextEditor(null)
            }

            R.id.linearMenuWatercolor -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                if (bottomLayout!!.visibility == View.VISIBLE) {
                    return
                }
                hideActivePanel()
                bottomLayout!!.startAnimation(fadeInAnimation)
                bottomLayout!!.visibility = View.VISIBLE
                watercolorAdapter?.refresh()
                recyclerView?.scrollToPosition(0)
                LoadWatercolorItem(0).execute()
            }
            // An empty canvas only gets a toast. Without the permission that
            // LoadingDialog.hasPermission checks, a request is made and the dialog is not opened,
            // so save has to be tapped again after granting it.
            R.id.txtSave -> {
                hideActivePanel(false)
                if (canvasLayout!!.childCount == 0) {
                    NetworkUtils.showToast(this, "Please first edit image")
                    return
                }
                clearStickerBorders()
                if (!LoadingDialog.hasPermission(activity!!)) {
                    LoadingDialog.requestPermission(activity!!)
                    return
                }
                showSaveDialog()
            }
        }
    }

    /**
     * activity must be set before findViews, whose Glide call reads it. canvasHeight leaves out
     * 105dp of the screen height.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logo_params)

        activity = this
        loadingDialog = LoadingDialog(activity!!)
        preferenceManager = PreferenceManager(activity!!)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        canvasWidth = displayMetrics.widthPixels.toFloat()
        canvasHeight = (displayMetrics.heightPixels - DisplayUtils.dpToPx(this, 105f)).toFloat()

        findViews()
        // Starts the Firebase read right after the views are bound; its result applies only to
        // stickers that are bordered when it arrives.
        fetchTemplateParams()

        var templateId: String? = null
        // A missing unzipPathKey extra makes templateId!! throw; the catch leaves imageDirectory
        // null and shared_template_path unchanged, so initUi then hides the reset button and loads
        // no template.
        try {
            templateId = intent!!.getStringExtra("unzipPathKey")
            imageDirectory = File(templateId!!)
            preferenceManager?.putString("shared_template_path", imageDirectory!!.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A draft reopened from My Logo: its row id and the key of its saved JSON.
        db = TemplateDatabase(this)
        // Defaults to 0 when the extra is absent.
        this.templateId = intent.getLongExtra("templateId", 0)
        // templateJson is a preference key; the JSON stored under it is decoded into
        // editedTemplate, which applyTemplate checks. initUi runs afterwards, so the template task
        // it starts sees the draft.
        intent.getStringExtra("templateJson")?.let {
            editedTemplate = Gson().fromJson(preferenceManager!!.getString(it), SaveTemplateModelTypeToken().type)
        }

        initUi()
        FontColorTask().execute()
        loadStickers()
        updateStickerIconAlpha()
    }

    /**
     * Rotate, scale and touch events share three handlers: a down selects the view, a move goes to
     * updateBorderIcon, and an up goes to showEditInfo.
     */
    override fun onRotateDown(view: View?) {
        onViewSelected(view!!, "viewboder")
    }

    override fun onRotateMove(view: View?) {
        updateBorderIcon(view!!)
    }

    override fun onRotateUp(view: View?) {
        showEditInfo(view!!)
    }

    override fun onScaleDown(view: View?) {
        onViewSelected(view!!, "viewboder")
    }

    override fun onScaleMove(view: View?) {
        updateBorderIcon(view!!)
    }

    override fun onScaleUp(view: View?) {
        showEditInfo(view!!)
    }

    /**
     * Passing hideboder clears every border; rotate and scale downs pass viewboder and keep the
     * borders as they are.
     */
    override fun onTouchDown(view: View?) {
        onViewSelected(view!!, "hideboder")
        if (isDragging) {
            isDragging = true
            return
        }
    }

    override fun onTouchMove(view: View?) {


        updateBorderIcon(view!!)
    }

    override fun onTouchUp(view: View?) {
        isDragging = false
        showEditInfo(view!!)
    }

    /**
     * A non-empty cached JSON under send-sticker-data is parsed and applied at once; otherwise the
     * loading layout is shown and the catalogue is requested with Retrofit, whose callbacks run on
     * the main thread on Android. A null body or a failure leaves the loading layout visible, and
     * failures are only logged.
     */
    private fun loadStickers() {
        val json = preferenceManager?.getString("send-sticker-data")!!
        if (!json.equals("")) {
            val typeObject = object : TypeToken<StickersResponse>() {}.type
            val dataResponse = Gson().fromJson<StickersResponse>(json, typeObject)
            populateStickers(dataResponse)
        } else {
            stickerLoadingLayout!!.visibility = View.VISIBLE
            val call = APIClient(this).getClient().getStickers()
            call.enqueue(object : Callback<StickersResponse?> {
                override fun onResponse(
                    call: Call<StickersResponse?>,
                    response: Response<StickersResponse?>
                ) {
                    response.body()?.let { populateStickers(it) }
                }

                override fun onFailure(call: Call<StickersResponse?>, error: Throwable) {
                    AppLogger.log(cacheKey,"failure!"+error.message)
                }
            })
        }
    }

    fun onWatercolorSelected(position: Int) {
        LoadWatercolorItem(position).run {
            this.execute()
        }
    }

    /**
     * Dims the layers button to half opacity over 150ms when the canvas has no children and
     * restores full opacity otherwise.
     */
    fun updateStickerIconAlpha() {
        if (canvasLayout!!.childCount != 0) {
            layersButton?.animate()?.alpha(1f)?.setDuration(150)
        } else {
            layersButton?.animate()?.alpha(0.5f)?.setDuration(150)
        }
    }

    /**
     * Closes only the first visible panel in this order: text, elements, frames, background,
     * watercolor, shapes, splash, layers. Closing a tool panel resets the tab icons, and the
     * splash case also hides the shape texture sub-panel. Only with none open and fromBackPressed
     * true does it show the discard dialog, or leave through super.onBackPressed when the canvas
     * is empty.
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

    /**
     * Edits only the topmost child. On an empty canvas getChildAt(-1) returns null, the type check
     * fails and nothing happens.
     */
    fun editSelectedText() {
        try {
            if (canvasLayout!!.getChildAt(canvasLayout!!.childCount - 1) is AutofitTextRel) {
                val view = canvasLayout!!.getChildAt(canvasLayout!!.childCount - 1)
                setupTextEditor(((view) as AutofitTextRel).textInfo)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs each time a shape is picked and replaces the slider, texture and colour listeners.
     * selectedColor and selectedTexture are locals captured by those listeners, so each keeps the
     * last pick and both go to the new sticker.
     */
    fun setupShapesPanel(imageShapeUrl: String) {

        var selectedColor: Int = Color.BLACK
        var selectedTexture: String? = null


        loadImage(frameProgress!!, imageShapeUrl)

        // Opacity runs from 0 to 255 and maps to the preview's alpha: progress 128 gives 128 /
        // 255, about 0.5.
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
        shapeProgress!!.adapter = TextureAdapter(activity!!, stickerResponses!![0].ShapesTextures, object : TextureAdapter.TextureSelectListener {
            override fun onTextureSelected(texture: ShapesTextureItem) {
            selectedTexture = texture.image
            // A texture pick drops the colour tint and reloads the shape with the texture; a
            // colour pick reloads the plain shape and tints it with SRC_ATOP, which colours only
            // its visible pixels.
            frameProgress!!.clearColorFilter()

            loadImage(frameProgress!!, imageShapeUrl, selectedTexture)
        }
        })
        colorsRecycler!!.layoutManager = LinearLayoutManager(
            activity!!, RecyclerView.HORIZONTAL, false
        )
        colorsRecycler!!.adapter = ColorPickerAdapter(activity!!, colorList, object : ColorPickerAdapter.ColorSelectListener {
            override fun onColorSelected(index: Int, color: Int) {
            selectedColor = color
            loadImage(frameProgress!!, imageShapeUrl)
            frameProgress!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        })
        // The sticker bitmap is rendered from the preview view by captureViewBitmap, which reads
        // saveType, so whether areas without a background become white or transparent depends on
        // that field at this moment.
        confirmText!!.setOnClickListener {
            // Adds the shape, as currently tinted and textured in the preview, as a new sticker
            addStickerView(imageShapeUrl, selectedTexture ?: "", captureViewBitmap(frameProgress!!), selectedColor)

            shapePanel!!.visibility = View.GONE
            resetTabIconsNone()
        }
        closeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                backgroundPanel!!.visibility = View.GONE
            }
        })

    }

    /**
     * Opens the texture sub-panel and sets it up for the tapped shape.
     */
    fun onShapeImageSelected(imageShapeUrl: String) {
        backgroundPanel!!.visibility = View.VISIBLE
        setupShapesPanel(imageShapeUrl)
    }



    /**
     * Creates a bitmap of the view's size, so a view with zero width or height makes
     * Bitmap.createBitmap throw. A view without a background gets a white fill in BACKGROUND mode
     * and a transparent one otherwise.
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
     * Saves twice: first a JPEG rendered in BACKGROUND mode, then the private onPostExecute
     * switches to TRANSPARENT and runs again for a PNG. Only after the second pass does it dismiss
     * the loading dialog and open LogoSavedActivity with the PNG path.
     */
    inner class SaveBitmapTask : CoroutineScope {
        private val job = Job()
        override val coroutineContext = Dispatchers.Main + job


        // Simulating doInBackground with suspending function
        suspend fun doInBackground(): String {
            // saveImage reads saveType, so each pass writes the format set before it started.
            return withContext(Dispatchers.IO) {
                saveImage(activity, canvasLayout).absolutePath
            }
        }

        fun onPreExecute() {}

        fun getActivity() = this@LogoParamsActivity

        /** onPostExecute with the path that doInBackground returned. */
        fun onPostExecute(result: String) {
            backgroundColorName = result
            onPostExecute()
        }

        private fun onPostExecute() {
            if (saveType == SaveType.BACKGROUND) {
                saveType = SaveType.TRANSPARENT
                // confirmButton is the text panel's done button; it is hidden during the
                // transparent pass and shown again when that pass ends.
                confirmButton!!.visibility = View.GONE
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

        /**
         * Runs on the main dispatcher, and only the file write switches to Dispatchers.IO; the
         * returned path is kept in backgroundColorName, which the second pass hands to
         * LogoSavedActivity.
         */
        fun execute(): Job {
            return launch {
                onPreExecute()
                backgroundColorName = doInBackground()
                onPostExecute()
            }
        }
    }


    /**
     * Saves the design as a draft: a canvas image as its thumbnail and each image sticker's bitmap
     * in the draft's folder (the template's, or a new one under filesDir/drafts), then the row and
     * the JSON (SaveTemplateDataInBackground), then the saved screen on the thumbnail.
     */
    inner class SaveTemplateDataTask : CoroutineScope {
        override val coroutineContext = Dispatchers.Main + Job()

        fun onPreExecute() {
            // tempDir is kept between saves, so a second draft save reuses the folder the first
            // one chose.
            if (tempDir == null) tempDir = imageDirectory ?: File(filesDir, "drafts/" + System.currentTimeMillis())
            tempDir!!.mkdirs()
            // The thumbnail goes through saveImage, so it is also written to the public Pictures
            // folder and scanned, in the format saveType currently selects.
            thumbPath = saveImage(activity, canvasLayout).absolutePath
            for (i in 0 until canvasLayout!!.childCount) {
                val info = (canvasLayout!!.getChildAt(i) as? StickerView)?.componentInfo ?: continue
                // A sticker not read from a file (elements, shapes, template images) keeps its bitmap there.
                if (info.bitmap != null && !File(info.stickerPath ?: "").isFile) {
                    val file = File(tempDir, "sticker_" + System.currentTimeMillis() + "_" + i + ".png")
                    FileOutputStream(file).use { info.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    // The sticker now points at the written file, so a later draft save finds a
                    // file there and does not write it again.
                    info.stickerPath = file.absolutePath
                }
            }
        }

        suspend fun doInBackground() = saveDraftInBackground()

        /**
         * Closes the dialog with dismissLoading, the counterpart of the showLoading call made when
         * the draft started; the result string is not used.
         */
        fun onPostExecute(result: String) {
            loadingDialog?.dismissLoading()
            openSavedDraft()
        }
    }

    fun getCurrentImagePath(): String? {
        return backgroundColorName
    }

    /**
     * Returns the file's lines each followed by a newline, so text without a final newline gains
     * one; any exception gives an empty string.
     */
    fun readFileText(filePath: String): String {
        return try {
            val file = File(filePath)
            val fileInputStream = FileReader(file)
            val bufferedReader = BufferedReader(fileInputStream)
            val stringBuilder = StringBuilder()
            var line: String? = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                stringBuilder.append("\n")
                line = bufferedReader.readLine()
            }
            bufferedReader.close()
            stringBuilder.toString()

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Pixels between two height percents: an 800px canvas with y 10 and h 40 gives 800 * 30 / 100
     * = 240.
     */
    fun heightPercentToPx(startPercent: Float, endPercent: Float): Int {
        return ((canvasLayout2!!.height * (endPercent - startPercent)) / 100F).toInt()
    }

    /**
     * Adds half again: a span of 240px gives 240 + 120 = 360. The whole part and half of the
     * unrounded value are added, so 100.6 gives 100 + 50.3 = 150.3, truncated to 150.
     */
    fun heightPercentWithPadding(startPercent: Float, endPercent: Float): Int {
        val total = (canvasLayout2!!.height * (endPercent - startPercent)) / 100F
        return (total.toInt() + total / 2F).toInt()
    }


    /**
     * Int overload: loads the shape grid for the tapped category.
     */
    fun onShapeSelected(position: Int) {
        LoadShapesItem(position).run {
            this.execute()
        }
    }

    /**
     * doInBackground runs fontTaskDoInBackground under Dispatchers.IO, and onPostExecute builds
     * the four-column font grid over fontNames.
     */
    inner class FontTask : CoroutineScope {
        private val job = Job()
        override val coroutineContext = Dispatchers.Main + job


        // Simulating doInBackground with suspending function
        suspend fun doInBackground(): String {
            return withContext(Dispatchers.IO) {
                fontTaskDoInBackground(this@LogoParamsActivity)
            }
        }

        fun onPreExecute() {
            loadingBar!!.visibility = View.VISIBLE
            // FontColorTask.showLoading also clears fontNames, so both tasks write to this one
            // list.
            fontNames.clear()
        }

        fun onPostExecute() {
            loadingBar!!.visibility = View.GONE
            backgroundRecyclerView!!.visibility = View.VISIBLE
            fontAdapter = FontAdapter(activity!!, fontNames)
            backgroundRecyclerView!!.layoutManager = GridLayoutManager(activity, 4)
            backgroundRecyclerView!!.adapter = fontAdapter
        }

        fun execute(): Job {
            return launch {
                fontTaskExecute(this@FontTask)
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

    /**
     * Builds the text colour row from colorList; setupTextEditor reads colorAdapter with !!, so
     * the text panel needs this task finished first.
     */
    inner class FontColorTask : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            FontColorExecute(this@FontColorTask)()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext FontColorDoInBackground(this@LogoParamsActivity)()
        }

        fun showLoading() {
            fontColorProgressBar!!.visibility = View.VISIBLE
            fontNames.clear()
        }

        fun showResult() {
            fontColorProgressBar!!.visibility = View.GONE
            colorAdapter = ColorPickerAdapter(activity!!, colorList)
            fontColorRecycler!!.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            fontColorRecycler!!.adapter = colorAdapter
        }
    }

    /**
     * position is the tapped category index, handed to the background helper together with this
     * loader; showResult builds a three-column grid from itemList.
     */
    inner class LoadStickerElementItem(val position: Int) : CoroutineScope {
        fun position() = position
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            LoadStickerElementItemExecute(this@LoadStickerElementItem).run()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext LoadStickerElementItemBackground(this@LogoParamsActivity, this@LoadStickerElementItem).run()
        }

        fun showLoading() {
            stickerProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            stickerProgressBar!!.visibility = View.GONE
            stickerRecycler!!.visibility = View.VISIBLE
            shadowSelector = AlphabetsAdapter(activity!!, itemList)
            stickerRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            stickerRecycler!!.adapter = shadowSelector
        }
    }

    inner class LoadFramesItem(val position: Int) : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            LoadFramesItemExecute(this@LoadFramesItem)()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext LoadFramesItemDoInBackground(this@LogoParamsActivity, this@LoadFramesItem)()
        }

        fun showLoading() {
            framesProgressBar!!.visibility = View.VISIBLE
        }

        /**
         * Frames use a two-column grid over the same itemList.
         */
        fun showResult() {
            framesProgressBar!!.visibility = View.GONE
            framesRecycler!!.visibility = View.VISIBLE
            frameAdapter = AlphabetsAdapter(activity!!, itemList)
            framesRecycler!!.layoutManager = GridLayoutManager(activity, 2)
            framesRecycler!!.adapter = frameAdapter
        }
    }

    inner class LoadBGItem(val position: Int) : CoroutineScope {
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            LoadBgItemExecute(this@LoadBGItem)()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext LoadBgItemDoInBackground(this@LogoParamsActivity, this@LoadBGItem)()
        }

        fun showLoading() {
            backgroundProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            backgroundProgressBar!!.visibility = View.GONE
            backgroundRecycler!!.visibility = View.VISIBLE
            backgroundRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            // The grid is given currentPosition and scrolled to it, so the current background
            // stays highlighted when the grid is rebuilt.
            backgroundAdapter = BackgroundAdapter(activity!!, itemList, selectedPosition = selectedIndex)
            backgroundRecycler!!.adapter = backgroundAdapter
            backgroundRecycler!!.scrollToPosition(selectedIndex)
        }
    }

    inner class LoadWatercolorItem(val position: Int) : CoroutineScope {
        fun position() = position
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            LoadWatercolorItemExecute(this@LoadWatercolorItem).run()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext LoadWatercolorItemBackground(this@LogoParamsActivity, this@LoadWatercolorItem).run()
        }

        fun showLoading() {
            watercolorProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            watercolorProgressBar!!.visibility = View.GONE
            watercolorRecycler!!.visibility = View.VISIBLE
            watercolorRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            // Watercolor items go through onElementSelected, so a tap adds the image as a sticker
            // just like an element.
            splashAdapter = WatercolorAdapter(activity!!, itemList, object : WatercolorAdapter.OnWatercolorSelected {
                override fun onWatercolorSelected(pos: Int) = onElementSelected(pos)
            })
            watercolorRecycler!!.adapter = splashAdapter
        }
    }

    inner class LoadSplashColorItem(val position: Int) : CoroutineScope {
        fun position() = position
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        fun execute() = launch {
            LoadSplashcolorItemExecute(this@LoadSplashColorItem).run()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            return@withContext LoadSplashcolorItemDoInBackground(this@LogoParamsActivity, this@LoadSplashColorItem)()
        }

        fun showLoading() {
            splashColorProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            splashColorProgressBar!!.visibility = View.GONE
            splashColorRecycler!!.visibility = View.VISIBLE
            splashColorRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            imageHelper = AlphabetsAdapter(activity!!, itemList)
            splashColorRecycler!!.adapter = imageHelper
        }
    }

    inner class LoadShapesItem(val position: Int) : CoroutineScope {
        fun position() = position
        val loaderJob: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + loaderJob

        /**
         * Runs its three steps directly and discards the string doInBackground returns.
         */
        fun execute() = launch {
            showLoading()
            doInBackground()
            showResult()
        }

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            // The call with an argument is a different function from this no-argument
            // doInBackground, and it runs under Dispatchers.IO.
            return@withContext doInBackground(this@LogoParamsActivity)
        }

        fun showLoading() {
            shapesProgressBar!!.visibility = View.VISIBLE
        }

        fun showResult() {
            shapesProgressBar!!.visibility = View.GONE
            shapesRecycler!!.visibility = View.VISIBLE
            shapesRecycler!!.layoutManager = GridLayoutManager(activity, 3)
            colorPicker = ShapesAdapter(activity!!, itemList)
            shapesRecycler!!.adapter = colorPicker
        }
    }


}
