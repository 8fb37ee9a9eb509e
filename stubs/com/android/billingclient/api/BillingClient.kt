// Stand-in for Google Play Billing (not served here). The store answers unpaid: every purchase
// flow ends as cancelled, unless a test itself has put the product into [BillingClient.testPurchases].
package com.android.billingclient.api

import android.app.Activity

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class Purchase(val products: List<String>, val purchaseToken: String)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

class BillingClient(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    fun startConnection(stateListener: BillingClientStateListener) {
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun launchBillingFlow(activity: Activity, productId: String): BillingResult {
        if (productId in testPurchases) {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(Purchase(listOf(productId), "test-$productId")))
        } else {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "unpaid"), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        /** Products that a test's own call has bought; the app never adds to it. */
        val testPurchases = HashSet<String>()
    }
}
