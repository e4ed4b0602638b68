package com.zalvevel.universalcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import ads.AdsInitializer;
import ads.AppOpenAdState;
import ads.interstitial.InterstitialState;
import app.ads.AdPreferences;
import com.zalvevel.universalcontrol.fragment.castmirror.service.ScreenAlike;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Puts the process-wide state the app keeps in statics back to a fresh install's. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    static void freshInstall() throws Exception {
        AdPreferences.instance = null;
        // the application took the instance a previous test left; its preferences are this app's
        ScreenAlike.adPreferences.prefs = prefs();
        InterstitialState.ad = null;
        InterstitialState.status = 0;
        InterstitialState.showing = false;
        InterstitialState.splashShown = false;
        InterstitialState.lastShown = 0;
        AppOpenAdState.ad = null;
        AppOpenAdState.status = 0;
        AdsInitializer.counter = 0;
        billing.PurchaseCallback.subscriptionOwned = false;
        billing.PurchaseCallback.oneTimeOwned = false;
        System.clearProperty("ads.fill");
        remoteConfig("{}");
    }

    /** The app's preferences file, as a test prepares it before the app starts. */
    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.app_name), 0);
    }

    /** Points the Remote Config stand-in at a file holding these key -> value pairs. */
    static void remoteConfig(String json) throws Exception {
        File file = File.createTempFile("remoteconfig", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
