package com.beldevo.logo.maker.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.logo.editor.core.listener.OnStickerEventListener
import app.logo.editor.core.model.sticker.IdGenerator
import app.logo.editor.core.model.sticker.ImageStickerInfo
import app.logo.editor.core.model.text.TextStickerInfo
import app.logo.editor.core.tools.AlignSelector
import app.logo.editor.core.tools.ColorAdapter
import app.logo.editor.core.tools.ColorPicker
import app.logo.editor.core.tools.OnFontSelectListener
import app.logo.editor.core.tools.OnSizeChangeListener
import app.logo.editor.core.tools.OpacityPicker
import app.logo.editor.core.tools.OpacitySelector
import app.logo.editor.core.tools.RotateSelector
import app.logo.editor.core.tools.ShadowSelector
import app.logo.editor.core.tools.SizeSelector
import app.logo.editor.core.tools.SpacingSelectorView
import app.logo.editor.core.tools.TextColorSelector
import app.logo.editor.core.tools.ToolAdapter
import app.logo.editor.core.tools.ViewActionAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import com.beldevo.logo.maker.model.TemplateData.TextStickerItem
import com.beldevo.logo.maker.model.TemplateStickerMixModel
import java.io.File

/**
 * The activity itself is the listener for every editor tool and for each text and image sticker
 * view that addTemplateStickers creates.
 */
class LogoParamsActivity : AppCompatActivity(),
    View.OnClickListener,
    RotateSelector.Listener,
    ColorAdapter.Listener,
    TextColorSelector.Listener,
    ShadowSelector.Listener,
    OnFontSelectListener.Listener,
    ViewActionAdapter.ViewActionListener,
    OpacitySelector.Listener,
    SpacingSelectorView.Listener,
    AlignSelector.Listener,
    SizeSelector.Listener,
    OnSizeChangeListener.Listener,
    OnStickerEventListener,
    AutofitTextRel.OnAutofitListener,
    StickerView.OnStickerListener,
    ColorPicker.Listener,
    OpacityPicker.Listener {
    private var stickerResponses: ArrayList<StickersResponse> = ArrayList()

    private lateinit var constraintContainer: ConstraintLayout
    private var canvasLayout: RelativeLayout? = null


    private lateinit var cacheKey: String

    /**
     * Must be assigned before addTemplateStickers runs. Reading a lateinit var before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var templateList: ArrayList<TemplateDataResponse>

    /**
     * Holds text and image entries together, sorted by their template index. addTemplateStickers
     * appends to whatever is already here.
     */
    private var stickerMixList: ArrayList<TemplateStickerMixModel> = ArrayList()


    private lateinit var loadingBar: ProgressBar


    var saveType: SaveType? = null

    private var imageShapeUrl: String? = null

    private var mLogoParamsActivity: LogoParamsActivity? = null
    private var logoImage: ImageView? = null
    private var backgroundImage: ImageView? = null
    private var titleText: TextView? = null
    private var saveText: TextView? = null
    private var frameContainer: FrameLayout? = null
    private var textLayout: LinearLayout? = null
    private var fontLayout: LinearLayout? = null
    private var colorLayout: LinearLayout? = null
    private var shadowLayout: LinearLayout? = null
    private var opacityLayout: LinearLayout? = null
    private var spacingLayout: LinearLayout? = null
    private var alignLayout: LinearLayout? = null
    private var sizeLayout: LinearLayout? = null
    private var rotateLayout: LinearLayout? = null
    private var textPanel: ConstraintLayout? = null
    private var stickerPanel: ConstraintLayout? = null
    private var backgroundPanel: ConstraintLayout? = null
    private var shapePanel: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var sizeChangeListener: OnSizeChangeListener? = null
    private var opacitySelector: OpacitySelector? = null
    private var sizeSelector: SizeSelector? = null
    private var alignSelector: AlignSelector? = null
    private var opacityPicker: OpacityPicker? = null
    private var toolAdapter: ToolAdapter? = null
    private var colorList: ArrayList<Int> = ArrayList()

     /**
      * Both textSticker and imageSticker must be non-null for this template, though either may be
      * empty. Every entry needs a non-null index, or the !! throws NullPointerException.
      */
     fun addTemplateStickers(templateIndex: Int) {

        // Text entries are added before image entries. The index is parsed with toInt(), so a
        // non-numeric index throws NumberFormatException.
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
                    templateList[templateIndex].imageSticker!![i]!!.index()!!,
                    null, templateList[templateIndex].imageSticker!![i]!!, false
                )
            )
        }

        // Keep the stickers in the template's index order
        if (stickerMixList.size > 1) {
            // sortWith is stable, so a text and an image entry with the same index keep text-first
            // order.
            stickerMixList.sortWith(compareBy { it.index })
        }
        // Views are created in a runnable posted to canvasLayout rather than inline. Here `this`
        // is still the activity, because a SAM lambda has no receiver of its own.
        canvasLayout!!.post(Runnable {
            for (i in 0 until getTemplateStickerList(this).size) {

                if (getTemplateStickerList(this)[i].isTextSticker() && getTemplateStickerList(this)[i].textStickerItem!!.text != "") {
                    val view = AutofitTextRel(getHostActivity(this))
                    getRootLayout(this)!!.addView(view)
                    val textInfo = TextStickerInfo()
                    textInfo.setText(getTemplateStickerList(this)[i].textStickerItem!!.text)
                    // parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color. Any other string
                    // throws IllegalArgumentException.
                    textInfo.setTextColor(
                        Color.parseColor(
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.color
                        )
                    )
                    // Template text starts with no shadow and a fully transparent background. Only
                    // text, color, spacing, font, order, rotation and geometry come from the item.
                    textInfo.setTextAlpha(100)
                    textInfo.setShadowColor(Color.BLACK)
                    textInfo.setShadowProgress(0)
                    textInfo.setBgColor(Color.BLACK)
                    textInfo.setBgDrawable("0")
                    textInfo.setBgAlpha(0)
                    textInfo.setLetterSpacing(getTemplateStickerList(this)[i].textStickerItem!!.letterSpace!!.toFloat())
                    // If getImageDirectory returns null, File treats fontName as a path relative
                    // to the working directory.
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
                        )
                    )
                    textInfo.setHeight(
                        heightPercentWithPadding(
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.y!!.toFloat(),
                            getTemplateStickerList(
                                this
                            )[i].textStickerItem?.h!!.toFloat()
                        )
                    )
                    view.setTextInfo(textInfo, false)
                    view.id = IdGenerator.generateViewId()
                    view.setScale(1.0f, 1.0f)
                    view.setOnAutofitListener(this)
                    view.setBorderVisibility(false)
                    // Extra spacing is applied only when the item's spacing is non-zero, using the
                    // raw letterSpace value again.
                    if (textInfo.getLetterSpacing() != 0.0f) {

                        view.applyLetterSpacing(getTemplateStickerList(this)[i].textStickerItem!!.letterSpace!!.toFloat())
                    }
                } else {
                    val stickerView = StickerView(getHostActivity(this))
                    getRootLayout(this)!!.addView(stickerView)
                    // The StickerView is added to the layout now, but it is configured only when
                    // the bitmap arrives. A failed load leaves it in the layout with no component
                    // info.
                    Glide.with(getHostActivity(this)!!)
                        .asBitmap()
                        .load("${getImageDirectory(this)?.absolutePath}${File.separator}${getTemplateStickerList(this)[i].imageStickerItem?.fileName()}")
                        .diskCacheStrategy(DiskCacheStrategy.a)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            // Inside this object expression `this` is the CustomTarget, so the
                            // activity is reached through this@LogoParamsActivity.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Both the parent size and the view size are set to the canvas
                                // container's full size, read when the bitmap is ready rather than
                                // when the view was created.
                                stickerView.setParentSize(
                                    getCanvasContainer(this@LogoParamsActivity)!!.width.toFloat(),
                                    getCanvasContainer(this@LogoParamsActivity)!!.height.toFloat()
                                )
                                stickerView.setViewWH(
                                    getCanvasContainer(this@LogoParamsActivity)!!.width.toFloat(),
                                    getCanvasContainer(this@LogoParamsActivity)!!.height.toFloat()
                                )

                                // Must run before getCurrentImagePath() at setImagePath, so the
                                // recorded path is read after this call.
                                setFilePath("white")
                                val imageStickerInfo = ImageStickerInfo()
                                imageStickerInfo.setLayer( getTemplateStickerList(this@LogoParamsActivity)[i].imageStickerItem!!.layer()!!)
                                imageStickerInfo.setResName("")
                                imageStickerInfo.setBitmap(resource)
                                imageStickerInfo.setImagePath(getCurrentImagePath())
                                imageStickerInfo.setType("STICKER")
                                imageStickerInfo.setOpacity(255)
                                imageStickerInfo.setColor(0)
                                imageStickerInfo.setLabel("")
                                imageStickerInfo.setOrder(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem!!.index()!!
                                )
                                imageStickerInfo.setOffsets("-24,30")
                                var width = calculateWidthPercent(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.x()!!.toFloat(),
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.width()!!.toFloat()
                                )
                                // The image height uses heightPercentToPx, while text height uses
                                // heightPercentWithPadding. The two conversions are not
                                // interchangeable.
                                var height = heightPercentToPx(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.y()!!.toFloat(),
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.height()!!.toFloat()
                                )
                                val posX = percentToWidth(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.x()!!.toFloat()
                                )
                                val posY = percentToHeight(
                                    getTemplateStickerList(
                                        this@LogoParamsActivity
                                    )[i].imageStickerItem?.y()!!.toFloat()
                                )
                                // Enlarge very small stickers
                                if (width < 10)
                                    width = 20
                                else if (width > 10 && width <= 20)
                                    width = 35
                                if (height < 10)
                                    height = 20
                                else if (height > 10 && height <= 20)
                                    height = 35

                                // Position comes from the unadjusted x and y percentages, so
                                // enlarging a sticker does not move it.
                                imageStickerInfo.setPosX(posX)
                                imageStickerInfo.setPosY(posY)
                                imageStickerInfo.setWidth(width)
                                imageStickerInfo.setHeight(height)
                                stickerView.setComponentInfo(imageStickerInfo)
                                stickerView.id = IdGenerator.generateViewId()
                                stickerView.setScale(1.0f, 1.0f)
                                stickerView.setOnStickerListener(this@LogoParamsActivity)
                                stickerView.setBorderVisibility(false)
                            }
                        })

                }

            }
            // Called once every view has been added. Glide loads finish later, so image stickers
            // may not yet have a bitmap or size when this runs.
            onStickersLoaded(this)
        })
    }


}
