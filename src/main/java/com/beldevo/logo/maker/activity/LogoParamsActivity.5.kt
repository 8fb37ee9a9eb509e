package com.beldevo.logo.maker.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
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
import androidx.recyclerview.widget.RecyclerView

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import com.facebook.shimmer.ShimmerFrameLayout
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import com.woxthebox.draglistview.DragListView
import design.logo.app.editor.adapter.AlignSelector
import design.logo.app.editor.adapter.ColorAdapter
import design.logo.app.editor.adapter.ItemListAdapter
import design.logo.app.editor.adapter.OnFontSelectListener
import design.logo.app.editor.adapter.OnSizeChangeListener
import design.logo.app.editor.adapter.OpacityPicker
import design.logo.app.editor.adapter.OpacitySelector
import design.logo.app.editor.adapter.RotateSelector
import design.logo.app.editor.adapter.ShadowSelector
import design.logo.app.editor.adapter.SizeSelector
import design.logo.app.editor.adapter.SpacingSelectorView
import design.logo.app.editor.adapter.TextColorSelector
import design.logo.app.editor.adapter.action.ViewActionListener
import design.logo.app.editor.sticker.OnStickerEventListener

import h.a.d1
import h.a.d_2
import h.a.e0
import h.a.g1
import h.a.n0
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, ItemListAdapter.Callback,
    ColorAdapter.Callback, RotateSelector.Callback, TextColorSelector.Callback,
    OnFontSelectListener.Callback, ViewActionListener, OpacitySelector.Callback,
    SpacingSelectorView.Callback, ShadowSelector.Callback, AlignSelector.Callback,
    OnSizeChangeListener.Callback, OnStickerEventListener, AutofitTextRel.TouchEventListener,
    StickerView.TouchEventListener, OpacityPicker.Callback, SizeSelector.Callback {

    var dragListView: DragListView? = null
    var imgBG: ImageView? = null
    var fadeInAnimation: Animation? = null
    var imgBGMain: ImageView? = null
    var fadeInAnimation2: Animation? = null
    var imgGridPlane: ImageView? = null
    var fadeOutAnimation: Animation? = null
    var backImageView: ImageView? = null
    var bounceAnimation: Animation? = null
    var layersButton: ImageView? = null
    var gridIcon: ImageView? = null
    /**
     * findViews reads this with !!, so it must be set before findViews is called.
     */
    var activity: LogoParamsActivity? = null
    var previewButton: ImageView? = null
    var constraintContainer: ConstraintLayout? = null
    var txtSave: TextView? = null
    var flMainCanvas: FrameLayout? = null
    var imgMenuText: ImageView? = null
    var rlStickerView: RelativeLayout? = null
    var linearMenuText: LinearLayout? = null
    var imgMenuElements: ImageView? = null
    var layRemove: RelativeLayout? = null
    var elementsMenuLayout: LinearLayout? = null
    var imgMenuFrames: ImageView? = null
    var fontTabLayout: LinearLayout? = null
    var imgMenuSplashcolor: ImageView? = null
    var backgroundMenuLayout: LinearLayout? = null
    var imgMenuBackground: ImageView? = null
    var bottomMenu: LinearLayout? = null
    var imgMenuShapes: ImageView? = null
    var centerPanel: LinearLayout? = null
    var imgEditTextSticker: ImageView? = null
    var colorLayout: LinearLayout? = null
    var imgSelectOptionFontStyle: ImageView? = null
    var progressLayout: LinearLayout? = null
    var imgSelectOptionFontColor: ImageView? = null
    var linearSetShapesTexture: LinearLayout? = null
    var imgSelectOptionFontTextStyle: ImageView? = null
    var constraintMenuAddText: ConstraintLayout? = null
    var fontTextStyleLayout: ConstraintLayout? = null
    var constraintMenuElements: ConstraintLayout? = null
    var letterSpacingSeekbar: CrystalSeekbar? = null
    var constraintMenuFrames: ConstraintLayout? = null
    var spacingCountTextView: TextView? = null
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
    var textInput: EditText? = null
    var opacitySeekBar: SeekBar? = null
    var linearOptionFontStyle: LinearLayout? = null
    var imgShapeBack: ImageView? = null
    var linearOptionFontColor: LinearLayout? = null
    var linearOptionFontTextStyle: LinearLayout? = null
    var fontStylesRecycler: RecyclerView? = null
    var fontColorRecycler: RecyclerView? = null
    var recyclerTextTextures: RecyclerView? = null
    var fontStylesProgress: ProgressBar? = null
    var recyclerElementsCategory: RecyclerView? = null
    var elementsRecycler: RecyclerView? = null
    var elementsProgress: ProgressBar? = null
    var colorAdapter: ColorAdapter? = null
    var framesRecycler: RecyclerView? = null
    var recyclerFramesCategory: RecyclerView? = null
    var framesProgress: ProgressBar? = null
    var backgroundRecycler: RecyclerView? = null
    var backgroundProgress: ProgressBar? = null
    var recyclerWatercolorCategory: RecyclerView? = null
    var recyclerWatercolor: RecyclerView? = null
    var progressWatercolor: ProgressBar? = null
    var recyclerSplashcolorCategory: RecyclerView? = null
    var splashcolorRecycler: RecyclerView? = null
    var splashcolorProgress: ProgressBar? = null
    var recyclerShapesCategory: RecyclerView? = null
    var sizeSelector: SizeSelector? = null
    var recyclerShapes: RecyclerView? = null
    var progressShapes: ProgressBar? = null
    var colorList: ArrayList<Int>? = null
    var templateList: ArrayList<TemplateDataResponse>? = null
    var currentTypeface: Typeface? = null
    /**
     * initUi checks this to decide whether the grid button is shown and whether the template task
     * starts.
     */
    var templateId: String? = null

    // Runs the template work in the background, then hides the loading state and selects the first menu tab.
    inner class TemplateFramesTask : e0 {
        /**
         * Each task instance owns its own job, which b() joins into the task's context.
         */
        var job: d1 = g1.b(null)

        override fun b(): CoroutineContext {
            return n0.c().plus(job)
        }

        suspend fun doInBackground(): String {
            // The lambda's value is what doInBackground returns to execute.
            return d_2.c(n0.b()) {
                ""
            }
        }

        fun execute(): d1 {
            // Steps run in this order inside one coroutine: onPreExecute, then the suspending
            // doInBackground, then applyTemplate with its result. applyTemplate never runs before
            // doInBackground returns.
            return d_2.b(this, null, null) {
                onPreExecute()
                val result = doInBackground()
                applyTemplate(result)
            }
        }

        fun applyTemplate(newTemplate: String) {
            // The loading state is hidden before the first menu tab is selected, so tab 0 appears
            // only once loading has finished.
            hideTemplateLoading()
            selectMenuTab(0)
        }

        fun onPreExecute() {
        }
    }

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
        val recyclerBGCategory: RecyclerView = findViewById(R.id.recyclerBGCategory)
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
        val recyclerLayers: RecyclerView = findViewById(R.id.recyclerLayers)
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
        val shimmerViewEditor: ShimmerFrameLayout = findViewById(R.id.shimmerViewEditor)
        val constraintMain: ConstraintLayout = findViewById(R.id.constraintMain)
        val constraintPlaceholder: ConstraintLayout = findViewById(R.id.constraintPlaceholder)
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

        // activity must be assigned before findViews runs, or this throws. The grid plane drawable
        // is requested at a fixed 900 by 900 rather than at the view's size.
        d.e.a.b_2.v(activity!!).s(R.drawable.ic_grid_plane).V(900, 900).C0(imgGridPlane!!)

        // A touch outside the canvas clears the sticker selection and closes the menus. Returning
        // true consumes the whole gesture, so views underneath never receive it.
        constraintContainer?.setOnTouchListener { _, _ ->
            resetSelection()
            setMenuVisibility(false)
            true
        }
        // A touch on the canvas closes the menus but keeps the current selection, unlike the outer
        // container and the sticker layer.
        flMainCanvas?.setOnTouchListener { _, _ ->
            setMenuVisibility(false)
            true
        }
        // Touching empty space in the sticker layer deselects stickers and closes menus. Stickers
        // that handle their own touches do not reach this listener.
        rlStickerView!!.setOnTouchListener { _, _ ->
            resetSelection()
            setMenuVisibility(false)
            true
        }
        backImageView?.setOnClickListener {
            onBackPressed()
        }
        // Opens the text editor for each text sticker whose border is shown.
        imgEditTextSticker!!.setOnClickListener {
            // Children are scanned in index order. Each bordered AutofitTextRel gets
            // prepareTextEdit before openTextEditor receives its text info.
            try {
                val childCount = rlStickerView!!.childCount
                for (i in 0 until childCount) {
                    val childAt: View = rlStickerView!!.getChildAt(i)
                    if (childAt is AutofitTextRel && childAt.getBorderVisibility()) {
                        prepareTextEdit()
                        openTextEditor(childAt.getTextInfo())
                    }
                }
            } catch (e: NullPointerException) {
                // A NullPointerException here ends the scan early. The click is otherwise ignored,
                // apart from the printed trace.
                e.printStackTrace()
            }
        }
    }

    /**
     * Every call starts a separate LoadFramesItem run for the given position.
     */
    override fun loadFrameItem(position: Int) {
        LoadFramesItem(position).execute()
    }

    /**
     * Must run after findViews, since these views are dereferenced with !! and a missing one
     * throws.
     */
    fun initUi() {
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

        // The animations are loaded once here, and later code can reuse the same instances.
        fadeInAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        fadeInAnimation2 = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        fadeOutAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_right)
        bounceAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_out_right)

        // Without a templateId, the grid button is hidden and no template task starts; the editor
        // opens without template loading.
        if (templateId == null) {
            gridIcon?.visibility = View.GONE
        }

        if (templateId != null) {
            // A fresh task is created per call, each with its own job.
            TemplateFramesTask().execute()
        }
    }

    /**
     * The result takes its size from bitmap, but its pixels come from maskBitmap, kept only where
     * bitmap is opaque. For example, with a 500x500 bitmap and an 800x600 maskBitmap, only the
     * top-left 500x500 of maskBitmap survives. A smaller maskBitmap leaves the uncovered area
     * transparent. A zero width or height makes createBitmap throw, so null is returned.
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
            // FIT_CENTER scales the masked result to fit the view while keeping its aspect ratio.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // The same bitmap instance is shown by imageView and returned, so changes the caller
            // makes to it also appear on screen.
            return resultBitmap
        } catch (e: Exception) {
            // An Exception thrown before setImageBitmap leaves the ImageView showing its previous
            // image; the caller sees only null.
            e.printStackTrace()
        }
        return null
    }

    fun refreshCanvas() {
        // Redrawing the canvas here means only hiding sticker borders; the sticker content and the
        // background are left as they are.
        clearStickerBorders()
    }

}
