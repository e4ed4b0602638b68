/*
 * Wraps NavController calls for the infrared screens so that each one acts only while the given
 * destination is on top. at() returns the controller in that case and null otherwise, and every
 * caller turns null into a no-op.
 */
package ui.infrared;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.zalvevel.universalcontrol.R;

/** The IR screens' navigation steps, each taken only while the screen is the current destination. */
public final class IrNavigation {
    private IrNavigation() {
    }

    private static NavController at(Fragment fragment, int destinationId) {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination current = navController.getCurrentDestination();
        // If the screen has already been left, for example by a second tap or a late callback,
        // navigate would look up an action the new destination lacks, and NavController throws for
        // that.
        return current != null && current.getId() == destinationId ? navController : null;
    }

    public static void navigateFrom(Fragment fragment, int destinationId, int actionId) {
        NavController navController = at(fragment, destinationId);
        if (navController != null) {
            navController.navigate(actionId);
        }
    }

    public static void popFrom(Fragment fragment, int destinationId) {
        NavController navController = at(fragment, destinationId);
        if (navController != null) {
            navController.popBackStack();
        }
    }

    /** From the IR brand picker to the IR remote, with the brand in the arguments. */
    public static void openRemote(Fragment fragment, Bundle arguments) {
        NavController navController = at(fragment, R.id.remoteInfraredCategoryFragment);
        if (navController != null) {
            navController.navigate(R.id.action_remoteInfraredCategoryFragment_to_infraredRemoteFragment, arguments);
        }
    }
}
