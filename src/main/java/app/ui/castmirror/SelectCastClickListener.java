/*
 * Turns taps on the cast selection screen into premium navigation or a media choice, picked by an
 * int fixed at construction. Each media branch first stores the choice in the fragment's
 * selectedLayout, which a result callback reads later, and then checks permissions. Photo and
 * video defer to the fragment's requestMediaPermissions. Audio checks here and either opens the
 * list at once or uses the legacy media launcher to ask the system.
 */
package app.ui.castmirror;

import androidx.navigation.fragment.NavHostFragment;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.casting.SelectCastFragment;

import androidx.activity.result.ActivityResultLauncher;
import checks.NullChecks;
import androidx.core.content.ContextCompat;

public final class SelectCastClickListener implements View.OnClickListener {
    public final SelectCastFragment fragment;
    public final int clickAction;

    public SelectCastClickListener(SelectCastFragment selectCastFragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = selectCastFragment;
    }

    // 0: premium screen, 1: photos, 2: videos, any other value: audio
    @Override
    public final void onClick(View view) {
        SelectCastFragment selectCastFragment;
        switch (this.clickAction) {
            case 0:
                selectCastFragment = this.fragment;
                NullChecks.checkNotNullParameter(selectCastFragment, "this$0");
                try {
                    // Lookup or navigation failures are printed and swallowed, leaving the user on
                    // this screen.
                    NavHostFragment.findNavController(selectCastFragment).navigate(R.id.premiumFragment, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                selectCastFragment = this.fragment;
                NullChecks.checkNotNullParameter(selectCastFragment, "this$0");
                selectCastFragment.selectedLayout = "photoLayout";
                selectCastFragment.requestMediaPermissions();
                break;
            case 2:
                selectCastFragment = this.fragment;
                NullChecks.checkNotNullParameter(selectCastFragment, "this$0");
                selectCastFragment.selectedLayout = "videoLayout";
                selectCastFragment.requestMediaPermissions();
                break;
            default:
                selectCastFragment = this.fragment;
                NullChecks.checkNotNullParameter(selectCastFragment, "this$0");
                // Stored before any request, because the default-type SelectCastPermissionCallback
                // compares it with audioLayout to pick which permission to recheck on API 33 and
                // above.
                selectCastFragment.selectedLayout = "audioLayout";
                int sdkVersion = Build.VERSION.SDK_INT;
                ActivityResultLauncher permissionLauncher = selectCastFragment.mediaPermissionsLegacyLauncher;
                // From API 33 storage access is split into per-media permissions, so audio checks
                // audioPermissions here and storagePermissions below.
                if (sdkVersion >= 33) {
                    Log.i("audioonClick", "TIRAMISU: ");
                    String[] permissions = selectCastFragment.audioPermissions;
                    // Request all permissions as soon as one of them is missing
                    for (String str : permissions) {
                        Activity activity = selectCastFragment.activity;
                        if (activity == null) {
                            NullChecks.throwUninitialized("activity");
                            throw null;
                        }
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means that
                        // permission is missing.
                        if (ContextCompat.checkSelfPermission(activity, str) != 0) {
                            // The whole array is requested, not only the missing entry, and return
                            // skips the navigation below.
                            permissionLauncher.launch(permissions);
                            return;
                        }
                    }
                    // Reached only when no entry is missing, which includes an empty
                    // audioPermissions array.
                    selectCastFragment.navigateToList();
                    break;
                } else {
                    Activity activity_ = selectCastFragment.activity;
                    if (activity_ == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    if (ContextCompat.checkSelfPermission(activity_, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        selectCastFragment.navigateToList();
                        break;
                    } else {
                        // Only READ_EXTERNAL_STORAGE is checked, but the request sends the full
                        // storagePermissions array through the same launcher used above.
                        permissionLauncher.launch(selectCastFragment.storagePermissions);
                        break;
                    }
                }
        }
    }
}
