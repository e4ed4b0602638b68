package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ads.AdPreferences;
import app.ads.config.DevicePickerViewModel;
import app.ads.config.OneShotEvent;

/**
 * One callback class serves several observers, chosen by kind. Kind 0 posts the Boolean to the
 * view model's stateEvent. Kind 1 toggles bottomNav. Kind 2 reapplies the saved language. Any
 * other kind toggles loadingLayout.
 */
public final class StateObserver extends Lambda implements Function1 {

    // Selects which observed value this instance handles
    public final int kind;
    public final MainActivity activity;

    public StateObserver(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                DevicePickerViewModel devicePickerViewModel = this.activity.viewModel;
                // A null viewModel never returns normally: the branch always ends by throwing.
                if (devicePickerViewModel != null) {
                    devicePickerViewModel.stateEvent.setValue(new OneShotEvent(booleanValue));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 1:
                // All kinds except 0 delegate here, and onValueChanged switches on kind again.
                onValueChanged((OneShotEvent) obj);
                return unit;
            case 2:
                onValueChanged((OneShotEvent) obj);
                return unit;
            default:
                onValueChanged((OneShotEvent) obj);
                return unit;
        }
    }

    /**
     * Each branch consumes the event, and a null result from consume skips the update entirely.
     */
    public final void onValueChanged(OneShotEvent oneShotEvent) {
        int i2 = kind;
        MainActivity mainActivity = this.activity;
        switch (i2) {
            case 1:
                String str = (String) oneShotEvent.consume();
                if (str != null) {
                    // Only the exact string "show" makes bottomNav visible. Any other non-null
                    // string hides it.
                    if (Intrinsics.areEqual(str, "show")) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) mainActivity.binding.bottomNav;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomNav");
                        constraintLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) mainActivity.binding.bottomNav;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "bottomNav");
                    constraintLayout2.setVisibility(View.GONE);
                }
                return;
            case 2:
                Boolean bool = (Boolean) oneShotEvent.consume();
                if (bool != null) {
                    if (bool.booleanValue()) {
                        MainActivity mainActivity2 = this.activity;
                        int i3 = MainActivity.INIT_FLAG;
                        // The AdPreferences singleton is created lazily over the app-name
                        // preferences file in private mode (0).
                        if (AdPreferences.instance == null) {
                            AdPreferences newPrefs = new AdPreferences();
                            newPrefs.prefs = mainActivity2.getSharedPreferences(mainActivity2.getString(R.string.app_name), 0);
                            AdPreferences.instance = newPrefs;
                        }
                        AdPreferences adPref = AdPreferences.instance;
                        Intrinsics.checkNotNull(adPref);
                        // The saved language name is written back unchanged before the Locale is
                        // built from it.
                        String str2 = String.valueOf(adPref.getLanguageName());
                        if (AdPreferences.instance == null) {
                            AdPreferences newPrefs2 = new AdPreferences();
                            newPrefs2.prefs = mainActivity2.getSharedPreferences(mainActivity2.getString(R.string.app_name), 0);
                            AdPreferences.instance = newPrefs2;
                        }
                        AdPreferences adPref2 = AdPreferences.instance;
                        Intrinsics.checkNotNull(adPref2);
                        adPref2.setLanguageName(str2);

                        Locale locale = new Locale(str2);
                        // This changes the JVM-wide default locale, not just this activity's.
                        Locale.setDefault(locale);
                        Configuration config = new Configuration(mainActivity2.getResources().getConfiguration());
                        config.setLocale(locale);

                        Context context = mainActivity2.createConfigurationContext(config);
                        // Updating the activity's own resources makes the getString calls below
                        // return text in the new language.
                        mainActivity2.getResources().updateConfiguration(config, mainActivity2.getResources().getDisplayMetrics());

                        Intrinsics.checkNotNull(context);

                        ((BottomNavigationView) mainActivity2.binding.bottomNavigationView).getMenu().findItem(R.id.navigation_home)
                                .setTitle(mainActivity2.getString(R.string.remote));
                        ((BottomNavigationView) mainActivity2.binding.bottomNavigationView).getMenu().findItem(R.id.navigation_cast)
                                .setTitle(mainActivity2.getString(R.string.cast));
                        ((BottomNavigationView) mainActivity2.binding.bottomNavigationView).getMenu().findItem(R.id.navigation_settings)
                                .setTitle(mainActivity2.getString(R.string.setting));
                    }
                }
                return;
            default:
                // For the default kind, true shows loadingLayout and false hides it.
                Boolean bool2 = (Boolean) oneShotEvent.consume();
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        RelativeLayout relativeLayout = (RelativeLayout) mainActivity.binding.loadingLayout;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "loadingLayout");
                        relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        RelativeLayout relativeLayout2 = (RelativeLayout) mainActivity.binding.loadingLayout;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "loadingLayout");
                        relativeLayout2.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }
}
