/*
 * Keeps top-level lists of purchases, purchase records and product ids, and a Context extension
 * that starts a purchase in a coroutine.
 */
package com.syvitix.appcenter.inapp

import android.content.Context
import billing.data.model.item.PurchaseRecord
import com.beldevo.logo.maker.inapp.InAppPurchaseHelper
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

val purchases = ArrayList<Purchase>()

val purchaseRecords = ArrayList<PurchaseRecord>()

val productIds = listOf(
    "premium_remove_ads"
)

fun Context.showPurchaseAlert(productId: String, fIsConsumable: Boolean) {
    GlobalScope.launch {
        // getInstance() must return a helper by this point, or the !! throws inside the coroutine.
        InAppPurchaseHelper.getInstance()!!.purchase(productId, fIsConsumable)
    }
}
