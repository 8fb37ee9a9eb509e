package com.beldevo.logo.maker.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import shared.editor.app.core.adapter.BackgroundAdapter
import shared.editor.app.core.adapter.ChoiceAdapter
import shared.editor.app.core.adapter.ColorAdapter
import shared.editor.app.core.adapter.MenuAdapter
import shared.editor.app.core.adapter.OnFontSelectListener
import shared.editor.app.core.adapter.OnSizeChangeListener
import shared.editor.app.core.adapter.OpacityPicker
import shared.editor.app.core.adapter.OpacitySelector
import shared.editor.app.core.adapter.OptionAdapter
import shared.editor.app.core.adapter.PickerAdapter
import shared.editor.app.core.adapter.RotateSelector
import shared.editor.app.core.adapter.SelectionAdapter
import shared.editor.app.core.adapter.SpacingSelectorView
import shared.editor.app.core.adapter.StickerController
import shared.editor.app.core.adapter.TileAdapter
import shared.editor.app.core.listener.OnStickerEventListener
import shared.editor.app.core.sticker.ids.IdGenerator
import shared.editor.app.core.sticker.model.TextStickerInfo
import shared.editor.app.core.sticker.util.DisplayUtils
import shared.editor.app.core.utils.LoadingDialog
import shared.editor.app.core.utils.PreferenceManager
import shared.editor.app.core.utils.log.AppLogger
import shared.editor.app.core.utils.showToast
import java.io.File
import java.util.ArrayList

class LogoParamsActivity : AppCompatActivity(), View.OnClickListener,
    RotateSelector.Listener, ColorAdapter.Listener, OptionAdapter.Listener, PickerAdapter.Listener,
    ChoiceAdapter.Listener, OnFontSelectListener.Listener, OpacitySelector.Listener, SpacingSelectorView.Listener,
    TileAdapter.Listener, MenuAdapter.Listener, OnSizeChangeListener.Listener,
    OnStickerEventListener, AutofitTextRel.EventListener, StickerView.EventListener,
    SelectionAdapter.Listener, OpacityPicker.Listener {

    var fontSelector: StickerController? = null
    var fadeInAnimation: Animation? = null
    lateinit var fadeInAnimation2: Animation
    lateinit var fadeOutAnimation: Animation
    lateinit var backImageView: ImageView
    lateinit var bounceAnimation: Animation
    lateinit var layersButton: ImageView
    lateinit var loadingDialog: LoadingDialog

    var preferenceManager: PreferenceManager? = null
    lateinit var dialog: Dialog
    lateinit var constraintContainer: ConstraintLayout
    lateinit var fontTabLayout: LinearLayout
    lateinit var backgroundMenuLayout: LinearLayout
    lateinit var bottomMenu: LinearLayout
    var selectedColorIndex = 0
    lateinit var centerPanel: LinearLayout
    var letterSpacing = 0f
    lateinit var colorLayout: LinearLayout
    lateinit var textOptionsLayout: LinearLayout
    lateinit var backgroundPanel: LinearLayout
    lateinit var backgroundImage: ImageView
    var textPanel: ConstraintLayout? = null
    lateinit var elementsMenu: ConstraintLayout
    var letterSpacingSeekbar: CrystalSeekbar? = null
    lateinit var colorPanel3: ConstraintLayout
    var confirmButton: ImageView? = null
    lateinit var bottomLayout: ConstraintLayout
    var textInput: EditText? = null
    var containerLayout: LinearLayout? = null
    var colorsTab: LinearLayout? = null
    var mainLayout: LinearLayout? = null
    var currentPosition = 0
    var fontStylesRecycler: RecyclerView? = null
    var fontAdapter: RotateSelector? = null
    var colorAdapter: ColorAdapter? = null
    lateinit var alignAdapter: OnSizeChangeListener
    lateinit var backgroundAdapter: BackgroundAdapter
    lateinit var backgroundRecyclerView: RecyclerView
    lateinit var splashAdapter: OpacitySelector
    lateinit var watercolorAdapter: SpacingSelectorView
    lateinit var alignList: RecyclerView
    lateinit var shapeRecyclerView: RecyclerView
    lateinit var callbackListener: OpacityPicker
    lateinit var shadowList: RecyclerView
    lateinit var loadingBar: ProgressBar
    val cacheKey: String
    lateinit var fontNames: ArrayList<String>
    lateinit var colorList: ArrayList<Int>
    var stickerResponses: ArrayList<StickersResponse>? = ArrayList()
    var templateList = ArrayList<TemplateDataResponse>()
    var defaultTextColor = 0
    var currentTypeface: Typeface? = null
    var currentFontPath = ""
    var selectedFontName = ""

    // Opens the text panel; when textInfo is given, the editor starts from that sticker's values.
    fun setupTextEditor(textInfo: TextStickerInfo?) {
        textPanel!!.startAnimation(fadeInAnimation)
        textPanel!!.visibility = View.VISIBLE
        // The listener this click triggers is only set further down, so it runs whichever listener
        // containerLayout already had from an earlier call, or none on the first call.
        containerLayout!!.performClick()
        textInput!!.setTextSize(resources.getDimension(R.dimen._5ssp))
        textInput!!.paint.shader = null

        if (textInfo != null) {
            textInput!!.setText(textInfo.getText())
            textInput!!.setTextColor(textInfo.getTextColor())
            try {
                // A path containing "Fonts/" is loaded from the app assets; anything else is
                // treated as a file path. If loading throws, the catch skips every remaining step
                // in this block, so color index, letter spacing and texture keep their previous
                // values.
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
                // selectedFontName holds the sticker's texture image URL here, not a font name; an
                // empty string means no texture, and the checks below rely on that.
                selectedFontName = textInfo.getTextShaderImgUrl()
                applyImageTexture(selectedFontName)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            defaultTextColor = Color.BLACK
            selectedColorIndex = 0
            letterSpacing = 0f
            selectedFontName = ""
            // The first entry of fontNames is the default font, so an empty list throws here and
            // nothing catches it. Names without "Fonts/" are resolved against the
            // "shared_template_path" preference.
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
            fontStylesRecycler!!.o1(0)
        }

        // These listeners are replaced on every call and capture this call's textInfo, so a panel
        // opened for new text never reuses a previous sticker's values.
        containerLayout!!.setOnClickListener {
            fontsRecycler!!.visibility = View.GONE
            stylesRecycler!!.visibility = View.GONE
            colorsRecycler!!.visibility = View.VISIBLE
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
            colorsRecycler!!.o1(0)
        }

        colorsTab!!.setOnClickListener {
            fontsRecycler!!.visibility = View.VISIBLE
            stylesRecycler!!.visibility = View.VISIBLE
            colorsRecycler!!.visibility = View.GONE
            elementsGroup!!.visibility = View.GONE
            textIcon!!.visibility = View.GONE
            backgroundIcon!!.visibility = View.VISIBLE
            colorIcon!!.visibility = View.GONE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textInput!!.windowToken, 0)
            // The larger text size is used only while a texture is selected.
            if (selectedFontName != "") {
                textInput!!.setTextSize(resources.getDimension(R.dimen._12ssp))
            }
            // The texture selection is cleared first. For an existing sticker it is then set to
            // the matching texture, which is looked up only in the first stickerResponses entry,
            // or to -1 when nothing matches.
            fontSelector!!.setSelectedPosition(-1)
            if (textInfo != null) {
                colorAdapter!!.setSelectedPosition(selectedColorIndex)
                var index = -1
                if (selectedFontName != "") {
                    // Position of the texture whose image matches the current one, or -1
                    var position = 0
                    for (item in stickerResponses!![0].shapesTextures!!) {
                        if (item!!.image == selectedFontName) {
                            index = position
                            break
                        }
                        position++
                    }
                }
                fontSelector!!.setSelectedPosition(index)
            }
            fontsRecycler!!.o1(selectedColorIndex)
            stylesRecycler!!.o1(0)
        }

        mainLayout!!.setOnClickListener {
            fontsRecycler!!.visibility = View.GONE
            stylesRecycler!!.visibility = View.GONE
            colorsRecycler!!.visibility = View.GONE
            elementsGroup!!.visibility = View.VISIBLE
            textIcon!!.visibility = View.GONE
            backgroundIcon!!.visibility = View.GONE
            colorIcon!!.visibility = View.VISIBLE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textInput!!.windowToken, 0)
            textInput!!.setTextSize(resources.getDimension(R.dimen._5ssp))
        }

        // The seekbar is set from letterSpacing before it is re-read from textInfo, so if the font
        // load above failed, the bar shows the older value while the field takes the sticker's.
        letterSpacingSeekbar!!.F(letterSpacing)
        letterSpacingSeekbar!!.a()
        if (textInfo != null) {
            letterSpacing = textInfo.getLetterSpacing()
        }
        letterSpacingSeekbar!!.setOnSeekbarChangeListener(object : OnSeekbarChangeListener {
            override fun valueChanged(number: Number) {
                // The seekbar value is divided by 100 before being applied, e.g. 25 gives a letter
                // spacing of 0.25.
                val spacing = number.toFloat() / 100.0f
                textInput?.letterSpacing = spacing
                spacingLabel!!.text = this@LogoParamsActivity.getString(
                    R.string.txt_space_count, number.toString()
                )
                updateLetterSpacingValue(number.toFloat())
                AppLogger.log("qwertyStickerData", "LetterSpacing:: $spacing")
            }
        })

        confirmButton!!.setOnClickListener {
            var inputText = textInput!!.text.toString()
            inputText = inputText.trim().toString()
            storeInputText(inputText)
            // Input made only of whitespace counts as empty: a toast is shown and the panel stays
            // open.
            if (inputText == "") {
                showToast("Type something")
            } else {
                // Line breaks in the entered text become spaces.
                val stickerText = enteredText.replace("\n", " ")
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
                    // A new sticker is a 200dp square centred in stickerLayer. For example, a
                    // 1080px-wide layer at density 3 gives posX = 540 - 300 = 240.
                    newInfo.setPosX(stickerLayer!!.width / 2 - DisplayUtils.dpToPx(activity, 100.0f))
                    newInfo.setPosY(stickerLayer!!.height / 2 - DisplayUtils.dpToPx(activity, 100.0f))
                    newInfo.setWidth(DisplayUtils.dpToPx(activity, 200.0f))
                    newInfo.setHeight(DisplayUtils.dpToPx(activity, 200.0f))
                    // Only ArrayIndexOutOfBoundsException is caught while the view is built. Any
                    // other exception propagates out of the click handler.
                    try {
                        prepareStickerLayer()
                        val rel = AutofitTextRel(activity)
                        stickerLayer!!.addView(rel)
                        rel.setTextInfo(newInfo, false)
                        rel.id = IdGenerator.generateViewId()
                        rel.setEventListener(this)
                        rel.setBorderVisibility(true)
                        rel.applyLetterSpacing(letterSpacing)
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                } else {
                    newInfo.setText(stickerText)
                    // If copying the existing sticker's values throws, the catch rebuilds the info
                    // with the same defaults and centred placement used for a new sticker.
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
                    // Every AutofitTextRel whose border is visible takes the new info, so the edit
                    // goes to the sticker or stickers currently shown as selected.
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
                // The panel closes and the input is cleared only after a sticker has been added or
                // updated.
                hideActivePanel(false)
                textInput!!.setText("")
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(textInput!!.windowToken, 0)
            }
        }
    }
}
