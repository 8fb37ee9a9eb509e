package com.beldevo.logo.maker.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.adapter.CategoryPagerAdapter
import app.beldevo.ColorPalette
import app.beldevo.DownloadListener
import app.beldevo.Downloader
import app.binding.ActivityMainBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import com.beldevo.logo.maker.ads.ShowRewardedAdBeldeVo
import com.beldevo.logo.maker.fragments.SubscriptionBottomSheetDialogFragment
import com.beldevo.logo.maker.model.LogoTemplatesResponse
import com.beldevo.logo.maker.model.TemplatesItem
import com.beldevo.logo.maker.retrofit.APIClient
import com.beldevo.logo.maker.utils.ActivityUtils
import com.beldevo.logo.maker.utils.AppLogger
import com.beldevo.logo.maker.utils.Utils
import com.karumi.dexter.Dexter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    var hostActivity: Activity? = null
    var utils: Utils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hostActivity = this
        utils = Utils()

        binding.cardCreateBanner.setOnClickListener {
            onButtonTapped(it, CreateCardClickAction(this), EnableCreateCardAction(this))
        }
        binding.linearBtnMyLogo.setOnClickListener {
            onButtonTapped(it, MyLogoClickAction(this), EnableMyLogoAction(this))
        }
        binding.linearBtnHighlights.setOnClickListener {
            onButtonTapped(it, HighlightsClickAction(this), EnableHighlightsAction(this))
        }
        // Off until the templates are shown (InitPremiumDelay); LottieAnimationView does not take android:enabled from the layout.
        binding.lottieBtnPremium.isEnabled = false
        binding.lottieBtnPremium.setOnClickListener { openSubscription() }
        loadTemplates()
    }

    /** Turns [button] off while [action] runs and [enable] turns it back on a second later, so a double tap opens one screen. */
    private fun onButtonTapped(button: View, action: () -> Unit, enable: () -> Unit) {
        button.isEnabled = false
        action()
        Handler(Looper.getMainLooper()).postDelayed({ enable() }, 1000)
    }

    private fun loadTemplates() {
        showProgress(true)
        APIClient(this).getClient().getLogoTemplates().enqueue(object : Callback<LogoTemplatesResponse> {
            override fun onResponse(call: Call<LogoTemplatesResponse>, response: Response<LogoTemplatesResponse>) {
                val categories = response.body()?.logoCategory?.filterNotNull()
                if (categories == null) {
                    onFailure(call, IOException("HTTP ${response.code()}"))
                    return
                }
                categories.forEach { it.bgGradientColorForCard = ColorPalette.randomBackground() }
                binding.viewpagerCard.adapter = CategoryPagerAdapter(supportFragmentManager, ArrayList(categories))
                binding.materialTabLayout.setupWithViewPager(binding.viewpagerCard)
                categories.forEachIndexed { i, category -> binding.materialTabLayout.getTabAt(i)?.text = category.name }
                lifecycleScope.launch { enablePremiumAfterDelay() }
            }

            override fun onFailure(call: Call<LogoTemplatesResponse>, t: Throwable) {
                AppLogger.log(TAG, "templates: $t")
                Utils.showRetryDialog(this@MainActivity) { loadTemplates() }
            }
        })
    }

    /** The shimmer placeholders stand in for the tabs and the template pages while they load. */
    fun showProgress(show: Boolean) {
        val placeholder = if (show) View.VISIBLE else View.GONE
        val content = if (show) View.INVISIBLE else View.VISIBLE
        binding.placeholderHome.root.visibility = placeholder
        binding.placeholderTab.root.visibility = placeholder
        binding.materialTabLayout.visibility = content
        binding.viewpagerCard.visibility = content
        if (show) {
            binding.placeholderHome.shimmerHome.startShimmer()
            binding.placeholderTab.shimmerHomeTab.startShimmer()
        } else {
            binding.placeholderHome.shimmerHome.stopShimmer()
            binding.placeholderTab.shimmerHomeTab.stopShimmer()
        }
    }

    fun requestPermission() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(PermissionRationaleListener())
            .check()
    }

    fun openCreateLogo() {
        startActivity(Intent(this, LogoParamsActivity::class.java))
    }

    fun openMyLogo() {
        startActivity(Intent(this, MyCreationLogoActivity::class.java))
    }

    private fun openSubscription() {
        val sheet = SubscriptionBottomSheetDialogFragment()
        sheet.subscriptionCallback = SubscriptionResultListener()
        sheet.show(supportFragmentManager, "subscription")
    }

    /** A tap on a template of a page: a free one opens in the editor, a premium one shows its unlock dialog. */
    fun templateItemClicked(item: TemplatesItem) {
        if (item.isPremium == true) {
            showPremiumTemplateDialog(item)
        } else {
            openTemplateInEditor(item)
        }
    }

    private fun showPremiumTemplateDialog(item: TemplatesItem) {
        val dialog = Dialog(this)
        dialog.setContentView(LayoutIds.dialog_premium_template)
        ActivityUtils.loadImage(dialog.findViewById<ImageView>(ViewIds.rivTemplateThumb)!!, item.tempThumb)
        dialog.findViewById<View>(ViewIds.imgWatchAd)!!.setOnClickListener {
            dialog.dismiss()
            utils!!.showLoading(this)
            ShowRewardedAdBeldeVo.showAd(this, PremiumTemplateDialogResult(this, item))
        }
        dialog.findViewById<View>(ViewIds.imgUnlockAll)!!.setOnClickListener {
            dialog.dismiss()
            openSubscription()
        }
        dialog.findViewById<View>(ViewIds.imgBtnClose)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Downloads the template's zip, unzips it and opens the editor on the unzipped folder. */
    fun openTemplateInEditor(item: TemplatesItem) {
        utils!!.showLoading(this)
        val dir = File(filesDir, "templates")
        Downloader(this).startDownload(item.zip!!, dir.absolutePath, "${item.tempId}.zip", object : DownloadListener {
            override fun onDownloadStart() {}

            override fun onDownloadError(error: String) {
                utils!!.dismissLoading()
                ActivityUtils.showToast(this@MainActivity, error)
            }

            override fun onDownloadComplete(file: File) {
                lifecycleScope.launch {
                    try {
                        val folder = withContext(Dispatchers.IO) { unzip(file, File(dir, "${item.tempId}")) }
                        utils!!.dismissLoading()
                        startActivity(
                            Intent(this@MainActivity, LogoParamsActivity::class.java)
                                .putExtra("unzipPathKey", folder.absolutePath)
                        )
                    } catch (e: IOException) {
                        onDownloadError(e.toString())
                    }
                }
            }
        })
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}

/** Unpacks [zip] into a fresh [folder] and deletes the zip. */
private fun unzip(zip: File, folder: File): File {
    folder.deleteRecursively()
    folder.mkdirs()
    ZipInputStream(zip.inputStream()).use { input ->
        generateSequence { input.nextEntry }.forEach { entry ->
            val out = File(folder, entry.name)
            if (entry.isDirectory) {
                out.mkdirs()
            } else {
                out.parentFile?.mkdirs()
                out.outputStream().use { input.copyTo(it) }
            }
        }
    }
    zip.delete()
    return folder
}
