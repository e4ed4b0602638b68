/*
 * Handles the results returned to the cast selection screen and decides whether to open the media
 * list, show the permission-deny dialog or record one more refusal. The int fixed at construction
 * picks how the result is read. Types 0 and 1 take a permission-to-granted map; any other type
 * takes an ActivityResult and rechecks permissions itself. Refusals are tracked in the ad
 * preferences under permissionCounter, and the fragment's selectedIndex holds the running count
 * that is written back, so the two have to stay in step. The map types handle refusals, while the
 * default type only navigates once access is present.
 */
package app.ui.castmirror;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.zalvevel.universalcontrol.fragment.castmirror.casting.SelectCastFragment;

import java.util.Iterator;
import java.util.Map;

import app.ads.AdPreferences;
import app.firebase.helper.AppHelper;
import androidx.activity.result.ActivityResultCallback;
import checks.NullChecks;
import androidx.core.content.ContextCompat;

public final class SelectCastPermissionCallback implements ActivityResultCallback {
    public final SelectCastFragment fragment;
    public final int callbackType;

    public SelectCastPermissionCallback(SelectCastFragment fragment, int type) {
        this.callbackType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // n is shared: type 1 uses it as the all-granted flag and the default type as the array
        // index, and both start at 0.
        int n = 0;
        // Set to 0 only when the default-type scan finds a missing permission.
        int allGranted = 1;
        SelectCastFragment selectCastFragment = this.fragment;
        switch (this.callbackType) {
            case 0:
                Map map = (Map) result;
                NullChecks.checkNotNullParameter(selectCastFragment, "this$0");
                // The result map is not consulted here. The fragment's current permission state
                // decides, and either of its two checks passing is enough to open the list.
                if (!selectCastFragment.hasVisualUserSelectedPermission() && !selectCastFragment.hasMediaPermissions()) {
                    StringBuilder message = new StringBuilder("allPermissionsGrantedNot: ");
                    Activity activity2 = selectCastFragment.activity;
                    if (activity2 == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    // Each check reads the counter again through getAdPrefs rather than holding it
                    // in a local.
                    message.append(AppHelper.getAdPrefs(activity2).getPermissionCounter());
                    Log.i("onPermissionResult", message.toString());
                    Activity activity3 = selectCastFragment.activity;
                    if (activity3 == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    // The ==2 test comes before the <2 test, and a store happens only below 2, so
                    // once the counter reads 2 every later refusal shows the dialog and nothing is
                    // stored. Example, with selectedIndex matching the counter: a read of 0 stores
                    // 1, a read of 1 stores 2, and a read of 2 shows the dialog with no store.
                    if (AppHelper.getAdPrefs(activity3).getPermissionCounter() == 2) {
                        Activity activity4 = selectCastFragment.activity;
                        if (activity4 == null) {
                            NullChecks.throwUninitialized("activity");
                            throw null;
                        }
                        selectCastFragment.showPermissionDenyDialog(activity4);
                        Log.i("onPermissionResult", "allPermissionsGrantedNot: if ");
                    }
                    Activity activity5 = selectCastFragment.activity;
                    if (activity5 == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    if (AppHelper.getAdPrefs(activity5).getPermissionCounter() < 2) {
                        // The stored count is selectedIndex plus one, not the counter just read
                        // plus one; the two give the same result only while they agree.
                        int nextIndex = selectCastFragment.selectedIndex + 1;
                        selectCastFragment.selectedIndex = nextIndex;
                        Log.i("onPermissionResult", "perCount: if ".concat("" + nextIndex));
                        Activity activity6 = selectCastFragment.activity;
                        if (activity6 == null) {
                            NullChecks.throwUninitialized("activity");
                            throw null;
                        }
                        AdPreferences adPrefs = AppHelper.getAdPrefs(activity6);
                        int count = selectCastFragment.selectedIndex;
                        // SharedPreferences.apply updates the in-memory values at once and writes
                        // to disk later, so the next read in this process sees the new count.
                        adPrefs.prefs.edit().putInt("permissionCounter", count).apply();
                    }
                } else {
                    selectCastFragment.navigateToList();
                    Log.d("onPermissionResult", "onRequestPermissionsResult: 00");
                }
                break;
            case 1:
                Map map2 = (Map) result;
                NullChecks.checkNotNullParameter(selectCastFragment, "this$0");
                NullChecks.checkNotNull(map2);
                // n becomes 1 only when every requested permission was granted
                if (map2.isEmpty()) {
                    n = 1;
                } else {
                    Iterator it = map2.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // The first false value breaks out with n still 0, and running out of
                            // entries sets n to 1. Example: {A=true, B=false} leaves n at 0, while
                            // {A=true} sets it to 1.
                            if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                                break;
                            }
                        } else {
                            n = 1;
                            break;
                        }
                    }
                }
                // The refusal path repeats type 0's counter handling and differs only in its log
                // tags.
                if (n == 0) {
                    StringBuilder message = new StringBuilder("allPermissionsGrantedNot: ");
                    Activity activity7 = selectCastFragment.activity;
                    if (activity7 == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    message.append(AppHelper.getAdPrefs(activity7).getPermissionCounter());
                    Log.i("audioonClick", message.toString());
                    Activity activity8 = selectCastFragment.activity;
                    if (activity8 == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    if (AppHelper.getAdPrefs(activity8).getPermissionCounter() == 2) {
                        Activity activity9 = selectCastFragment.activity;
                        if (activity9 == null) {
                            NullChecks.throwUninitialized("activity");
                            throw null;
                        }
                        selectCastFragment.showPermissionDenyDialog(activity9);
                        Log.i("onPermissionResult", "allPermissionsGrantedNot: if ");
                    }
                    Activity activity10 = selectCastFragment.activity;
                    if (activity10 == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    if (AppHelper.getAdPrefs(activity10).getPermissionCounter() < 2) {
                        int nextIndex = selectCastFragment.selectedIndex + 1;
                        selectCastFragment.selectedIndex = nextIndex;
                        Log.i("onPermissionResult", "perCount: if ".concat("" + nextIndex));
                        Activity activity11 = selectCastFragment.activity;
                        if (activity11 == null) {
                            NullChecks.throwUninitialized("activity");
                            throw null;
                        }
                        AdPreferences adPrefs2 = AppHelper.getAdPrefs(activity11);
                        int count = selectCastFragment.selectedIndex;
                        adPrefs2.prefs.edit().putInt("permissionCounter", count).apply();
                    }
                } else {
                    // n is nonzero here, so this always logs true.
                    Log.i("audioonClick", "allPermissionsGranted: " + (n != 0));
                    selectCastFragment.navigateToList();
                }
                break;
            default:
                // The ActivityResult itself is not inspected; only the permission state after the
                // return decides.
                ActivityResult activityResult = (ActivityResult) result;
                NullChecks.checkNotNullParameter(selectCastFragment, "this$0");
                // On API 33+ READ_EXTERNAL_STORAGE is never granted: the media permissions that
                // were asked for are checked instead, audio's for the audio list, as the tiles do.
                if (Build.VERSION.SDK_INT >= 33) {
                    // For audio only audioPermissions[0] is checked, while the tile click checks
                    // every entry. For other layouts either of the fragment's two checks suffices.
                    if ("audioLayout".equals(selectCastFragment.selectedLayout)
                            ? ContextCompat.checkSelfPermission(selectCastFragment.requireActivity(), selectCastFragment.audioPermissions[0]) == 0
                            : selectCastFragment.hasVisualUserSelectedPermission() || selectCastFragment.hasMediaPermissions()) {
                        selectCastFragment.navigateToList();
                    }
                    break;
                }
                // Below API 33 every storage permission must be granted, and the scan stops at the
                // first missing one. An empty array leaves allGranted at 1, so the list opens.
                String[] permissions = selectCastFragment.storagePermissions;
                int length = permissions.length;
                while (true) {
                    if (n < length) {
                        String str2 = permissions[n];
                        // requireActivity throws if the fragment is no longer attached to an
                        // activity.
                        if (ContextCompat.checkSelfPermission(selectCastFragment.requireActivity(), str2) != 0) {
                            allGranted = 0;
                            Log.i("audioonClick", ": onRequestPermissionDenial else");
                            break;
                        } else {
                            n++;
                        }
                    } else {
                        break;
                    }
                }
                // A remaining denial does nothing further here: unlike the map types, no counter
                // update or dialog follows.
                if (allGranted != 0) {
                    selectCastFragment.navigateToList();
                    Log.i("audioonClick", "onRequestPermissionDenial: if ");
                    break;
                }
                break;
        }
    }
}
