/*
 * Handles a click by posting a choice to pickedDevice on the owner fragment's
 * DevicePickerViewModel; clickId, fixed at construction, decides what is posted.
 */
package app.onboard;

import android.view.View;

import app.ads.config.DevicePickerViewModel;

public final class OnBoardClickListener implements View.OnClickListener {
    public final int clickId;
    public final OnBoardThreeFragment owner;

    public OnBoardClickListener(OnBoardThreeFragment owner, int clickId) {
        this.clickId = clickId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 2 post "true"; 3 and every other value post "skip". For example, a listener
        // built with 1 posts "true", and one built with 3 or 7 posts "skip".
        switch (clickId) {
            case 0:
                ((DevicePickerViewModel) owner.viewModel.getValue()).pickedDevice.postValue("true");
                break;
            case 1:
                ((DevicePickerViewModel) owner.viewModel.getValue()).pickedDevice.postValue("true");
                break;
            case 2:
                ((DevicePickerViewModel) owner.viewModel.getValue()).pickedDevice.postValue("true");
                break;
            case 3:
                ((DevicePickerViewModel) owner.viewModel.getValue()).pickedDevice.postValue("skip");
                break;
            default:
                ((DevicePickerViewModel) owner.viewModel.getValue()).pickedDevice.postValue("skip");
        }
    }
}
