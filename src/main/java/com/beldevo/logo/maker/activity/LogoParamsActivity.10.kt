package com.beldevo.logo.maker.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import com.beldevo.logo.maker.retrofit.APIClient
import design.logo.app.common.adapter.ColorAdapter
import design.logo.app.common.adapter.ColorPicker
import design.logo.app.common.adapter.FrameTemplateAdapter
import design.logo.app.common.adapter.OnFontSelectListener
import design.logo.app.common.adapter.OnSizeChangeListener
import design.logo.app.common.adapter.OpacityPicker
import design.logo.app.common.adapter.OpacitySelector
import design.logo.app.common.adapter.AlignSelector
import design.logo.app.common.adapter.BackgroundAdapter
import design.logo.app.common.adapter.RotateSelector
import design.logo.app.common.adapter.ShadowSelector
import design.logo.app.common.adapter.SpacingSelectorView
import design.logo.app.common.adapter.TextColorSelector
import design.logo.app.common.adapter.action.ViewActionListener
import design.logo.app.common.listener.OnStickerEventListener
import design.logo.app.common.helper.display.DisplayUtils
import design.logo.app.common.utils.LoadingDialog
import design.logo.app.common.utils.NetworkUtils
import design.logo.app.common.utils.PreferenceManager
import design.logo.app.common.utils.logging.Logger
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, RotateSelector.RotateListener,
    ColorAdapter.ColorListener, TextColorSelector.TextColorListener, ShadowSelector.ShadowListener,
    OnFontSelectListener.FontListener, ViewActionListener, OpacitySelector.OpacityListener,
    SpacingSelectorView.SpacingListener, AlignSelector.AlignListener, OnSizeChangeListener.SizeChangeListener,
    FrameTemplateAdapter.FrameListener,
    OnStickerEventListener, AutofitTextRel.AutofitListener, StickerView.StickerViewListener,
    ColorPicker.ColorPickListener, OpacityPicker.OpacityPickListener {
    private var activity: LogoParamsActivity? = null
    private var preferenceManager: PreferenceManager? = null
    private lateinit var loadingDialog: LoadingDialog
    private var templateId: String? = null
    private var canvasLayout: RelativeLayout? = null
    private var backgroundView: ImageView? = null
    private var textPanel: ConstraintLayout? = null
    private var colorPanel3: ConstraintLayout? = null
    private var shapePanel: ConstraintLayout? = null
    private var bottomLayout: ConstraintLayout? = null
    private var elementsMenu: ConstraintLayout? = null
    private var stickerLoadingLayout: LinearLayout? = null
    private lateinit var bottomMenu: LinearLayout
    private var backgroundMenu : ConstraintLayout? = null
    private lateinit var fontTextStyleLayout: ConstraintLayout
    private var alignPanel: ConstraintLayout? = null
    private var bottomImage: ImageView? = null
    private lateinit var mainLayout: LinearLayout
    private var bounceAnimation: Animation? = null
    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    /**
     * Set to -1 on reset, before the template is reloaded.
     */
    private var currentPosition = 0
    private var bottomContainer: ConstraintLayout? = null
    private var activeFramesAdapter: FrameTemplateAdapter? = null
    private var canvasWidth = 0f
    private var canvasHeight = 0f
    private var frameContainer: FrameLayout? = null
    private var isDragging = false
    private var backgroundAdapter: BackgroundAdapter? = null
    private var watercolorAdapter: SpacingSelectorView? = null
    private var splashAdapter: OpacitySelector? = null
    private var elementAdapter: TextColorSelector? = null
    private var splashColorAdapter: AlignSelector? = null
    private var recyclerView: RecyclerView? = null
    private var elementRecyclerView: RecyclerView? = null
    private var frameRecyclerView: RecyclerView? = null
    private var shapeRecyclerView: RecyclerView? = null
    private var selectedColorIndex = 0
    var alignList: RecyclerView? = null
    private var imageDirectory: File? = null
    private lateinit var colorList: ArrayList<Int>
    private lateinit var templateList: ArrayList<TemplateDataResponse>
    private var callbackListener: OpacityPicker? = null
    /**
     * Each pair holds a child's index on canvasLayout and that child, filled top-most first when
     * the layers button is tapped.
     */
    private var layerItems : ArrayList<Pair<Long, View>> = ArrayList<Pair<Long, View>>()
    /**
     * Holds the same views as layerItems, in the same order.
     */
    private val childViews: ArrayList<View> = ArrayList()
    private var colorAdapter: ColorAdapter? = null

    /**
     * Runs on Dispatchers.Main plus its own Job, so onPreExecute and applyTemplate touch views on
     * the main thread while only doInBackground moves to Dispatchers.IO.
     */
    private inner class TemplateFramesTask : CoroutineScope {
        private val job = Job()

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job

        fun execute() = launch {
            onPreExecute()
            val result = doInBackground()
            applyTemplate(result)
        }

        private fun onPreExecute() {}

        suspend fun doInBackground(): String = withContext(Dispatchers.IO) {
            // Background work
            "Task Completed."
        }

        /**
         * Runs after doInBackground returns, so loadTemplate sees the cleared lists from a reset
         * and selectedColorIndex starts again at 0.
         */
        private fun applyTemplate(result: String) {
            loadTemplate()
            selectedColorIndex = 0
        }
    }

    /**
     * The view must be non-null here or the !! throws. Every branch except txtSave first needs a
     * network connection and returns with a toast without one.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.imgBtnLayers -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                // Borders are cleared before the snapshot so the layer list holds the stickers
                // without their selection frame.
                clearStickerBorders()
                //layers save
                this.childViews.clear()
                layerItems.clear()

                // On an empty canvas both lists stay empty and the layers panel is not toggled.
                if (canvasLayout!!.childCount == 0) {
                    return
                }

                // Walks from the top-most child down, so the top layer comes first. With three
                // children the pairs are (2, v2), (1, v1), (0, v0), and each first value is the
                // child's index on the canvas.
                for (i in canvasLayout!!.childCount - 1 downTo 0) {
                    layerItems.add(Pair <Long, View> (i.toLong(), canvasLayout!!.getChildAt(i)))
                    this.childViews.add(canvasLayout!!.getChildAt(i))
                }
                // The same button toggles the panel. The layer list is only rebuilt when the panel
                // opens.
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

            R.id.imgBtnReset -> {
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                clearStickerBorders()

                // Views go first. The rest of the reset is posted so it runs on a later pass of
                // the main loop, after the removal.
                canvasLayout!!.removeAllViews()
                canvasLayout!!.post {
                    backgroundView?.setImageResource(0)
                    bottomImage?.setImageResource(0)
                    // colorList and templateList are lateinit, so this throws if they were never
                    // assigned before a reset.
                    colorList.clear()
                    templateList.clear()
                    currentPosition = -1
                    TemplateFramesTask().execute()
                }
                // Runs before the posted block, so the panels close before the template is
                // reloaded.
                hideActivePanel()
            }
            R.id.linearMenuBackground ->{
                if (!NetworkUtils.isConnected(this)) {
                    val string = getString(R.string.please_turn_on_internet)
                    NetworkUtils.showToast(this,string)
                    return
                }
                // A second tap on an open panel does nothing, so its animation and loading do not
                // restart.
                if (backgroundMenu!!.visibility == View.VISIBLE) return
                // Each panel opener follows the same order: hide the current panel, mark its tab,
                // animate the new panel in, refresh its adapter, then start loading from index 0.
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
                elementRecyclerView?.o1(0)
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
                frameRecyclerView?.o1(0)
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
                shapeRecyclerView?.o1(0)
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
                alignList?.o1(0)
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
                // The text panel opens through setupTextEditor with no sticker to edit, instead of
                // the animation used by the other panels.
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
                recyclerView?.o1(0)
                LoadWatercolorItem(0).execute()
            }
            // Saving is the one action that does not check the network.
            R.id.txtSave -> {
                hideActivePanel(false)
                if (canvasLayout!!.childCount == 0) {
                    NetworkUtils.showToast(this, "Please first edit image")
                    return
                }
                clearStickerBorders()
                // Without permission this only asks for it and returns, so the save dialog needs
                // another tap after permission is granted.
                if (!LoadingDialog.hasPermission(activity!!)) {
                    LoadingDialog.requestPermission(activity!!)
                    return
                }
                showSaveDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logo_params)

        // Set before LoadingDialog and PreferenceManager, which both receive it through
        // activity!!.
        activity = this
        loadingDialog = LoadingDialog(activity!!)
        preferenceManager = PreferenceManager(activity!!)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        canvasWidth = displayMetrics.widthPixels.toFloat()
        // Leaves room below the canvas for the bottom UI. If dpToPx gives 315 for 105dp on a
        // 1920px-high screen, canvasHeight is 1605.
        canvasHeight = (displayMetrics.heightPixels - DisplayUtils.dpToPx(this, 105f)).toFloat()

        findViews()
        fetchTemplateParams()

        // If the "unzipPathKey" extra is missing, the !! throws and is caught here. imageDirectory
        // then stays null, the preference is not written, and onCreate goes on to initUi.
        try {
            templateId = intent!!.getStringExtra("unzipPathKey")
            imageDirectory = File(templateId!!)
            preferenceManager?.putString("shared_template_path", imageDirectory!!.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initUi()
        FontColorTask().execute()
        loadStickers()
        updateStickerIconAlpha()
    }

    override fun onRotateDown(view: View?) {
        // Rotate and scale gestures select the view with "viewboder", while a plain touch uses
        // "hideboder".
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
        // Each gesture ends with isDragging cleared and the edit info for the touched view shown.
        isDragging = false
        showEditInfo(view!!)
    }

    /**
     * Cached sticker JSON under "send-sticker-data" is used when non-empty, and only an empty
     * string triggers a network fetch. The !! throws if preferenceManager is null or getString
     * returns null.
     */
    private fun loadStickers() {
        val json = preferenceManager?.getString("send-sticker-data")!!
        if (!json.equals("")) {
            val typeObject = object : TypeToken<StickersResponse>() {}.type
            val dataResponse = Gson().fromJson<StickersResponse>(json, typeObject)
            populateStickers(dataResponse)
        } else {
            // Shown only on the network path, before the request is queued.
            stickerLoadingLayout!!.visibility = View.VISIBLE
            val call = APIClient().getClient().getService()
            call.enqueue(object : Callback<StickersResponse?> {
                override fun onResponse(
                    call: Call<StickersResponse?>,
                    response: Response<StickersResponse?>
                ) {
                    // Retrofit runs this callback on the Android main thread, so populateStickers
                    // can update views. A null body leaves the stickers unpopulated.
                    response.body()?.let { populateStickers(it) }
                }

                override fun onFailure(call: Call<StickersResponse?>, error: Throwable) {
                    // A failure is only logged, and no retry is made here.
                    Logger.log(tag,"failure!"+error.message)
                }
            })
        }
    }
}
