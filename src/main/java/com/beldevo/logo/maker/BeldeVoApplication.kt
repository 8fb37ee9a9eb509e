package com.beldevo.logo.maker

import android.app.Activity
import android.app.Application
import androidx.work.Configuration
import com.beldevo.logo.maker.ads.ShowInterstitialAdBeldeVo

class BeldeVoApplication : Application(), Configuration.Provider {

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** Shows the interstitial ad, then runs [action] once it is closed (or when none is shown). */
    fun showAdThen(activity: Activity, action: () -> Unit) {
        ShowInterstitialAdBeldeVo.showAd(activity)
        action()
    }
}
