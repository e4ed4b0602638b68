package app.onboard;

import android.view.View;

/**
 * Click handler for OnBoardTwoFragment. The index, fixed at construction, decides the value sent
 * to the view model's pickedDevice.
 */
public final class OnBoardClickListener2 implements View.OnClickListener {
    public final int index;

    public final OnBoardTwoFragment fragment;

    public OnBoardClickListener2(OnBoardTwoFragment onBoardTwoFragment, int i) {
        this.index = i;
        this.fragment = onBoardTwoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        OnBoardTwoFragment onBoardTwoFragment = this.fragment;
        // Indices 0 to 5 send "true". Index 6 and any unlisted index send "skip".
        switch (i) {
            case 0:
                int i2 = OnBoardTwoFragment.START_INDEX;
                onBoardTwoFragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 1:
                int i3 = OnBoardTwoFragment.START_INDEX;
                onBoardTwoFragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 2:
                int i4 = OnBoardTwoFragment.START_INDEX;
                onBoardTwoFragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 3:
                int i5 = OnBoardTwoFragment.START_INDEX;
                onBoardTwoFragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 4:
                int i6 = OnBoardTwoFragment.START_INDEX;
                onBoardTwoFragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 5:
                int i7 = OnBoardTwoFragment.START_INDEX;
                onBoardTwoFragment.getViewModel().pickedDevice.postValue("true");
                return;
            case 6:
                int i8 = OnBoardTwoFragment.START_INDEX;
                onBoardTwoFragment.getViewModel().pickedDevice.postValue("skip");
                return;
            default:
                int i9 = OnBoardTwoFragment.START_INDEX;
                onBoardTwoFragment.getViewModel().pickedDevice.postValue("skip");
                return;
        }
    }
}
