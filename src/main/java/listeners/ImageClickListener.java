/*
 * Header buttons shared by the player screens: kind 0 pops the back stack, and any other kind
 * opens the premium screen, both through the fragment's NavController. A navigation error is
 * printed, not thrown.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zalvevel.universalcontrol.R;

/** A player screen's header: 0 back, 1 premium. */
public final class ImageClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ImageClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            if (kind == 0) {
                // popBackStack returns to the screen that opened the player.
                NavHostFragment.findNavController(fragment).popBackStack();
            } else {
                // No arguments and no navigation options are passed.
                NavHostFragment.findNavController(fragment).navigate(R.id.premiumFragment, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
