/*
 * Single-activity host: onCreate inflates activity_main, wraps three of its views in a small
 * holder, obtains the activity-scoped DevicePickerViewModel and the NavController of the fragment
 * container, and wires listeners to both. Bottom-bar taps go through onNavigationItemSelected,
 * which maps the menu item to a destination and hands it to navigateTo, which delegates to
 * NavControllerInitializer. The view model's two LiveData streams are each observed through a
 * StateObserver distinguished by a kind number, 1 for picker visibility and 2 for language
 * changes.
 */
package com.zalvevel.universalcontrol.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.config.DevicePickerViewModel;
import app.ui.NavControllerInitializer;
import app.ui.NavigationListener;
import app.ui.StateObserver;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvevel.universalcontrol.R;

/** The single activity: hosts the navigation graph and the bottom bar. */
public final class MainActivity extends AppCompatActivity {
    public static int INIT_FLAG;
    /**
     * binding, viewModel and navController are assigned only in onCreate, so they are null until
     * it has run.
     */
    public ActivityMainBinding binding;
    public DevicePickerViewModel viewModel;
    public NavController navController;

    /** The views of activity_main that the app's code reaches. */
    public static final class ActivityMainBinding {
        /**
         * Each field holds whatever findViewById returned, so a view missing from activity_main
         * leaves its field null.
         */
        public final View bottomNavigationView;
        public final View bottomNav;
        public final View loadingLayout;

        ActivityMainBinding(View bottomNavigationView, View bottomNav, View loadingLayout) {
            this.bottomNavigationView = bottomNavigationView;
            this.bottomNav = bottomNav;
            this.loadingLayout = loadingLayout;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById and findFragmentById calls below, which search the
        // tree this inflates.
        setContentView(R.layout.activity_main);
        binding = new ActivityMainBinding(findViewById(R.id.bottomNavigationView), findViewById(R.id.bottomNav), findViewById(R.id.loadingLayout));
        // Scoping the view model to this activity lets fragments that ask for it with the activity
        // as owner share the same instance and its LiveData.
        viewModel = new ViewModelProvider(this).get(DevicePickerViewModel.class);
        // The container view must hold a NavHostFragment once setContentView has inflated the
        // layout; its NavController drives all screen changes.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).getNavController();
        // A fresh NavigationListener is built for each destination change, and the arguments
        // bundle is not passed on.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> new NavigationListener(this).onDestinationChanged(controller, destination));
        ((BottomNavigationView) binding.bottomNavigationView).setOnItemSelectedListener(this::onNavigationItemSelected);
        // Kind 1 and kind 2 select which reaction StateObserver runs; the observers follow this
        // activity's lifecycle, so no events arrive after it is destroyed.
        viewModel.pickerVisibility.observe(this, event -> new StateObserver(this, 1).invoke(event));
        viewModel.languageApplied.observe(this, event -> new StateObserver(this, 2).invoke(event));
    }

    /**
     * Public so other classes, such as the phone-to-PC premium button, navigate through the
     * activity rather than their own controller.
     */
    public void navigateTo(int destId) {
        new NavControllerInitializer(this, destId).invoke();
    }

    /** Each tab navigates only when it is not already the current destination. */
    private boolean onNavigationItemSelected(MenuItem menuItem) {
        // Example: tapping navigation_cast while selectCastFragment is shown returns true without
        // navigating, so the back stack gains no duplicate entry.
        int itemId = menuItem.getItemId();
        int destId;
        if (itemId == R.id.navigation_home) {
            destId = R.id.dashboardFragment;
        } else if (itemId == R.id.navigation_cast) {
            destId = R.id.selectCastFragment;
        } else if (itemId == R.id.navigation_settings) {
            destId = R.id.settingsFragment;
        } else {
            // Returning false for an unknown item tells the bottom bar not to mark it as selected.
            return false;
        }
        NavDestination current = navController.getCurrentDestination();
        // A null current destination, with nothing shown yet, still navigates.
        if (current == null || current.getId() != destId) {
            navigateTo(destId);
        }
        // True marks the tapped item as selected in the bar, even when no navigation happened.
        return true;
    }
}
