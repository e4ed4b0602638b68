/*
 * Handles taps on the media list screen's buttons and uses kind to tell which button was tapped.
 * Kind 0 passes the going-back step to the interstitial helper, and every other kind opens the
 * premium screen through the main activity.
 */
package listitems;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ads.AdManager;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;
import com.zalvevel.universalcontrol.fragment.castmirror.storage.ListItemsFragment;

import kotlin.Unit;

/** The media list's buttons: kind 0 back (after the interstitial step), kind 1 premium. */
public final class ListItemsClickListener implements View.OnClickListener {
    public final ListItemsFragment fragment;
    public final int kind;

    public ListItemsClickListener(ListItemsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 takes the premium branch, not only 1.
        if (kind == 0) {
            // The callback returns Unit.INSTANCE because it is a Kotlin function type called from
            // Java. navigateUp runs only if and when the ad helper invokes it.
            AdManager.showInterstitialWithFragment(true, fragment.activity, fragment.statusHelper, () -> {
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            });
        } else {
            ((MainActivity) fragment.requireActivity()).navigateTo(R.id.premiumFragment);
        }
    }
}
