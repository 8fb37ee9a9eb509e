/*
 * Opens the subscription bottom sheet from MainActivity's premium button and taps upgrade.
 * BillingClient here ends a purchase flow as cancelled unless the product id is in
 * BillingClient.testPurchases. The sheet's callback is wrapped, so the test records each result
 * and still forwards it to the app's own callback. That keeps the app's reaction, closing the
 * sheet or not, in play. testPurchases lives in a companion object, so it is cleared after every
 * test.
 */
package com.beldevo.logo.maker.main

import android.os.Looper
import app.binding.SubscriptionBottomSheetDialogBinding
import com.android.billingclient.api.BillingClient
import com.beldevo.logo.maker.activity.MainActivity
import com.beldevo.logo.maker.fragments.SubscriptionBottomSheetDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionSheetTest {

    @Before
    fun startServer() = CatalogueServer.start()

    /**
     * Without this, a product bought in one test would stay bought for later tests in the same
     * JVM.
     */
    @After
    fun unpaid() = BillingClient.testPurchases.clear()

    /**
     * Same polling as in the other tests, but it fails through assertTrue with the given name once
     * 15 seconds of wall time pass.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens the sheet from the premium button and taps upgrade; returns the sheet and the results it reported. */
    private fun upgrade(): Pair<SubscriptionBottomSheetDialogFragment, List<Boolean>> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the pages") { activity.binding.viewpagerCard.adapter != null }
        // Three seconds of looper time after the pages arrive, so the premium button, which only
        // comes on two seconds after progress hides, takes the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.binding.lottieBtnPremium.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("subscription") as SubscriptionBottomSheetDialogFragment
        val results = ArrayList<Boolean>()
        // The app's own callback is kept before it is replaced; !! fails if the app set none.
        val appCallback = sheet.subscriptionCallback!!
        sheet.subscriptionCallback = object : SubscriptionBottomSheetDialogFragment.SubscriptionCallback {
            override fun onSubscriptionResult(subscribed: Boolean) {
                results += subscribed
                appCallback.onSubscriptionResult(subscribed)
            }
        }
        // The sheet exposes no binding, so one is bound over its view to reach btnUpgrade.
        SubscriptionBottomSheetDialogBinding.bind(sheet.requireView()).btnUpgrade.performClick()
        // The purchase result may arrive through posted work, so the wait polls the recorded list.
        waitFor("the purchase flow") { results.isNotEmpty() }
        // Drains whatever the app's callback posted, such as dismissing the sheet, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet to results
    }

    @Test
    fun upgrade_unpaid_leavesTheSheetOpen() {
        val (sheet, results) = upgrade()
        assertEquals(listOf(false), results)
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun upgrade_paid_reportsAndCloses() {
        // Added before the flow starts, so launchBillingFlow answers OK with a purchase of this
        // product.
        BillingClient.testPurchases += "premium_remove_ads"
        val (sheet, results) = upgrade()
        assertEquals(listOf(true), results)
        // isAdded is false once the sheet is dismissed and removed from the fragment manager.
        assertFalse(sheet.isAdded)
    }
}
