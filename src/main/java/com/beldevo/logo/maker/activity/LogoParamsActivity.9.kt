package com.beldevo.logo.maker.activity

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Handler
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
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import app.logo.maker.core.ui.AlignSelector
import app.logo.maker.core.ui.BackgroundAdapter
import app.logo.maker.core.ui.ColorAdapter
import app.logo.maker.core.ui.ColorPicker
import app.logo.maker.core.ui.OnFontSelectListener
import app.logo.maker.core.ui.OnSizeChangeListener
import app.logo.maker.core.ui.OpacityPicker
import app.logo.maker.core.ui.OpacitySelector
import app.logo.maker.core.ui.RotateSelector
import app.logo.maker.core.ui.ShadowSelector
import app.logo.maker.core.ui.SizeSelector
import app.logo.maker.core.ui.SpacingSelector
import app.logo.maker.core.ui.SpacingSelectorView
import app.logo.maker.core.ui.StickerController
import app.logo.maker.core.ui.TextColorSelector
import app.logo.maker.core.ui.action.ViewActionListener
import app.logo.maker.core.listener.OnStickerEventListener
import app.logo.maker.core.sticker.component.IdGenerator
import app.logo.maker.core.sticker.component.ImageStickerInfo
import app.logo.maker.core.sticker.util.DisplayUtils
import app.logo.maker.core.data.PreferenceManager

/**
 * Editor screen for a logo: it hosts text and image stickers on canvasLayout and receives
 * callbacks from the pickers and selectors it implements.
 */
class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, RotateSelector.Listener,
    ColorAdapter.Listener, TextColorSelector.Listener, OnFontSelectListener.Listener,
    ShadowSelector.Listener, ViewActionListener, OpacitySelector.Listener, SpacingSelectorView.Listener,
    AlignSelector.Listener, SizeSelector.Listener, OnSizeChangeListener.Listener,
    OnStickerEventListener, AutofitTextRel.EventListener, StickerView.EventListener,
    ColorPicker.Listener, OpacityPicker.Listener {

    /**
     * applyImageTexture dereferences this with !!, so it must be set before a texture is applied.
     */
    private var activity: LogoParamsActivity? = null
    private var preferenceManager: PreferenceManager? = null

    private var canvasLayout: RelativeLayout? = null
    private var bottomContainer: ConstraintLayout? = null
    private var backgroundPanel: LinearLayout? = null
    private var shapePanel: ConstraintLayout? = null

    private var logoPreview: ImageView? = null
    private var elementsTabIcon: ImageView? = null
    private var bottomImage: ImageView? = null
    private var backgroundView: ImageView? = null
    private var backgroundTabIcon: ImageView? = null
    private var backgroundImage: ImageView? = null
    private var backImageView: ImageView? = null
    private var editHintIcon: ImageView? = null
    private var backgroundIcon: ImageView? = null
    private var layersButton: ImageView? = null

    private var centerPanel: LinearLayout? = null
    private var fontMenuLayout: LinearLayout? = null
    private var textInput: EditText? = null
    private var fontListIcon: ImageView? = null
    private var leftImageView: ImageView? = null

    private var recyclerView: RecyclerView? = null
    private var loadingBar: ProgressBar? = null

    private var fadeInAnimation2: Animation? = null
    private var fadeOutAnimation: Animation? = null
    private var bounceAnimation: Animation? = null

    private var backgroundColorName: String? = null
    private var canvasWidth = 0f
    private var canvasHeight = 0f
    private var titleText: TextView? = null

    private lateinit var colorList: ArrayList<Int>
    private var selectedColorIndex = 0
    private var defaultTextColor = 0

    private var contentView: View? = null
    private var previousView: View? = null

    private var fontSelector: StickerController? = null
    private var selectedFontName: String? = null
    private var filterHelper: SpacingSelector? = null
    private var colorAdapter: ColorAdapter? = null
    private var backgroundAdapter: BackgroundAdapter? = null
    private var alignAdapter: OnSizeChangeListener? = null

    fun applyImageTexture(url: String?) {
        // A null or empty url changes nothing, and any current texture stays on the text.
        if (url != null && url != "") {
            d.e.a.b_2.v(activity!!)
                .l()
                .I0(url)
                .z0(object : d.e.a.p.h.c_2<Bitmap>() {
                    override fun c(resource: Bitmap, transition: d.e.a.p.i.b_2<in Bitmap>?) {
                        // A texture is not a palette entry, so -1 leaves no color highlighted.
                        // colorList must be initialised and hold at least two entries.
                        selectedColorIndex = -1
                        // The shader paints the glyphs, but the paint's color still supplies their
                        // alpha, so a color is set as well.
                        defaultTextColor = c.i.f.a.d(activity!!, colorList[1])
                        colorAdapter?.setSelectedPosition(selectedColorIndex)
                        textInput!!.setTextColor(defaultTextColor)
                        fontMenuLayout!!.visibility = View.GONE

                        // Fill the text with the loaded image as a repeating texture
                        val shader = BitmapShader(
                            resource,
                            Shader.TileMode.REPEAT,
                            Shader.TileMode.REPEAT
                        )
                        // The text is drawn through a software layer. Choosing a solid color later
                        // clears the shader but leaves this layer type in place.
                        textInput!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        textInput!!.paint.shader = shader
                        // While a texture is applied, selectedFontName holds the texture url.
                        // Choosing a solid color resets it to "".
                        selectedFontName = url
                        // Applying a texture always resets the text size to the _12ssp dimension.
                        textInput!!.textSize = resources.getDimension(R.dimen._12ssp)
                    }

                    override fun i(placeholder: Drawable?) {
                    }
                })
        }
    }

    fun onViewSelected(view: View?, viewType: String?) {
        contentView = view
        // The literal "hideboder" must match the caller's string exactly for borders to be
        // cleared.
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

    fun showEditInfo(info: View?) {
        previousView == contentView
        if (info is AutofitTextRel) {
            info.rotation
        }

        // A NullPointerException raised while logging the sticker is printed and swallowed, so the
        // background icon is still hidden below.
        try {
            if (info is AutofitTextRel) {
                val textInfo = info.textInfo
                logStickerParams(textInfo, null)
                // The hint icon is made visible before the fade animation starts, so the animation
                // is shown.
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
     * Unlike resetTabIconsNone, this shows the background tab as selected.
     */
    fun setDefaultTabIcons() {
        logoPreview?.setImageResource(R.drawable.ic_text_none)
        elementsTabIcon?.setImageResource(R.drawable.ic_elements_none)
        backgroundView?.setImageResource(R.drawable.ic_frames_none)
        leftImageView?.setImageResource(R.drawable.ic_shapes_none)
        bottomImage?.setImageResource(R.drawable.ic_splash_none)
        backgroundTabIcon?.setImageResource(R.drawable.ic_background_filled)
    }

    override fun onCanvasStateChanged(value: Int) {
        // Only state 0 forces a relayout and redraw of the canvas.
        if (value == 0) {
            canvasLayout!!.requestLayout()
            canvasLayout!!.postInvalidate()
            filterHelper?.o()
        }
    }

    /**
     * This marks every tab as unselected, including background, after updating the sticker icon
     * alpha.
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

    override fun onPanelDismissed() {
        hideActivePanel(false)
        if (editHintIcon!!.visibility == View.VISIBLE) {
            editHintIcon!!.startAnimation(bounceAnimation)
            editHintIcon!!.visibility = View.GONE
        }
        // dismissEditor runs on the main looper 800 ms after the panel is hidden and the hint icon
        // has started its bounce animation.
        Handler(android.os.Looper.getMainLooper()).postDelayed({
            dismissEditor()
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

    override fun onColorSelected(position: Int, color: Int) {
        // Position 0 opens a custom color dialog and keeps index 0 selected once a color is
        // chosen. Any other position applies the palette color directly.
        if (position == 0) {
            val picker = d.m.a.a.c_2.T1().apply {
                h(1)
                c(false)
                f(0)
                j(true)
                d(defaultTextColor)
            }.a()
            picker.X1(object : d.m.a.a.d_2 {
                override fun d(colorId: Int, color: Int) {
                    // The shader is cleared first, because a texture left on the paint would keep
                    // covering the new solid color.
                    textInput!!.paint.shader = null
                    if (fontSelector != null) {
                        selectedFontName = ""
                        fontSelector?.setSelectedPosition(-1)
                    }
                    selectedColorIndex = 0
                    defaultTextColor = color
                    textInput!!.setTextColor(defaultTextColor)
                }

                override fun e(dialogId: Int, color: Int) {}

                override fun f(dialogId: Int) {}
            })
            picker.G1(Y(), "ColorPicker")
        } else {
            // This clears the texture exactly as the dialog path does, then stores the palette
            // position as the selection.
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

    fun addStickerView(icon: String?, path: String?, bitmap: Bitmap?, stickerColor: Int, borderColor: Int) {
        // Borders on existing stickers are cleared so that only the new sticker's border is
        // visible afterwards.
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
            setOffset("0,0")
        }
        val stickerView = StickerView(this).apply {
            setCanvasSize(canvasWidth, canvasHeight)
            setViewWH(canvasLayout!!.width.toFloat(), canvasLayout!!.height.toFloat())
            setComponentInfo(stickerInfo)
            color = stickerColor
            // Each sticker gets a freshly generated view id.
            id = IdGenerator.generateId()
        }
        canvasLayout!!.addView(stickerView)
        stickerView.setEventListener(this)
        stickerView.setBorderVisibility(true)
    }

    override fun onBackPressed() {
        // When both containers are visible, back closes only the background panel. Otherwise it
        // hides the active panel. super.onBackPressed is never called here.
        if (bottomContainer!!.visibility == View.VISIBLE && backgroundPanel!!.visibility == View.VISIBLE) {
            backgroundPanel!!.visibility = View.GONE
        } else {
            hideActivePanel(true)
        }
    }
}
