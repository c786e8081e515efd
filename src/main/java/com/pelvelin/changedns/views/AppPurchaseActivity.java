/*
 * Sells one one-time in-app product that removes ads, using the Play Billing client, and keeps the
 * stored ad-free flag in AppPref in step with what Play reports. onCreate builds the client with
 * this activity as the purchase listener and connects. Once connected, it queries owned purchases:
 * if the product is owned, the user is marked premium; if not, the flag is cleared and the product
 * details are fetched to show the price. Tapping the buy card launches the billing flow, and
 * results arrive in onPurchasesUpdated, which acknowledges the purchase, stores the flag, hides
 * the purchase UI and asks for a restart.
 */
package com.pelvelin.changedns.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.pelvelin.changedns.R;
import com.pelvelin.changedns.databinding.LayoutProVersionBinding;
import com.pelvelin.changedns.utilities.AppPref;

import java.util.List;

public class AppPurchaseActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Set true only when setup finishes with OK and set false on disconnect; buyPlan refuses to
     * launch the flow while it is false.
     */
    boolean isServiceConnected;
    Activity mactivity;
    LayoutProVersionBinding binding;
    /**
     * Only mirrors the value last written to AppPref; nothing in this class reads it back for
     * decisions.
     */
    boolean mIsPremium = false;

    /**
     * Product id used both to fetch price details and to recognise an owned purchase in
     * restorePurchase.
     */
    String skuID = "dnschanger_removeads";

    /**
     * Stays null until OkBillingProcess finds details whose id equals skuID; buyPlan needs it
     * non-null to build the flow parameters.
     */
    ProductDetails skuDetail;
    private BillingClient mBillingClient;
    static final String TAG = "INAPP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pro_version);
        setViews();
        setOnClicks();
    }

    protected void setViews() {
        mactivity = AppPurchaseActivity.this;
        try {
            // With one-time pending purchases enabled, a purchase may arrive in the PENDING state;
            // handlePurchase acts only on PURCHASED, so pending ones change nothing yet.
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            mBillingClient = BillingClient.newBuilder(mactivity).enablePendingPurchases(pendingPurchasesParams).setListener(this).build();
            // Starts the connection only after the client exists; the rest of the chain (restore,
            // then price query) runs from its setup callback.
            setUpBilling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setOnClicks() {
        binding.imgClose.setOnClickListener(this);
        binding.cardBuyPlan.setOnClickListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        if (i == R.id.cardBuyPlan) {
            buyPlan();

        } else if (i == R.id.imgClose) {
            getOnBackPressedDispatcher().onBackPressed();

        }
    }


    /**
     * Needs both a live connection and fetched product details. If either is missing it calls
     * setUpBilling again, so a later tap can succeed once the connection and the price query
     * complete.
     */
    private void buyPlan() {
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(skuDetail)
                                            .build()
                            ))
                            .build();
                    BillingResult responseCode = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    Log.e("responseCode", responseCode.getResponseCode() + "==========>");
                    responseCode.getResponseCode();
                } else {
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for the details of skuID as an INAPP product. For the matching entry it stores the
     * details for buyPlan and shows the formatted one-time price, posting the text change through
     * runOnUiThread. A non-OK response or a null list leaves skuDetail null, so buying stays
     * blocked.
     */
    public void OkBillingProcess() {

        QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult,productDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                            productDetailsList.getProductDetailsList() != null) {

                        for (ProductDetails productDetails :
                                productDetailsList.getProductDetailsList()) {

                            String productId = productDetails.getProductId();
                            ProductDetails.OneTimePurchaseOfferDetails price = productDetails.getOneTimePurchaseOfferDetails();

                            if (skuID.equals(productId)) {
                                if (binding.textPrice != null) {
                                    try {
                                        skuDetail = productDetails;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.textPrice.setText(price.getFormattedPrice());
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }


    /**
     * Called from billing callbacks, so the view changes are posted to the UI thread; it swaps the
     * description and hides both the price card and the buy card.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.textDesc.setText("Great, you are premium user.(Ads Free version)");
                    binding.cardPrice.setVisibility(View.GONE);
                    binding.cardBuyPlan.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Acts only on PURCHASED purchases that are not yet acknowledged; already acknowledged or
     * pending purchases pass through untouched. The ad-free flag is set only after the
     * acknowledgement returns OK, and any other acknowledgement result stores false.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                int response = billingResult.getResponseCode();
                                String debugMessage = billingResult.getDebugMessage();
                                if (response == BillingClient.BillingResponseCode.OK) {
                                    Log.d(TAG, "acknowledgePurchase: " + response + " " + debugMessage);
                                    mIsPremium = true;
                                    AppPref.setIsAdfree(mactivity, mIsPremium);
                                    Log.e("INAPP", "Purchased Ok");
                                    changeAlreadyOwnItem();
                                    restartapp("Purchased Successfully Done.");
                                } else {
                                    AppPref.setIsAdfree(mactivity, false);
                                }
                            }
                        }
                );
            }
        }
    }

    /**
     * Receives the outcome of launchBillingFlow. OK with a list hands every purchase to
     * handlePurchase. Any response code other than OK, USER_CANCELED and ITEM_ALREADY_OWNED falls
     * through with no action.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("INAPP", "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned item is treated as premium right away, without querying or
            // acknowledging the existing purchase.
            mIsPremium = true;
            AppPref.setIsAdfree(mactivity, true);
            changeAlreadyOwnItem();
            Log.e("INAPP", "Purchased already item");
            restartapp("The item already purchased.");
        }
    }

    interface restoreListener {
        void onResult(boolean isRestored);
    }

    /**
     * Queries owned INAPP purchases and reports true if any of them lists skuID and is PURCHASED.
     * Unacknowledged matches are acknowledged, but the result is not awaited, so true is reported
     * whatever the acknowledgement returns. A non-OK query reports false.
     */
    private void restorePurchase(final restoreListener restoreListener) {
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        boolean purchaseInfo = false;
                        int response = billingResult.getResponseCode();
                        if (response == BillingClient.BillingResponseCode.OK) {
                            for (Purchase purchase : list) {
                                if (purchase.getProducts().contains(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    if (!purchase.isAcknowledged()) {
                                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                                .build();
                                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                            @Override
                                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                            }
                                        });
                                    }
                                    purchaseInfo = true;
                                }
                            }
                            restoreListener.onResult(purchaseInfo);
                            return;
                        }
                        restoreListener.onResult(purchaseInfo);
                    }
                });
    }

    /**
     * Shows a dialog that cannot be cancelled. OK relaunches the package's launch intent with
     * clear-task flags, finishes this activity and ends the process, so the app starts over from
     * its launcher entry.
     */
    public void restartapp(String msg) {
        try {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(msg + " Restart Application For Pro Version!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {

                            final Intent intent = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            System.exit(0);
                        }
                    });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects the client and, on OK, runs restorePurchase. An owned product updates the UI, and
     * it also stores the flag and prompts a restart when the stored flag was false. No owned
     * product stores false and fetches the price.
     */
    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean isRestored) {
                            if (isRestored) {
                                // For example, after a reinstall the stored flag is false while
                                // Play still reports the purchase, so the flag is written and the
                                // restart dialog appears. When the flag is already true, only the
                                // UI is updated.
                                if (!AppPref.getIsAdfree(mactivity)) {
                                    mIsPremium = true;
                                    AppPref.setIsAdfree(mactivity, mIsPremium);
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                // Also reached when the purchase query itself fails, because
                                // restorePurchase reports false for a non-OK response.
                                mIsPremium = false;
                                AppPref.setIsAdfree(mactivity, mIsPremium);
                                Log.e("INAPP", "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("INAPP", "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;

            }
        });
    }
}
