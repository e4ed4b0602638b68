/*
 * Reacts to navigation destination changes on a MainActivity by refreshing its options menu and
 * selecting the matching bottom navigation item. The dashboard, cast selection and settings
 * destinations map to the home, cast and settings items. Any other destination leaves the
 * selection as it was. The bottom navigation view is read through the activity's binding, so that
 * binding must be set before the first call.
 */
package app.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onDestinationChanged(NavController navController, NavDestination destination) {

        MainActivity mainActivity = this.activity;
        // A null argument makes these checks throw NullPointerException before any UI change.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Runs before the id checks, so the menu is rebuilt for every destination, including
        // unmatched ones.
        mainActivity.invalidateOptionsMenu();

        int destNavId = destination.getId();

        // Keep the bottom navigation selection in sync with the shown destination
        if (destNavId == R.id.dashboardFragment) {
            BottomNavigationView bottomNav = (BottomNavigationView) mainActivity.binding.bottomNavigationView;
            bottomNav.setSelectedItemId(R.id.navigation_home);
        } else if (destNavId == R.id.selectCastFragment) {
            BottomNavigationView bottomNav = (BottomNavigationView) mainActivity.binding.bottomNavigationView;
            bottomNav.setSelectedItemId(R.id.navigation_cast);
        } else if (destNavId == R.id.settingsFragment) {
            BottomNavigationView bottomNav = (BottomNavigationView) mainActivity.binding.bottomNavigationView;
            bottomNav.setSelectedItemId(R.id.navigation_settings);
        }
    }
}
