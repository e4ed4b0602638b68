package app.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;

import g7.d_2;

import r1.b0_2;
import r1.t_2;

public final class NavigationListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on each destination change. It rebuilds the options menu first, then syncs the bottom
     * navigation selection.
     */
    public final void onDestinationChanged(t_2 navController, b0_2 destination) {

        MainActivity mainActivity = this.activity;
        int i2 = MainActivity.INIT_FLAG;
        d_2.i(mainActivity, "this$0");
        d_2.i(navController, "<anonymous parameter 0>");
        d_2.i(destination, "destination");
        mainActivity.invalidateOptionsMenu();

        int destNavId = destination.j;

        // Keep the bottom navigation selection in sync with the shown destination
        if (destNavId == R.id_2.dashboardFragment) {
            BottomNavigationView bottomNav = (BottomNavigationView) mainActivity.binding.bottomNavigationView;
            bottomNav.setSelectedItemId(R.id_2.navigation_home);
        } else if (destNavId == R.id_2.selectCastFragment) {
            BottomNavigationView bottomNav = (BottomNavigationView) mainActivity.binding.bottomNavigationView;
            bottomNav.setSelectedItemId(R.id_2.navigation_cast);
        } else if (destNavId == R.id_2.settingsFragment) {
            BottomNavigationView bottomNav = (BottomNavigationView) mainActivity.binding.bottomNavigationView;
            bottomNav.setSelectedItemId(R.id_2.navigation_settings);
        }
    }
}
