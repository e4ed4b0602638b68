package app.ui;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the activity's controller and passes containerId to it, but only when it has a current
 * destination.
 */
public final class NavControllerInitializer extends Lambda implements Function0 {

    public final int containerId;
    public final MainActivity activity;

    public NavControllerInitializer(MainActivity activity, int containerId) {
        super(0);
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public final Object invoke() {
        // Resolves the NavController of the activity's nav host, as Navigation.findNavController does.
        NavController next = Navigation.findNavController(this.activity, R.id.fragmentContainerView);
        // With no current destination nothing further happens, and unit is still returned.
        if (next.getCurrentDestination() != null) {
            next.navigate(containerId, null, null);
        }
        return Unit.INSTANCE;
    }
}
