/*
 * Turns a click on the casting screen into one fragment action picked by an int fixed at
 * construction, so one class serves several buttons. Navigation errors are printed and swallowed.
 * Screen casting is requested only when the preferences report no stream running; otherwise a long
 * toast shows the already_mirror string.
 */
package app.ui.castmirror;

import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.casting.CastFragment;

import app.ads.AdPreferences;
import checks.NullChecks;

public final class CastFragmentClickListener implements View.OnClickListener {
    public final CastFragment fragment;
    public final int clickAction;

    public CastFragmentClickListener(CastFragment castFragment, int clickAction) {
        this.clickAction = clickAction;
        fragment = castFragment;
    }

    // 0: back, 1: open premium screen, any other value: start screen casting
    @Override
    public final void onClick(View view) {
        CastFragment castFragment;
        switch (clickAction) {
            case 0:
                castFragment = fragment;
                NullChecks.checkNotNullParameter(castFragment, "this$0");
                castFragment.handleAction("onBackPressed");
                break;
            case 1:
                castFragment = fragment;
                NullChecks.checkNotNullParameter(castFragment, "this$0");
                try {
                    // findNavController or navigate can throw when the fragment has no controller
                    // or the action is not valid from the current destination, and the catch keeps
                    // the tap from crashing the app.
                    NavHostFragment.findNavController(castFragment).navigate(R.id.action_castFragment_to_premiumFragment, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                castFragment = fragment;
                NullChecks.checkNotNullParameter(castFragment, "this$0");
                AdPreferences prefHelper = castFragment.prefHelper;
                if (prefHelper == null) {
                    // If throwUninitialized returns, throw null still ends the click with a
                    // NullPointerException, so the stream check never runs on a missing
                    // prefHelper.
                    NullChecks.throwUninitialized("prefHelper");
                    throw null;
                }
                if (!prefHelper.getSetStreamStatus()) {
                    castFragment.handleAction("castScreen");
                    break;
                } else {
                    Context activity = castFragment.activity;
                    if (activity == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    String string = activity.getString(R.string.already_mirror);
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, string, 1).show();
                    break;
                }
        }
    }
}
