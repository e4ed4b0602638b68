package app.splash;

import app.ads.AdPreferences;
import app.ads.binding.AdLayoutBinding;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Completion callback for the remote config task started in
 * RemoteConfigLoader#fetchConfig. When the task succeeds it activates the
 * fetched values and then parses the config into the ad
 * preferences.
 */
public final class ConfigFetchListener implements OnCompleteListener {

    public final RemoteConfigLoader owner;
    public final Activity activity;
    public final AdPreferences adConfig;
    public final AdLayoutBinding adsBinding;

    /**
     * The arguments of the fetchConfig call are kept so that parseConfig later receives the same
     * activity, preferences and binding.
     */
    public ConfigFetchListener(RemoteConfigLoader owner,
                               Activity activity,
                               AdPreferences adConfig,
                               AdLayoutBinding adsBinding) {
        this.owner = owner;
        this.activity = activity;
        this.adConfig = adConfig;
        this.adsBinding = adsBinding;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task is ignored. Nothing is parsed, and the ad preferences keep their earlier
        // values.
        if (task.isSuccessful()) {
            // This field is read when the task completes, not when the listener was built.
            FirebaseRemoteConfig rc = owner.remoteConfig;
            if (rc != null) {
                rc.activate();
            }
            owner.parseConfig(activity, adConfig, adsBinding);
        }
    }
}
