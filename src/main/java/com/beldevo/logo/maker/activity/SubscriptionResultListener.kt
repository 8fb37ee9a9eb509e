/*
 * Implements the subscription callback with an empty body, so every result, subscribed or not, is
 * ignored.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.fragments.SubscriptionBottomSheetDialogFragment

/**
 * Callback for subscription results
 */
class SubscriptionResultListener : SubscriptionBottomSheetDialogFragment.SubscriptionCallback {
    override fun onSubscriptionResult(subscribed: Boolean) {

    }
}
