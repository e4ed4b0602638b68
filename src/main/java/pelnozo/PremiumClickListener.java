/*
 * Handles clicks for several premium-screen buttons and picks its behavior from an action code
 * fixed at construction. Codes 0 and 3 send a VIEW intent for a web page through the fragment's
 * activity. Every other code, including unknown ones, calls closePremium on the fragment. Each
 * branch first checks that the fragment reference is not null.
 */
package pelnozo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import checks.NullChecks;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;
    /**
     * Selects the branch in onClick; no range is enforced, and values outside 0 to 6 fall to the
     * default branch.
     */
    public final int action;

    public PremiumClickListener(PremiumFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumFragment fragment = this.fragment;
        // Actions 0 and 3 open the offer terms page, all others close the screen
        switch (action) {
            case 0: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                // Fails fast if the listener was built with a null fragment.
                NullChecks.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.mActivity;
                // The activity field is read at click time; if it has not been assigned yet, the
                // click throws instead of opening the page.
                if (activity == null) {
                    NullChecks.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // A VIEW intent with no matching app throws ActivityNotFoundException. That and
                // any other exception is logged at debug level, and the click is otherwise
                // ignored.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://offers.example/terms")));
                    return;
                } catch (Exception e) {
                    Log.d("Dashboard", e.toString());
                    return;
                }
            }
            case 1: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Closing is left to the fragment, and this branch reads no activity itself.
                fragment.closePremium();
                return;
            }
            case 2: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.closePremium();
                return;
            }
            case 3: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.mActivity;
                if (activity == null) {
                    NullChecks.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                try {
                    // Same page and same error handling as code 0.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://offers.example/terms")));
                    return;
                } catch (Exception e) {
                    Log.d("Dashboard", e.toString());
                    return;
                }
            }
            case 4: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.closePremium();
                return;
            }
            case 5: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.closePremium();
                return;
            }
            case 6: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.closePremium();
                return;
            }
            // Unknown codes behave like 1, 2, 4, 5 and 6.
            default: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.closePremium();
                return;
            }
        }
    }
}
