package com.valvavo.Dailyhadith;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The test's own billing service, bound for the billing client's intent: it records what the app
 * asks to buy and sells nothing; only a test that sets owned reports rem_ads_1 as bought.
 */
class BillingService extends IInAppBillingService.Stub {

    final List<String> buyRequests = new ArrayList<>();
    boolean owned;

    static BillingService register() {
        BillingService service = new BillingService();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        // Robolectric hands this stub to any bindService call whose intent equals bind, that is,
        // with the same action and package.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", "BillingService"), service);
        return service;
    }

    @Override
    public Bundle getBuyIntent(int version, String pkg, String sku, String type, String payload) {
        // The product is recorded before the refusal is returned, so a test sees the request even
        // though no purchase starts.
        buyRequests.add(sku);
        return response(3);
    }

    @Override
    public Bundle getPurchases(int version, String pkg, String type, String token) {
        Bundle purchases = response(0);
        // Only the "inapp" type sees the purchase. Any other type gets empty lists even when owned
        // is set.
        boolean has = owned && "inapp".equals(type);
        purchases.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(has ? Arrays.asList(
                "{\"productId\":\"rem_ads_1\",\"purchaseToken\":\"t\",\"purchaseState\":0}") : Arrays.<String>asList()));
        // The data and signature lists stay the same length: either one entry each or both empty.
        purchases.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(has ? Arrays.asList("s") : Arrays.<String>asList()));
        return purchases;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    @Override
    public int isBillingSupported(int version, String pkg, String type) {
        // 0 tells the client that billing is supported for every version and type asked about.
        return 0;
    }

    @Override
    public Bundle getSkuDetails(int version, String pkg, String type, Bundle skus) {
        return response(0);
    }

    @Override
    public int consumePurchase(int version, String pkg, String token) {
        return 0;
    }

    @Override
    public int stub(int version, String pkg, String type) {
        return 0;
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int version, String pkg, List<String> old, String sku, String type, String payload) {
        return response(3);
    }

    @Override
    public Bundle getBuyIntentExtraParams(int version, String pkg, String sku, String type, String payload, Bundle extra) {
        // Routing through getBuyIntent means requests made by this call are recorded too.
        return getBuyIntent(version, pkg, sku, type, payload);
    }

    @Override
    public Bundle getPurchaseHistory(int version, String pkg, String type, String token, Bundle extra) {
        return response(0);
    }

    @Override
    public int isBillingSupportedExtraParams(int version, String pkg, String type, Bundle extra) {
        return 0;
    }
}
