// Stand-in for the interstitial ad: no ad SDK is served here, so no ad is shown and nothing is earned.
package com.beldevo.logo.maker.ads

import android.app.Activity
import com.beldevo.logo.maker.utils.AppLogger

object ShowInterstitialAdBeldeVo {

    fun showAd(activity: Activity) {
        AppLogger.log("ShowInterstitialAdBeldeVo", "no ad shown in ${activity.localClassName}")
    }
}
