package com.beldevo.logo.maker.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logo.maker.core.adapter.BackgroundAdapter
import app.logo.maker.core.adapter.BackgroundBrushAdapter
import app.logo.maker.core.adapter.ColorAdapter
import app.logo.maker.core.adapter.ColorPickerAdapter
import app.logo.maker.core.adapter.ElementAdapter
import app.logo.maker.core.adapter.FlowerAdapter
import app.logo.maker.core.adapter.FlowerAdapter.ViewActionListener
import app.logo.maker.core.adapter.FontAdapter
import app.logo.maker.core.adapter.OverlayAdapter
import app.logo.maker.core.adapter.PatternAdapter
import app.logo.maker.core.adapter.RotateSelector
import app.logo.maker.core.adapter.ShapeAdapter
import app.logo.maker.core.adapter.ShapeTextureAdapter
import app.logo.maker.core.adapter.SplashAdapter
import app.logo.maker.core.adapter.SplashColorAdapter
import app.logo.maker.core.adapter.TextColorSelector
import app.logo.maker.core.adapter.WatercolorAdapter
import app.logo.maker.core.config.Constants
import app.logo.maker.core.data.ColorProvider
import app.logo.maker.core.listener.OnStickerEventListener
import app.logo.maker.core.util.Logger
import app.logo.maker.core.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.BackgroundsItem
import com.beldevo.logo.maker.model.ElementImagesItem
import com.beldevo.logo.maker.model.ShapesTextureItem
import com.beldevo.logo.maker.model.StickersResponse
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LogoParamsActivity : AppCompatActivity(), View.OnClickListener, SplashAdapter.Listener, ColorAdapter.Listener,
	TextColorSelector.Listener, PatternAdapter.Listener, BackgroundBrushAdapter.Listener, ViewActionListener,
	OverlayAdapter.Listener, WatercolorAdapter.Listener, SplashColorAdapter.Listener, ElementAdapter.Listener, RotateSelector.Listener,
	OnStickerEventListener, AutofitTextRel.Listener, StickerView.Listener,
	ColorPickerAdapter.Listener, ShapeAdapter.Listener {

	private var fontSelector: ShapeTextureAdapter? = null
	private var backgroundTopImage: ImageView? = null
	private var backgroundBottomImage: ImageView? = null
	private var backImageView: ImageView? = null
	var activity: LogoParamsActivity? = null
	private var titleText: TextView? = null
	private var addIcon: ImageView? = null
	private var removeIcon: ImageView? = null
	private var removeImage: ImageView? = null
	private var colorTabLayout: LinearLayout? = null
	private var removeImageLayout: LinearLayout? = null
	private var alphaButton: ImageView? = null
	private var loadingLayout: LinearLayout? = null
	private var backgroundColorName: String? = null
	private var imageDirectory: File? = null
	private var gridRecyclerView: RecyclerView? = null
	private var elementRecyclerView: RecyclerView? = null
	private var elementsProgress: ProgressBar? = null
	private var textSelector: TextColorSelector? = null
	private var frameRecyclerView: RecyclerView? = null
	private var alignAdapter: RotateSelector? = null
	private var flowerAdapter: FlowerAdapter? = null
	private var recyclerView: RecyclerView? = null
	private var backgroundAdapter: BackgroundAdapter? = null
	private var backgroundRecyclerView: RecyclerView? = null
	private var overlayAdapter: OverlayAdapter? = null
	private var watercolorAdapter: WatercolorAdapter? = null
	private var alignList: RecyclerView? = null
	private var colorPicker: ColorPickerAdapter? = null
	private var splashColorAdapter: SplashColorAdapter? = null
	private var shapeRecyclerView: RecyclerView? = null
	private var callbackListener: ShapeAdapter? = null
	private var progressBar: ProgressBar? = null
	private var fontAdapter2: FontAdapter? = null
	private var colorList: ArrayList<Int>? = null
	private var stickerResponses: ArrayList<StickersResponse>? = null
	private var templateList: ArrayList<TemplateDataResponse> = ArrayList()
	private var imageShapeUrl: String? = null

	/**
	 * TRANSPARENT saves as PNG; any other value, including null, saves as JPEG.
	 */
	enum class SaveType {
		BACKGROUND,
		TRANSPARENT
	}

	private var saveType: SaveType? = null

	fun populateStickers(populateStickers: StickersResponse?) {
		if (populateStickers != null) {
			// 8 is View.GONE; both loading indicators are hidden once a response arrives.
			loadingLayout!!.setVisibility(8)
			elementsProgress!!.setVisibility(8)
			// Every adapter below reads element 0, so the first response added drives all the
			// lists even if more are appended later.
			stickerResponses!!.add(populateStickers)
			// 0 is horizontal orientation, not reversed.
			elementRecyclerView!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
			textSelector = TextColorSelector(activity!!, stickerResponses!!.get(0).getStickerElements())
			elementRecyclerView!!.setAdapter(textSelector)
			frameRecyclerView!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
			alignAdapter = RotateSelector(activity!!, stickerResponses!!.get(0).getFrames())
			frameRecyclerView!!.setAdapter(alignAdapter)
			val maskSelector = ColorProvider(activity!!)
			val maskList = ArrayList<ElementImagesItem>()
			// A leading entry with colour -1 comes before the palette, so palette colour i sits at
			// index i + 1; a 10-colour palette gives 11 items.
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
			stickerResponses!!.get(0).getBackgrounds()?.add(0, BackgroundsItem(
				maskList,
				"Solid",
				"",
				-1
			))
			recyclerView!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
			watercolorAdapter = WatercolorAdapter(activity!!, stickerResponses!!.get(0).getWatercolor())
			recyclerView!!.setAdapter(watercolorAdapter)
			alignList!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
			splashColorAdapter = SplashColorAdapter(activity!!, stickerResponses!!.get(0).getSplashcolor())
			alignList!!.setAdapter(splashColorAdapter)
			shapeRecyclerView!!.setLayoutManager(LinearLayoutManager(activity, 0, false))
			callbackListener = ShapeAdapter(activity!!, stickerResponses!!.get(0).getShapes())
			shapeRecyclerView!!.setAdapter(callbackListener)
			FontTask().execute()
			// Two spans with horizontal orientation give two rows that scroll sideways.
			gridRecyclerView!!.setLayoutManager(
				GridLayoutManager(
					activity as Context?, 2,
					0, false
				)
			)
			fontSelector = ShapeTextureAdapter(
				activity!!, stickerResponses!!.get(0).getShapesTextures(),
				object : ShapeTextureAdapter.Listener {
					// Shows the list layout, selects tab 0 and restores the colour selection
					// before the texture image is applied.
					override fun onShapeTextureSelected(shapesTexture: ShapesTextureItem) {
						fontListLayout!!.visibility = View.VISIBLE
						setSelectedTab(0)
						colorAdapter!!.setSelectedPosition(selectedColorPosition)
						setShapeImage(shapesTexture.getImage())
					}
				})
			gridRecyclerView!!.setAdapter(fontSelector)
		}
	}

	/**
	 * The file is named by the current time in milliseconds, for example <millis>.jpg, inside the
	 * app folder under public Pictures.
	 */
	fun saveImage(context: Context?, view: View?): File {
		val pictureFile =
			File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constants.getFolderName())
		if (!pictureFile.exists()) {
			// mkdir creates only the last directory, so the Pictures directory must already exist.
			pictureFile.mkdir()
		}
		val imageFile = File(
			"" + pictureFile.path + File.separator + System.currentTimeMillis()
				.toString() + if (saveType == SaveType.TRANSPARENT) ".png" else ".jpg"
		)
		// A null capture throws here, before any file is created.
		val bitmap = captureViewBitmap(view)!!
		try {
			imageFile.createNewFile()
			val fos = FileOutputStream(imageFile)
			if (saveType == SaveType.TRANSPARENT) {
				// PNG keeps the alpha channel; its quality argument is ignored because PNG is
				// lossless.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
			} else {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
				// Only JPEG saves update imageShapeUrl; a transparent save leaves the previous
				// path.
				imageShapeUrl = imageFile.absolutePath
			}
			fos.flush()
			fos.close()
		} catch (e: IOException) {
			e.printStackTrace()
			Logger.error("TAG", "There was an issue saving the image.")
		}
		// Scanning makes the new file visible to gallery apps.
		scanMediaFile(imageFile.absolutePath)
		return imageFile
	}

	override fun onSplashColorSelected(position: Int) {
		// Each selection starts a new task.
		LoadSplashColorItem(position).execute()
	}

	override fun onStickerElementSelected(position: Int) {
		LoadStickerElementItem(position).execute()
	}

	fun applyMaskColor(color: Int, url: String?, flag: Boolean) {
		// 0 is View.VISIBLE. The callbacks below hide fontListLayout, not loadingLayout.
		loadingLayout!!.setVisibility(0)
		// DiskCacheStrategy.ALL caches both the downloaded data and the decoded result, so picking
		// the same url again skips the network.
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
					backgroundTabIcon!!.setImageBitmap(resourceBitmap)
					// The tint is applied after the bitmap is set, so it acts on the new image.
					ViewUtils.applyColor(backgroundTabIcon!!, color, flag)
					fontListLayout!!.setVisibility(8)
				}
			})
	}

	fun setFilePath(filePath: String?) {
		// The path is stored as given, with null allowed.
		backgroundColorName = filePath
	}

	fun loadFrame() {
		// Only the first template is used, so templateList must be non-empty or get(0) throws.
		if (templateList.get(0).getFrame() != "") {
			Glide.with(activity!!).asBitmap()
				.load(((if (imageDirectory != null) imageDirectory!!.absolutePath else null) + File.separator + templateList.get(0).getFrame()))
				.into(object : CustomTarget<Bitmap?>() {
					override fun onLoadCleared(placeholder: Drawable?) {
					}

					override fun onResourceReady(resourceBitmap: Bitmap, transition: Transition<in Bitmap?>?) {
						loadingDialog?.hide()
						// The same bitmap is shown in both views.
						backgroundView!!.setImageBitmap(resourceBitmap)
						bottomImage!!.setImageBitmap(resourceBitmap)
						setLoading(false)
					}
				})
		} else {
			// With no frame, the background images are shown only when a background colour is set.
			if (templateList.get(0).getBgColor() != "") {
				backgroundTopImage?.visibility = View.VISIBLE
				backgroundBottomImage?.visibility = View.VISIBLE
			}
		}
	}
}
