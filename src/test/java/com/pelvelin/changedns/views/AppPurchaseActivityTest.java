/*
 * Drives AppPurchaseActivity's billing screen with no Play Store present, so the billing client
 * never connects. Purchase results are injected by calling onPurchasesUpdated directly. The
 * outcome is read from the stored ad-free flag, the visibility of the binding's cards, toasts and
 * the latest alert dialog.
 */
package com.pelvelin.changedns.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppPurchaseActivityTest {

    /**
     * setup runs the activity through create, start and resume. Idling the main looper then runs
     * the work the activity posted during those steps.
     */
    private static AppPurchaseActivity open() {
        AppPurchaseActivity activity = Robolectric.buildActivity(AppPurchaseActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Reads the flag straight from the DNS_DATA preferences and falls back to false when nothing
     * was written.
     */
    private static boolean storedAdfree(Context context) {
        return context.getSharedPreferences("DNS_DATA", Context.MODE_PRIVATE).getBoolean("IS_ADFREE", false);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** No store here: billing is unavailable, buying asks to retry, close finishes the screen. */
    @Test
    public void unpaidBuyAsksToRetryAndCloseFinishes() {
        AppPurchaseActivity activity = open();
        assertFalse(activity.isServiceConnected);

        // Buying while disconnected shows the retry toast and leaves the buy card on screen.
        activity.binding.cardBuyPlan.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.cardBuyPlan.getVisibility());

        activity.binding.imgClose.performClick();
        assertTrue(activity.isFinishing());
    }

    /** Cancel and an unacknowledged purchase on a dead client leave it unpaid; an owned item makes it premium. */
    @Test
    public void purchaseUpdates() throws Exception {
        AppPurchaseActivity activity = open();
        // A user cancel arrives with a null purchase list and must be tolerated without a crash.
        activity.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        // A purchase built from minimal JSON with an empty signature. With the client disconnected
        // it is not acknowledged, so no dialog appears and nothing is stored.
        activity.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(
                new Purchase("{\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")));
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(storedAdfree(activity));
        assertEquals(View.VISIBLE, activity.binding.cardBuyPlan.getVisibility());

        // Already-owned is treated as a grant even with a null list. The flag is stored, the text
        // mentions premium, the price and buy cards hide, and a restart dialog shows.
        activity.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null);
        ShadowLooper.idleMainLooper();
        assertTrue(storedAdfree(activity));
        assertTrue(activity.binding.textDesc.getText().toString().contains("premium"));
        assertEquals(View.GONE, activity.binding.cardPrice.getVisibility());
        assertEquals(View.GONE, activity.binding.cardBuyPlan.getVisibility());
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restart.isShowing());
    }
}
