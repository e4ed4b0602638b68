/*
 * Handles taps on the second onboarding page's buttons: each tap posts a value to the fragment
 * view model's pickedDevice, "true" for indexes 0 to 5, the same value ActionReceiver posts, and
 * "skip" for 6 or any other index.
 */
package app.onboard;

import android.view.View;

public final class OnBoardTwoClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor; it picks which value a tap posts.
     */
    public final int index;

    public final OnBoardTwoFragment fragment;

    public OnBoardTwoClickListener(OnBoardTwoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                fragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 1:
                fragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 2:
                fragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 3:
                fragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 4:
                fragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 5:
                fragment.getViewModel().pickedDevice.postValue("true");
                return;
            // Index 6 and any out-of-range index both post "skip"; index 9, for example, falls
            // through to default.
            case 6:
                fragment.getViewModel().pickedDevice.postValue("skip");
                return;
            default:
                fragment.getViewModel().pickedDevice.postValue("skip");
                return;
        }
    }
}
