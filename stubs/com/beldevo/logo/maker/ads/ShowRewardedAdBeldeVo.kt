// Stand-in for the rewarded ad of the premium-template dialog: no ad SDK is served here, so no ad is
// shown and no reward is earned, unless a test's own call has set [testReward].
package com.beldevo.logo.maker.ads

import android.app.Activity
import com.beldevo.logo.maker.utils.AppLogger

object ShowRewardedAdBeldeVo {

    /** Set only by a test; the app never sets it. */
    var testReward = false

    fun showAd(activity: Activity, onResult: (Boolean) -> Unit) {
        AppLogger.log("ShowRewardedAdBeldeVo", "no rewarded ad shown in ${activity.localClassName}")
        onResult(testReward)
    }
}
