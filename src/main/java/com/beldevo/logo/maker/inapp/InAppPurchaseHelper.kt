/*
 * Wraps one BillingClient inside a lazily created singleton. connect builds the client with a
 * purchase callback and starts the connection, purchase launches a flow for one product, and
 * awaitSetup suspends until the first setup result. Each purchase result goes to the listener from
 * the latest connect, in order: each purchase, then each of its products, then the end of the
 * flow. connect must run before purchase, because purchase uses the activity and client that
 * connect stores.
 */
package com.beldevo.logo.maker.inapp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

class InAppPurchaseHelper private constructor() {

    interface BillingListener {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingDisconnected()
        fun onProductPurchased(productId: String)
        fun onLoadingStateChanged(isLoading: Boolean)
        fun onPurchaseFlowFinished()
        fun onPurchaseUpdated(purchase: Purchase)
    }

    private var activity: Activity? = null
    private var listener: BillingListener? = null
    private var billingClient: BillingClient? = null
    /**
     * Only the first setup result completes this. CompletableDeferred ignores later completions,
     * so a reconnect never changes what awaitSetup returns.
     */
    private val setup = CompletableDeferred<BillingResult>()

    /**
     * Every call replaces the activity and listener and builds a new client.
     */
    fun connect(activity: Activity, listener: BillingListener) {
        this.activity = activity
        this.listener = listener
        billingClient = BillingClient { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases?.forEach { purchase ->
                    listener.onPurchaseUpdated(purchase)
                    purchase.products.forEach { listener.onProductPurchased(it) }
                }
            }
            listener.onLoadingStateChanged(false)
            listener.onPurchaseFlowFinished()
        }
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                setup.complete(billingResult)
                listener.onBillingSetupFinished(billingResult)
            }

            override fun onBillingServiceDisconnected() {
                listener.onBillingDisconnected()
            }
        })
    }

    /**
     * Suspends until the first connection's setup finishes, and returns at once after that.
     */
    suspend fun awaitSetup(): BillingResult = setup.await()

    /** Starts the store's purchase flow for [productId]; the result reaches the BillingListener. */
    fun purchase(productId: String, isConsumable: Boolean) {
        // Posted to the main looper, so the listener and the billing flow run on the main thread
        // whichever thread called purchase.
        Handler(Looper.getMainLooper()).post {
            listener?.onLoadingStateChanged(true)
            // Needs an activity stored by an earlier connect.
            billingClient?.launchBillingFlow(activity!!, productId)
        }
    }

    companion object {
        /**
         * Created on the first getInstance call and kept for the life of the process.
         */
        private var instance: InAppPurchaseHelper? = null

        fun getInstance(): InAppPurchaseHelper? {
            if (instance == null) instance = InAppPurchaseHelper()
            return instance
        }
    }
}
