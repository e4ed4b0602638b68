package settings;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;
import com.zalvevel.universalcontrol.fragment.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The settings screen's premium button: opens the premium screen. */
public final class SettingsAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsAction(SettingsFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MainActivity) fragment.requireActivity()).navigateTo(R.id.premiumFragment);
        return Unit.INSTANCE;
    }
}
