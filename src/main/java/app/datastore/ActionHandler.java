/*
 * Turns a target object, a kind code and one argument into a no-argument Kotlin callback that acts
 * on the target when invoked. Kind 2 treats the target as a MultiTypeAdapter whose listener is a
 * SearchDeviceFragment, shows its overlay and posts a delayed DelayedShowRunnable with the chosen
 * device. Kind 3 treats the target as a ListItemsFragment and navigates to an image, audio or
 * video screen for a file path. Any other kind treats the target as a SimpleRemoteFragment and
 * maps the pressed button to a key name. All three fields are final, so one instance always
 * performs the same action.
 */
package app.datastore;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.ads.binding.DeviceSearchOverlay;
import app.ads.binding.RemoteButtonsLayout;
import app.brandsearch.MultiTypeAdapter;
import listeners.LanguageListener;
import app.remote.ui.SimpleRemoteFragment;
import app.tasks.DelayedShowRunnable;

import com.connectsdk.device.ConnectableDevice;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.storage.ListItemsFragment;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

// Every kind runs dispatch().
public final class ActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Per-kind payload: the clicked View for the remote branch, the chosen ConnectableDevice for
     * kind 2, and the file path String for kind 3.
     */
    public final Object argument;
    /**
     * Selects the branch in dispatch; every value other than 2 and 3, including 1, takes the
     * remote-button branch.
     */
    public final int kind;
    /**
     * Object acted on; its cast type depends on kind, so a mismatched kind and target fail with
     * ClassCastException when dispatch runs.
     */
    public final Object target;

    public ActionHandler(Object target, int kind, Object argument) {
        // Arity 0 for the Kotlin Lambda base class, matching Function0.
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The Unit return carries no data, so callers get nothing back and the only effect is the
        // work dispatch does on the target.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 1:
            default:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        View view;
        int i = this.kind;
        Object model = this.argument;
        Object obj = this.target;
        switch (i) {
            case 1:
            default:
                SimpleRemoteFragment simpleRemoteFragment = (SimpleRemoteFragment) obj;
                // With a null binding the click does nothing.
                RemoteButtonsLayout remoteButtonsLayout = simpleRemoteFragment.binding;
                if (remoteButtonsLayout != null) {
                    View it = (View) model;
                    // Compares the clicked view against each button in order; the first match
                    // sends its key name and the rest are skipped, and a view matching none sends
                    // nothing. Keyboard, more, number pad and microphone all send an empty key
                    // name.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonPower)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "POWER");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonKeyboard)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonMore)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonMute)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "MUTE");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonNumPad)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonMicroPhone)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonVolumePlus)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "VOLUME_UP");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonVolumeMinus)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "VOLUME_DOWN");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonNetflix)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "NETFLIX");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonYoutube)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "YOUTUBE");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonChannelPlus)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "CHANNEL_PLUS");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonChannelMinus)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "CHANNEL_MINUS");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.upNav)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "UP");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.downNav)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "DOWN");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.leftNav)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "LEFT");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.rightNav)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "RIGHT");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.okBtn)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "CLICK");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonHome)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "HOME");
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, remoteButtonsLayout.buttonRemoteBack)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "BACK");
                    }
                    return;
                }
                return;
            case 2:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj;
                // Both casts run outside the try, so a listener that is not a SearchDeviceFragment
                // throws ClassCastException to the caller instead of being caught below.
                LanguageListener languageListener = (LanguageListener) multiTypeAdapter.listener;
                ConnectableDevice itemModel = (ConnectableDevice) model;
                SearchDeviceFragment searchDeviceFragment = (SearchDeviceFragment) languageListener;
                // Acts as a null check: a null listener throws NullPointerException here.
                searchDeviceFragment.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemModel, "model");
                try {
                    // pendingFlag drops repeat taps: while it is true, later device clicks on this
                    // fragment skip the whole block.
                    if (!searchDeviceFragment.pendingFlag) {
                        searchDeviceFragment.pendingFlag = true;
                        DeviceSearchOverlay deviceSearchOverlay = searchDeviceFragment.binding;
                        if (deviceSearchOverlay != null) {
                            // The overlay is shown only when both the binding and its overlayView
                            // are non-null.
                            view = deviceSearchOverlay.overlayView;
                        } else {
                            view = null;
                        }
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        // After 3000 ms on the main thread, a DelayedShowRunnable of kind 5 gets
                        // the fragment and the chosen device; because the flag is already set, a
                        // second tap within that delay queues nothing.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedShowRunnable(searchDeviceFragment, 5, itemModel), 3000L);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                ListItemsFragment listItemsFragment = (ListItemsFragment) obj;
                String path = (String) model;
                String listType = listItemsFragment.message;
                // An unset message throws UninitializedPropertyAccessException; the throw null
                // after it is never reached and only ends the branch for the compiler.
                if (listType == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("message");
                    throw null;
                }
                // The hash picks a case and equals confirms it, so only the exact strings
                // imageList, audioList and videoList navigate. For example, with message audioList
                // and path p, the Bundle gets filePath=p and the audio-play action is used.
                switch (listType.hashCode()) {
                    case -878401383:
                        if (listType.equals("imageList")) {
                            try {
                                Bundle args = new Bundle();
                                args.putString("filePath", path);
                                // Navigation errors, such as an action unknown to the current
                                // destination, are printed and end the click.
                                NavHostFragment.findNavController(listItemsFragment).navigate(R.id.action_listItemsFragment_to_imageViewFragment, args, null);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        break;
                    case 187950484:
                        if (listType.equals("audioList")) {
                            try {
                                Bundle args = new Bundle();
                                args.putString("filePath", path);
                                NavHostFragment.findNavController(listItemsFragment).navigate(R.id.action_listItemsFragment_to_audioPlayFragment, args, null);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        break;
                    case 1332708281:
                        if (listType.equals("videoList")) {
                            try {
                                Bundle args = new Bundle();
                                args.putString("filePath", path);
                                NavHostFragment.findNavController(listItemsFragment).navigate(R.id.action_listItemsFragment_to_videoPlayFragment, args, null);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        break;
                }
                // Reached for any message other than the three list types, including a string
                // whose hash matches a case but whose text does not.
                Log.i("TAG546", "gotoPlayer: click not found ");
                return;
        }
    }
}
