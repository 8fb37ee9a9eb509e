/*
 * Plays a bundled splash video while it reads a "settings" node from Firebase, copies some values
 * into preferences, and then moves on to the intro or main screen. The flags videoCompleted and
 * settingsLoaded tie the two events together: whichever of video completion and settings success
 * happens second calls showAdThen, which leads to a navigation posted 600 ms later. Without a
 * connection, a retry dialog keeps reappearing until the device is online, and only then do
 * billing, the settings read and the interstitial start. A 48-hour periodic worker is also
 * enqueued under a unique name on each launch.
 */
package com.beldevo.logo.maker.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.beldevo.logo.maker.BeldeVoApplication
import com.beldevo.logo.maker.ads.ShowInterstitialAdBeldeVo
import com.beldevo.logo.maker.inapp.InAppPurchaseHelper
import com.beldevo.logo.maker.model.AppSettingsData
import com.beldevo.logo.maker.utils.ActivityUtils
import com.beldevo.logo.maker.utils.AppLogger
import com.beldevo.logo.maker.utils.PreferenceHelper
import com.beldevo.logo.maker.utils.Utils
import com.beldevo.logo.maker.worker.BeldeVoWorker
import app.binding.ActivitySplashScreenBinding
import app.resources.RawIds
import app.resources.StringIds
import network.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Implements the billing listener so connection callbacks from InAppPurchaseHelper reach this
 * screen, though most of the purchase callbacks do nothing here.
 */
@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity(), InAppPurchaseHelper.BillingListener {
    private lateinit var binding: ActivitySplashScreenBinding
    private val TAG = "SplashScreenActivity"
    private var activity: SplashScreenActivity? = null
    private val databaseReference: DatabaseReference = FirebaseDatabase.getInstance().reference
    private var prefs: PreferenceHelper? = null
    /**
     * Set only by the video's completion listener, and it stops onResume from restarting playback.
     */
    private var videoCompleted = false
    /**
     * Set only after a successful settings read has written its values to preferences, and the
     * failure listener leaves it false.
     */
    private var settingsLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.init(this, this)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity = this
        prefs = PreferenceHelper(activity!!)
        setupUI()
        scheduleReminderWork()

        // Nothing network-related starts while offline, and startAppFlow waits until the retry
        // dialog finds a connection.
        if (!NetworkUtils.isConnected(this)) {
            showNoInternetDialog()
            ActivityUtils.showToast(
                this,
                getString(StringIds.please_turn_on_internet)
            )
        } else {
            startAppFlow()
        }
    }

    private fun startAppFlow() {
        initBillingClient()
        loadAppSettings()

        // The interstitial is requested right after the settings read is started, not after it
        // finishes.
        ShowInterstitialAdBeldeVo.showAd(activity!!)
    }

    private fun initBillingClient() {
        try {
            InAppPurchaseHelper.getInstance()!!
                .connect(activity!!, this@SplashScreenActivity)
        } catch (e: Exception) {
            // Billing setup failures are ignored here
        }
    }

    private fun loadAppSettings() {
        databaseReference.child("settings").get().addOnSuccessListener { snapshot ->
                // A missing settings node is a failed load.
                val settings = snapshot.getValue(AppSettingsData::class.java)
                    ?: return@addOnSuccessListener showOopsPopup()

                prefs?.setAdsCounter(settings?.adsCounter!!)
                prefs?.setAdsCounterEditor(settings?.adsCounterEditor!!)
                prefs?.setFirstPurchaseScreenCount(settings?.firstPurchaseScreenCount!!)

                // For example, updateDialogStatus 0 and maintenanceDialogStatus 1 give true, so
                // the whole settings object is stored as JSON under "save_update_res". When both
                // are 0, an empty string is stored.
                val shouldShowDialog = settings?.updateDialogStatus == 1 || settings?.maintenanceDialogStatus == 1

                prefs!!.putString("save_update_res", if (shouldShowDialog) Gson().toJson(settings) else "")

                settingsLoaded = true

                // If the video is still playing, nothing happens here, and the completion listener
                // navigates later because settingsLoaded is already true.
                if (videoCompleted) {
                    (application as BeldeVoApplication)
                        .showAdThen(this@SplashScreenActivity) {
                            postNavigationDelay()
                        }
                }
            }
            .addOnFailureListener {
                // With the flag false, video completion never navigates, so the popup's
                // finishAffinity is the way out.
                settingsLoaded = false
                showOopsPopup()
            }
    }

    private fun setupUI() {
        try {
            // Builds an android.resource URI from the package name and the raw resource id.
            val videoUri =
                Uri.parse("android.resource://${packageName}/${RawIds.splash_video}")

            binding.videoSplash.setVideoURI(videoUri)
            binding.videoSplash.requestFocus()
            // Z-order is set again in the prepared listener below, once the video is ready.
            binding.videoSplash.setZOrderOnTop(true)
            binding.videoSplash.start()

            binding.videoSplash.setOnPreparedListener {
                binding.videoSplash.setZOrderOnTop(true)
            }

            binding.videoSplash.setOnCompletionListener {
                videoCompleted = true
                // Mirrors the check in the settings listener, so the later of the two events
                // starts the ad and navigation.
                if (settingsLoaded) {
                    (application as BeldeVoApplication)
                        .showAdThen(this@SplashScreenActivity) {
                            postNavigationDelay()
                        }
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun scheduleReminderWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        val request = PeriodicWorkRequestBuilder<BeldeVoWorker>(
            repeatInterval = 48,
            repeatIntervalTimeUnit = TimeUnit.HOURS
        )
            .setConstraints(constraints)
            .build()

        // KEEP drops the new request when work with this name is already enqueued, so relaunching
        // does not reset the 48-hour schedule.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "send_reminder_periodic",
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }

    private fun showOopsPopup() {
        val title: String = getString(StringIds.oops)
        val message: String = getString(StringIds.oops_error)
        // Once the message is dismissed, finishAffinity closes this activity and the ones below it
        // in the task.
        Utils.showMessage(this, title, message) { finishAffinity() }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Waits for setup on the main dispatcher, then logs completion.
        GlobalScope.launch(Dispatchers.Main) {
            InAppPurchaseHelper.getInstance()!!.awaitSetup()
            AppLogger.log(TAG, "IN_APP_BILLING | Done")
        }
    }

    override fun onBillingDisconnected() {
    }


    /**
     * Left empty without calling super, so the back button does not leave the splash screen.
     */
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()

        // Restarts a video paused by leaving the screen, but never replays one that has already
        // finished.
        if (!videoCompleted) {
            if (!binding.videoSplash.isPlaying) {
                binding.videoSplash.start()
            }
        }
    }

    private fun postNavigationDelay() {
        // Waits 600 ms after the ad callback before leaving the screen.
        Handler(Looper.getMainLooper()).postDelayed(
            { navigateToNextScreen() },
            600
        )
    }

    private fun navigateToNextScreen() {
        // In both branches, finish removes the splash from the back stack, so back from the next
        // screen does not return here.
        if (prefs!!.shouldShowIntro()) {
            startActivity(Intent(activity, IntroActivity::class.java))
            finish()
        } else {
            startActivity(Intent(activity, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback only if the video is still running when the activity is destroyed.
        if (binding.videoSplash.isPlaying) {
            binding.videoSplash.stopPlayback()
        }
    }

    private fun showNoInternetDialog() {
        // The retry action checks the connection again. If still offline it opens a new dialog,
        // otherwise it runs the full app flow.
        Utils.showRetryDialog(this) {
            if (!NetworkUtils.isConnected(this@SplashScreenActivity)) {
                showNoInternetDialog()
            } else {
                startAppFlow()
            }
        }
    }

    /**
     * This screen only uses billing for the connection, so purchase events are ignored.
     */
    override fun onProductPurchased(productId: String) {
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
    }

    override fun onPurchaseFlowFinished() {
    }

    override fun onPurchaseUpdated(purchase: Purchase) {
    }

}
