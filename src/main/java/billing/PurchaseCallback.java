package billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.ads.AdPreferences;

import requests.StoreRequest;

import com.android.billingclient.api.Purchase;
import com.zalvevel.universalcontrol.R;

import checks.NullChecks;

import helpers.PrefsEditor;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import store.PurchaseListener;
import store.StoreClient;
import store.StoreResult;

import ads.AdsInitializer;

public final class PurchaseCallback implements PurchaseListener {

    public final int mode;
    public final Context ctx;

    public PurchaseCallback(Context ctx, int mode) {
        this.mode = mode;
        this.ctx = ctx;
    }

    @Override
    public void onPurchaseResult(StoreResult billingResultInApp, List inAppList) {
        switch (mode) {
            default:
                NullChecks.checkParameter(ctx, "$ctx");
                NullChecks.checkParameter(billingResultInApp, "billingResultInApp");
                NullChecks.checkParameter(inAppList, "inAppList");

                if (billingResultInApp.code == 0) {
                    boolean hasPurchases = !((Collection) inAppList).isEmpty();

                    if (AdPreferences.instance == null) {
                        AdPreferences adPreferences = new AdPreferences();
                        adPreferences.prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), 0);
                        AdPreferences.instance = adPreferences;
                    }

                    AdPreferences adPreferences = AdPreferences.instance;
                    NullChecks.checkNotNull(adPreferences);
                    PrefsEditor.putBoolean(adPreferences.prefs, "app_purchased", hasPurchases);
                }
                break;

            case 2:
                NullChecks.checkParameter(ctx, "$ctx");
                NullChecks.checkParameter(billingResultInApp, "billingResult1");
                NullChecks.checkParameter(inAppList, "list");

                if (billingResultInApp.code == 0) {
                    boolean hasPurchases = !((Collection) inAppList).isEmpty();

                    if (AdPreferences.instance == null) {
                        AdPreferences adPreferences = new AdPreferences();
                        adPreferences.prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), 0);
                        AdPreferences.instance = adPreferences;
                    }

                    AdPreferences adPreferences = AdPreferences.instance;
                    NullChecks.checkNotNull(adPreferences);
                    PrefsEditor.putBoolean(adPreferences.prefs, "app_purchased", hasPurchases);
                }
                break;
        }
    }

    public void recordPurchases(StoreResult billingResult, List list) {
        NullChecks.checkParameter(ctx, "$ctx");
        NullChecks.checkParameter(billingResult, "billingResult");

        if (billingResult.code == 0 && list != null) {
            if (AdPreferences.instance == null) {
                AdPreferences adPreferences = new AdPreferences();
                adPreferences.prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), 0);
                AdPreferences.instance = adPreferences;
            }
            AdPreferences adPreferences = AdPreferences.instance;
            NullChecks.checkNotNull(adPreferences);
            SharedPreferences prefs = adPreferences.prefs;
            NullChecks.checkNotNull(prefs);
            prefs.edit().putBoolean("app_purchased", true).apply();

            for (Purchase purchase : (List<Purchase>) list) {
                NullChecks.checkNotNull(purchase);
                JSONObject jsonObject = purchase.c;
                String optString = jsonObject.optString("token", jsonObject.optString("purchaseToken"));

                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                StoreRequest request = new StoreRequest(0);
                request.value = optString;
                StoreClient client = AdsInitializer.billingClient;
                NullChecks.checkNotNull(client);
                client.acknowledge(request, new PurchaseCallback(ctx, 1));
            }
        }
    }

    public void restartApp(StoreResult billingResult) {
        NullChecks.checkParameter(ctx, "$ctx");
        NullChecks.checkParameter(billingResult, "billingResult");

        if (billingResult.code == 0) {
            PackageManager packageManager = ctx.getPackageManager();
            String packageName = ctx.getPackageName();
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
            NullChecks.checkNotNull(launchIntentForPackage);
            // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_CLEAR_TASK
            launchIntentForPackage.addFlags(67108864);
            launchIntentForPackage.addFlags(32768);
            ctx.startActivity(launchIntentForPackage);
        }
    }
}
