/*
 * Static wrappers around Android platform calls: SDK extension version queries for API levels 30
 * and 31, swipe-revealed system bars, and historical process exit records from ActivityManager.
 */
package app.ads;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class ApiHelper {

    public static int getExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtensionVersionS() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void setTransientBarsBehavior(WindowInsetsController controller) {
        // Bars hidden through this controller reappear temporarily when the user swipes from the
        // screen edge.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, a zero pid and a zero max ask for the calling app's own records, with no
        // pid filter and no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    // Only the most recent exit record of the given package.
    public static List getProcessExitReasonsForPackage(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
