/*
 * Handles values observed for a MainActivity, and the kind field chooses what happens. Kind 0
 * takes a Boolean, wraps it in a new OneShotEvent and sets it on the view model's stateEvent. The
 * other kinds take a OneShotEvent, consume its content and update the UI only when that content is
 * not null. Kind 1 shows or hides the bottom navigation container. Kind 2 reapplies the stored
 * language to the locale and to the bottom navigation titles. Any other kind toggles the loading
 * layout.
 */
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
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException for a null value, and the cast throws
                // ClassCastException for a value that is not a Boolean.
                boolean booleanValue = (Boolean) value;
                DevicePickerViewModel devicePickerViewModel = this.activity.viewModel;
                if (devicePickerViewModel != null) {
                    devicePickerViewModel.stateEvent.setValue(new OneShotEvent(booleanValue));
                    return unit;
                }
                // A null viewModel means the property was read before it was assigned. This call
                // always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 1:
                onValueChanged((OneShotEvent) value);
                return unit;
            case 2:
                onValueChanged((OneShotEvent) value);
                return unit;
            default:
                onValueChanged((OneShotEvent) value);
                return unit;
        }
    }

    public final void onValueChanged(OneShotEvent oneShotEvent) {
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 1:
                // Here the consumed content is expected to be a String. A null result leaves the
                // layout untouched.
                String visibility = (String) oneShotEvent.consume();
                if (visibility != null) {
                    // Only the exact string "show" makes the container visible.
                    if (Intrinsics.areEqual(visibility, "show")) {
                        ConstraintLayout bottomNav = (ConstraintLayout) mainActivity.binding.bottomNav;
                        Intrinsics.checkNotNullExpressionValue(bottomNav, "bottomNav");
                        bottomNav.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Any other non-null string sets GONE, so the container also stops taking
                    // layout space.
                    ConstraintLayout bottomNav = (ConstraintLayout) mainActivity.binding.bottomNav;
                    Intrinsics.checkNotNullExpressionValue(bottomNav, "bottomNav");
                    bottomNav.setVisibility(View.GONE);
                }
                return;
            case 2:
                Boolean applied = (Boolean) oneShotEvent.consume();
                if (applied != null) {
                    // A false value does nothing, so the locale is reapplied only on true.
                    if (applied.booleanValue()) {
                        // The AdPreferences singleton is created lazily over the app-name
                        // preferences file in private mode.
                        if (AdPreferences.instance == null) {
                            AdPreferences newPrefs = new AdPreferences();
                            newPrefs.prefs = mainActivity.getSharedPreferences(mainActivity.getString(R.string.app_name), 0);
                            AdPreferences.instance = newPrefs;
                        }
                        AdPreferences adPref = AdPreferences.instance;
                        Intrinsics.checkNotNull(adPref);
                        // String.valueOf turns a null language name into the text "null", which is
                        // then written back and used as the language code.
                        String languageCode = String.valueOf(adPref.getLanguageName());
                        if (AdPreferences.instance == null) {
                            AdPreferences newPrefs = new AdPreferences();
                            newPrefs.prefs = mainActivity.getSharedPreferences(mainActivity.getString(R.string.app_name), 0);
                            AdPreferences.instance = newPrefs;
                        }
                        AdPreferences savedPrefs = AdPreferences.instance;
                        Intrinsics.checkNotNull(savedPrefs);
                        savedPrefs.setLanguageName(languageCode);

                        // The locale is built from the language code alone, with no country. For
                        // example, "fr" gives French. setDefault changes the process-wide default
                        // used by later locale-sensitive calls.
                        Locale locale = new Locale(languageCode);
                        Locale.setDefault(locale);
                        // The current configuration is copied so that only the locale differs.
                        // updateConfiguration then applies it to the activity's own resources,
                        // which is why the getString calls below return titles in the new
                        // language.
                        Configuration config = new Configuration(mainActivity.getResources().getConfiguration());
                        config.setLocale(locale);

                        Context context = mainActivity.createConfigurationContext(config);
                        mainActivity.getResources().updateConfiguration(config, mainActivity.getResources().getDisplayMetrics());

                        Intrinsics.checkNotNull(context);

                        ((BottomNavigationView) mainActivity.binding.bottomNavigationView).getMenu().findItem(R.id.navigation_home)
                                .setTitle(mainActivity.getString(R.string.remote));
                        ((BottomNavigationView) mainActivity.binding.bottomNavigationView).getMenu().findItem(R.id.navigation_cast)
                                .setTitle(mainActivity.getString(R.string.cast));
                        ((BottomNavigationView) mainActivity.binding.bottomNavigationView).getMenu().findItem(R.id.navigation_settings)
                                .setTitle(mainActivity.getString(R.string.setting));
                    }
                }
                return;
            default:
                // Default kind: true shows the loading overlay and false sets it to GONE. Null
                // content leaves the overlay as it is.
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
