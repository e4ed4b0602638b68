package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ads.config.DevicePickerViewModel;

import androidx.lifecycle.ViewModelProvider;

/**
 * A full-screen native ad page's receiver: "ad_layout_button_clicked" (the ad's tap-to-continue)
 * asks the onboarding for its next page.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final Fragment page;
    public final int kind;

    public ActionReceiver(Fragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (page.isResumed()) {
            new ViewModelProvider(page.requireActivity()).get(DevicePickerViewModel.class).pickedDevice.postValue("true");
        }
    }
}
