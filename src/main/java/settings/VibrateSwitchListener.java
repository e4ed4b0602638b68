/*
 * Saves the settings screen's vibrate switch to the fragment's preferences on every toggle.
 * apply() writes in the background, so the UI thread does not wait on storage.
 */
package settings;

import android.widget.CompoundButton;

import com.zalvevel.universalcontrol.fragment.settings.SettingsFragment;

/** The vibrate switch: its state is stored under isVibrate. */
public final class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public VibrateSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.prefHelper.prefs.edit().putBoolean("isVibrate", isChecked).apply();
    }
}
