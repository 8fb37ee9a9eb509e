/*
 * Each time the view is created, connects the shared InAppPurchaseHelper with this sheet as its
 * listener. The upgrade button starts a purchase for the first entry of productIds. Purchase
 * callbacks only set a flag; when the helper ends the flow, the callback receives that flag, and
 * the sheet closes only on success.
 */
package com.beldevo.logo.maker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SubscriptionBottomSheetDialogBinding
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.beldevo.logo.maker.inapp.InAppPurchaseHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvitix.appcenter.inapp.productIds
import com.syvitix.appcenter.inapp.showPurchaseAlert

/** The premium offer; its upgrade button buys through InAppPurchaseHelper and reports to [subscriptionCallback]. */
class SubscriptionBottomSheetDialogFragment : BottomSheetDialogFragment(), InAppPurchaseHelper.BillingListener {

    interface SubscriptionCallback {
        fun onSubscriptionResult(subscribed: Boolean)
    }

    /**
     * Set by the caller after creating the sheet; while it is null, results are dropped.
     */
    var subscriptionCallback: SubscriptionCallback? = null
    /**
     * Once any product is bought, this stays true for the life of the sheet.
     */
    private var subscribed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SubscriptionBottomSheetDialogBinding.inflate(inflater, container, false)
        // connect replaces the helper's stored activity and listener, so from here on the billing
        // results come to this sheet.
        InAppPurchaseHelper.getInstance()!!.connect(requireActivity(), this)
        binding.btnUpgrade.setOnClickListener { requireContext().showPurchaseAlert(productIds[0], false) }
        binding.imgClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onProductPurchased(productId: String) {
        subscribed = true
    }

    /**
     * Runs after every purchase flow, whether or not anything was bought, so a failed or cancelled
     * attempt reports false and leaves the sheet open.
     */
    override fun onPurchaseFlowFinished() {
        subscriptionCallback?.onSubscriptionResult(subscribed)
        if (subscribed) dismiss()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {}

    override fun onBillingDisconnected() {}

    override fun onLoadingStateChanged(isLoading: Boolean) {}

    override fun onPurchaseUpdated(purchase: Purchase) {}
}
