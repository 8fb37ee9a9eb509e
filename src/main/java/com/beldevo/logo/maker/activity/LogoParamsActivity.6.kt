package com.beldevo.logo.maker.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.logo.editor.core.adapter.AlignSelector
import app.logo.editor.core.adapter.ColorAdapter
import app.logo.editor.core.adapter.ColorPicker
import app.logo.editor.core.adapter.FontAdapter
import app.logo.editor.core.adapter.OpacityPicker
import app.logo.editor.core.adapter.OpacitySelector
import app.logo.editor.core.adapter.RotateSelector
import app.logo.editor.core.adapter.ShadowSelector
import app.logo.editor.core.adapter.SizeAdapter
import app.logo.editor.core.adapter.SizeSelector
import app.logo.editor.core.adapter.SpacingSelector
import app.logo.editor.core.adapter.SpacingSelectorView
import app.logo.editor.core.adapter.TextColorSelector
import app.logo.editor.core.adapter.action.ViewActionListener
import app.logo.editor.core.listener.OnStickerEventListener
import app.logo.editor.core.util.LoadingDialog
import app.logo.editor.core.util.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.ElementImagesItem
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse

/**
 * Implements the selector and sticker listener interfaces so that this activity itself can be
 * passed as the callback to each editing control.
 */
class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, ColorAdapter.Listener,
    FontAdapter.OnFontSelectListener, RotateSelector.Listener, TextColorSelector.Listener, ShadowSelector.Listener,
    ViewActionListener, OpacitySelector.Listener, SpacingSelectorView.Listener, AlignSelector.Listener,
    SizeSelector.Listener, SizeAdapter.OnSizeChangeListener, OnStickerEventListener, AutofitTextRel.Listener,
    StickerView.Listener, ColorPicker.Listener, OpacityPicker.Listener {

    /**
     * The top and bottom background images are always updated together.
     */
    var backgroundTopImage: ImageView? = null
    var fadeInAnimation: Animation? = null
    var backgroundBottomImage: ImageView? = null
    var bounceAnimation: Animation? = null
    var loadingDialog: LoadingDialog? = null
    var activity: LogoParamsActivity? = null
    var dialog: Dialog? = null
    var tvChangeFont: TextView? = null
    var dialog2: Dialog? = null
    var canvasLayout: RelativeLayout? = null
    var btnShare: ImageView? = null
    var centerPanel: LinearLayout? = null
    var btnSave: ImageView? = null
    var toolPanel: LinearLayout? = null
    var editHintIcon: ImageView? = null
    var fontTabLayout: LinearLayout? = null
    var rot = 0f
    var currentPosition = 0
    var backgroundRecyclerView: RecyclerView? = null
    var loadingBar: ProgressBar? = null
    var splashcolorRecycler: RecyclerView? = null
    var colorPicker: ColorPicker? = null
    var filterHelper: SpacingSelector? = null
    var elementLoadingBar: ProgressBar? = null
    var elementImages: ArrayList<ElementImagesItem>? = null
    var colorIds: ArrayList<Int>? = null
    var templateList: ArrayList<TemplateDataResponse>? = null
    var backgroundBackup = 0

    /**
     * BACKGROUND is the mode the save dialog uses.
     */
    enum class SaveType {
        BACKGROUND, TRANSPARENT
    }

    /**
     * Full-screen dialog with a transparent window background. It is not cancelable, so only its
     * two buttons close it.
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
                // Dismissed before leaving so the dialog window does not outlive the activity.
                dialog2?.dismiss()
                // Runs the inherited back handling directly, skipping this class's own
                // onBackPressed, so confirming the discard leaves the screen instead of reopening
                // this dialog.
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
     * k indexes elementImages. The loading indicator stays up until Glide delivers the bitmap.
     */
    override fun onElementImageSelected(k: Int) {
        loadingDialog?.showLoading(getString(R.string.loading))
        Glide.with(activity!!)
            .asBitmap()
            .load(elementImages!![k].image!!)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    loadingDialog?.dismissLoading()
                    saveBitmap(this@LogoParamsActivity, "", "", resource)
                    toggleLoading(this@LogoParamsActivity, false)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
    /**
     * Full-screen, non-cancelable save dialog. Both buttons fade the content out and dismiss the
     * dialog when the fade ends.
     */
    fun showSaveDialog() {

        dialog = Dialog(activity!!)
        dialog?.setContentView(R.layout.dialog_save)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        val txtBtnSave1=dialog!!.findViewById<TextView>(R.id.txtBtnSave1)!!
        val txtBtnCancel1=dialog!!.findViewById<TextView>(R.id.txtBtnCancel1)!!
        val constraintsaveDialog=dialog!!.findViewById<ConstraintLayout>(R.id.constraintSaveDialog)!!
        constraintsaveDialog.startAnimation(fadeInAnimation)

        txtBtnSave1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Disabled on the first tap so a quick second tap cannot start a second
                // SaveBitmapTask.
                txtBtnSave1.isEnabled=false
                constraintsaveDialog.startAnimation(getFadeOutAnimation(this@LogoParamsActivity))
                getFadeOutAnimation(this@LogoParamsActivity)?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        // Skips the dismissal if the activity is already finishing when the
                        // fade-out ends.
                        if (!isFinishing) {
                            getSaveDialog(this@LogoParamsActivity)?.dismiss()
                        }
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                // The loading indicator is shown before the save task starts and stays up while it
                // runs.
                loadingDialog?.showLoading(getString(R.string.loading))
                // Set before execute() so the task sees background mode when it runs.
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
        dialog?.show()

    }

    /**
     * Registers the saved file with the media store so other apps can list it. The completion
     * callback is ignored.
     */
    fun scanMediaFile(path: String) {
        MediaScannerConnection.scanFile(this, arrayOf(path), null) { _, _ -> }
    }

    /**
     * Hides the selection border of every text and sticker child. childCount is read once, so
     * children must not be added or removed during the loop.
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
        // The edit hint is hidden only once, on the first pass where it is still visible.
        if (editHintIcon!!.visibility == View.VISIBLE) {
            editHintIcon!!.startAnimation(bounceAnimation)
            editHintIcon!!.visibility = View.GONE
        }
    }


    /**
     * Position 0 means no background. Any other position indexes elementImages and is kept in
     * currentPosition.
     */
    override fun onBackgroundSelected(position: Int) {
        currentPosition = position
        if (position != 0) {
            // A non-zero bgColor is used as a drawable resource for both background images. Only a
            // bgColor of 0 falls through to loading the item's image with Glide.
            if (elementImages!![position].bgColor == null || elementImages!![position].bgColor != 0) {
                backgroundTopImage!!.setImageResource(elementImages!![position].bgColor!!)
                backgroundBottomImage!!.setImageResource(elementImages!![position].bgColor!!)
                hideActivePanel(false)
            } else {
                loadingDialog?.showLoading(getString(R.string.loading))
                Glide.with(activity!!)
                    .asBitmap()
                    .load(elementImages!![position].image!!)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            loadingDialog?.dismissLoading()
                            // Top and bottom backgrounds always receive the same bitmap, matching
                            // the resource branch above.
                            getBackgroundView(this@LogoParamsActivity)!!.setImageBitmap(bitmap)
                            getBottomImage(this@LogoParamsActivity)!!.setImageBitmap(bitmap)
                            toggleLoading(this@LogoParamsActivity, false)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        } else {
            // setImageResource(0) clears both background images instead of loading a resource.
            currentPosition = 0
            backgroundTopImage!!.setImageResource(0)
            backgroundBottomImage!!.setImageResource(0)
            hideActivePanel(false)
        }
    }
}
