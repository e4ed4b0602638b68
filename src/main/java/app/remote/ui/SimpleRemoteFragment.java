/*
 * Shows a simple TV remote screen. It inflates the layout, checks each required child view, and
 * stores the buttons in a RemoteButtonsLayout binding. It then wires nineteen controls to one
 * click listener and logs a screen-view analytics event. Each click plays a short shrink animation
 * and hands the view to an ActionHandler when the animation ends. sendKey is the static entry that
 * turns a named action string into a Connect SDK capability call on the connected device, using
 * the controller built in onViewCreated and the muted flag. onAttach must run before
 * onViewCreated, because the analytics call uses the activity stored there.
 */
package app.remote.ui;

import app.ads.binding.RemoteButtonsLayout;

import app.ads.ClickAnimateRunnable;

import app.base.fragment.LocaleFragment;

import app.ads.config.DevicePickerViewModel;

import app.datastore.ActionHandler;

import app.discovery.LaunchErrorLogger;
import app.discovery.LaunchResultLogger;
import app.discovery.ServiceHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvevel.universalcontrol.R;

import androidx.viewbinding.ViewBindings;

/**
 * One instance serves as the click listener for every remote button, so onClick gets the tapped
 * view and passes it on rather than branching on its id here.
 */
public final class SimpleRemoteFragment extends LocaleFragment implements View.OnClickListener {
    /**
     * Assigned only when onCreateView finds every required child view. It stays null until then,
     * and onViewCreated skips wiring listeners while it is null.
     */
    public RemoteButtonsLayout binding;
    
    /**
     * Built from the view model in onViewCreated. sendKey sends nothing while this is still null,
     * even when a device is connected.
     */
    public ServiceHolder controller;
    /**
     * Captured in onAttach and later used as the Context for the analytics instance.
     */
    public Activity activity;
    /** The mute state the MUTE key last sent. */
    public boolean muted;

    /**
     * Keeps the host for later lifecycle steps. The super call runs first so the base fragment
     * finishes attaching before the cast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity. Any other Context type throws ClassCastException
        // here, at attach time.
        activity = (Activity) context;
    }

    /**
     * Builds the view by hand with ViewBindings lookups rather than a generated inflate helper. It
     * either returns the root with the binding set, or throws naming the first required view it
     * could not find.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater rather than the parameter. attachToRoot is false
        // because the fragment manager adds the returned view to the container itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_simple_remote_new, container, false);

        // missingId is updated just before each lookup. When a lookup fails, it holds that view's
        // id, so the exception names the exact missing child.
        int missingId = R.id.appCompatTextView;
        // This view, like channelLay, layerFour, txtChannel, txtVolume and volumeLay, is only
        // checked for presence and is not kept in the binding.
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.appCompatTextView)) != null) {
            missingId = R.id.buttonChannelMinus;
            ImageView buttonChannelMinus = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonChannelMinus);
            if (buttonChannelMinus != null) {
                missingId = R.id.buttonChannelPlus;
                ImageView buttonChannelPlus = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonChannelPlus);
                if (buttonChannelPlus != null) {
                    missingId = R.id.buttonHome;
                    ImageView buttonHome = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonHome);
                    if (buttonHome != null) {
                        missingId = R.id.buttonKeyboard;
                        ImageView buttonKeyboard = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonKeyboard);
                        if (buttonKeyboard != null) {
                            missingId = R.id.buttonMicroPhone;
                            ImageView buttonMicroPhone = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonMicroPhone);
                            if (buttonMicroPhone != null) {
                                missingId = R.id.buttonMore;
                                ImageView buttonMore = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonMore);
                                if (buttonMore != null) {
                                    missingId = R.id.buttonMute;
                                    ImageView buttonMute = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonMute);
                                    if (buttonMute != null) {
                                        missingId = R.id.buttonNetflix;
                                        ImageView buttonNetflix = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonNetflix);
                                        if (buttonNetflix != null) {
                                            missingId = R.id.buttonNumPad;
                                            ImageView buttonNumPad = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonNumPad);
                                            if (buttonNumPad != null) {
                                                missingId = R.id.buttonPower;
                                                ImageView buttonPower = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonPower);
                                                if (buttonPower != null) {
                                                    missingId = R.id.buttonRemoteBack;
                                                    ImageView buttonRemoteBack = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonRemoteBack);
                                                    if (buttonRemoteBack != null) {
                                                        missingId = R.id.buttonVolumeMinus;
                                                        ImageView buttonVolumeMinus = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonVolumeMinus);
                                                        if (buttonVolumeMinus != null) {
                                                            missingId = R.id.buttonVolumePlus;
                                                            ImageView buttonVolumePlus = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonVolumePlus);
                                                            if (buttonVolumePlus != null) {
                                                                missingId = R.id.buttonYoutube;
                                                                ImageView buttonYoutube = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonYoutube);
                                                                if (buttonYoutube != null) {
                                                                    missingId = R.id.channelLay;
                                                                    // channelLay must exist in the layout, but nothing
                                                                    // in this fragment references it after the check.
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.channelLay)) != null) {
                                                                        missingId = R.id.downNav;
                                                                        AppCompatImageView downNav = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.downNav);
                                                                        if (downNav != null) {
                                                                            missingId = R.id.layerFour;
                                                                            // layerFour is checked the same way and then
                                                                            // dropped. Removing it from the layout would still
                                                                            // make inflation throw.
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layerFour)) != null) {
                                                                                missingId = R.id.leftNav;
                                                                                AppCompatImageView leftNav = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.leftNav);
                                                                                if (leftNav != null) {
                                                                                    missingId = R.id.ok_btn;
                                                                                    // The OK control is a ConstraintLayout, not an
                                                                                    // image. It still takes the shared click listener in
                                                                                    // onViewCreated.
                                                                                    ConstraintLayout okBtn = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ok_btn);
                                                                                    if (okBtn != null) {
                                                                                        missingId = R.id.rightNav;
                                                                                        AppCompatImageView rightNav = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.rightNav);
                                                                                        if (rightNav != null) {
                                                                                            missingId = R.id.txtChannel;
                                                                                            // The channel and volume labels are required but
                                                                                            // never stored, so their text is not changed by this
                                                                                            // fragment.
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.txtChannel)) != null) {
                                                                                                missingId = R.id.txtVolume;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.txtVolume)) != null) {
                                                                                                missingId = R.id.upNav;
                                                                                                AppCompatImageView upNav = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.upNav);
                                                                                                if (upNav != null) {
                                                                                                missingId = R.id.view;
                                                                                                // view and view2 are plain Views kept in the
                                                                                                // binding. The lookup accepts any view type for
                                                                                                // these ids.
                                                                                                View childView1 = ViewBindings.findChildViewById(view, R.id.view);
                                                                                                if (childView1 != null) {
                                                                                                missingId = R.id.view2;
                                                                                                View childView2 = ViewBindings.findChildViewById(view, R.id.view2);
                                                                                                if (childView2 != null) {
                                                                                                missingId = R.id.volumeLay;
                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.volumeLay)) != null) {
                                                                                                    // Reached only after all twenty-eight lookups
                                                                                                    // succeed. The cast assumes the layout root is a
                                                                                                    // ConstraintLayout and throws ClassCastException
                                                                                                    // otherwise.
                                                                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                    // The argument order has to match the
                                                                                                    // RemoteButtonsLayout constructor exactly. Swapping
                                                                                                    // two same-typed ImageViews would compile, but it
                                                                                                    // would wire the wrong button to each field.
                                                                                                    this.binding = new RemoteButtonsLayout(rootView, buttonChannelMinus, buttonChannelPlus, buttonHome, buttonKeyboard, buttonMicroPhone, buttonMore, buttonMute, buttonNetflix, buttonNumPad, buttonPower, buttonRemoteBack, buttonVolumeMinus, buttonVolumePlus, buttonYoutube, downNav, leftNav, okBtn, rightNav, upNav, childView1, childView2);
                                                                                                    return rootView;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup returns null. For example, if buttonMute is absent, missingId is
        // R.id.buttonMute and the message is "Missing required view with ID: " followed by that
        // id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after onCreateView returns. It creates the controller, attaches listeners and logs the
     * analytics event. The view model must already be available from getViewModel at this point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new ServiceHolder is made each time the view is recreated. The field is replaced, so
        // sendKey always uses the one made for the current view.
        controller = new ServiceHolder(getViewModel());
        RemoteButtonsLayout binding = this.binding;
        // Guards against a missing binding. Without it, the button fields would be dereferenced on
        // null.
        if (binding != null) {
            // The same listener goes on all nineteen controls. The view passed to onClick is what
            // later tells them apart.
            binding.buttonPower.setOnClickListener(this);
            binding.buttonKeyboard.setOnClickListener(this);
            binding.buttonMore.setOnClickListener(this);
            binding.buttonMute.setOnClickListener(this);
            binding.buttonNumPad.setOnClickListener(this);
            binding.buttonMicroPhone.setOnClickListener(this);
            binding.buttonVolumePlus.setOnClickListener(this);
            binding.buttonVolumeMinus.setOnClickListener(this);
            binding.buttonNetflix.setOnClickListener(this);
            binding.buttonYoutube.setOnClickListener(this);
            binding.buttonChannelPlus.setOnClickListener(this);
            binding.buttonChannelMinus.setOnClickListener(this);
            binding.upNav.setOnClickListener(this);
            binding.downNav.setOnClickListener(this);
            binding.leftNav.setOnClickListener(this);
            binding.rightNav.setOnClickListener(this);
            binding.okBtn.setOnClickListener(this);
            binding.buttonHome.setOnClickListener(this);
            binding.buttonRemoteBack.setOnClickListener(this);
        }
        // Uses the Activity stored in onAttach. Calling this before attach would pass null to the
        // analytics instance.
        Activity activity = this.activity;
        // The concatenation logs the message "setAnalyticssimple_remote" under tag Analytics09.
        Log.d("Analytics09", "setAnalytics".concat("simple_remote"));
        // getInstance sits outside the try, so only the logEvent call below is protected from
        // exceptions.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        // The event is sent with an empty parameter bundle. Only its name, simple_remote,
        // identifies it.
        Bundle bundle = new Bundle();
        try {
            // Any exception from logging is printed and swallowed, so analytics failures never
            // stop the screen from appearing.
            instance.logEvent("simple_remote", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Does not send a key directly. It starts an animation whose end action runs the ActionHandler
     * built for this fragment and the tapped view.
     */
    @Override
    public void onClick(View view) {
        // A null view is ignored, so no animation or action is created for it.
        if (view != null) {
            // The handler receives this fragment, the constant 4 and the tapped view. Its
            // behaviour is defined by ActionHandler.
            ActionHandler action = new ActionHandler(this, 4, view);
            // Wraps the handler so that it runs as the animation's end action. It is built with
            // the same view and the constant 0.
            ClickAnimateRunnable runnable = new ClickAnimateRunnable(view,action,0);
            // Shrinks the tapped view to 97 percent on both axes over 100 milliseconds. The
            // runnable fires only when the animation ends, so the action runs after that delay,
            // not at the moment of the tap.
            view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100).withEndAction(runnable).start();
        }
    }

    /** Sends the named remote action to the selected device; without a connection, flags the view model's error event instead. */
    public static final void sendKey(SimpleRemoteFragment fragment, String key) {
        // Without a connected TV no command is sent; the error event asks the remote screen to
        // open the device search.
        if (fragment.getViewModel().connectedDevice == null) {
            // Sets the event to TRUE and stops, without touching the controller. Observers of
            // errorEvent decide what the user sees.
            fragment.getViewModel().errorEvent.setValue(Boolean.TRUE);
            return;
        }
        // The controller is null before onViewCreated. In that case the method falls through and
        // sends nothing.
        ServiceHolder serviceHolder = fragment.controller;
        if (serviceHolder != null) {
            // A switch on a string's hashCode. Each case constant is the hash of the string
            // compared inside it. The equals check is still needed because different strings can
            // share a hash, and a mismatch in any case simply returns.
            switch (key.hashCode()) {
                case -2029368458:
                    // Every single-command case follows this shape. It requires a picker on the
                    // controller and a connected device there, checks the capability, and only
                    // then calls getCapability, so an unsupported key is silently ignored.
                    if (key.equals("CHANNEL_PLUS") && serviceHolder.device != null) {
                        ConnectableDevice channelPlusDevice = serviceHolder.device.connectedDevice;
                        if (channelPlusDevice == null || !channelPlusDevice.hasCapability("TVControl.Channel.Up")) {
                            return;
                        }
                        // Passing null as the response listener means the result of the command is
                        // not reported back.
                        channelPlusDevice.getCapability(TVControl.class).channelUp(null);
                        return;
                    }
                    return;
                case -1734008974:
                    if (!key.equals("NETFLIX")) {
                        return;
                    }
                    // The device is read from the controller's picker, separately from the view
                    // model checked at the top. Both must be non-null before anything is sent.
                    DevicePickerViewModel netflixPicker = serviceHolder.device;
                    if (netflixPicker == null) {
                        return;
                    }
                    ConnectableDevice netflixDevice = netflixPicker.connectedDevice;
                    if (netflixDevice == null) {
                        return;
                    }
                    // Either the plain Netflix launcher capability or the one with parameters is
                    // enough. The launch goes ahead if at least one is present.
                    if (!netflixDevice.hasCapability("Launcher.Netflix")) {
                        if (!netflixDevice.hasCapability("Launcher.Netflix.Params")) {
                            return;
                        }
                    }
                    LaunchErrorLogger launchErrorLogger = new LaunchErrorLogger();
                    // Launches with a fixed content identifier. launchErrorLogger receives the
                    // launch result instead of null.
                    netflixDevice.getCapability(Launcher.class).launchNetflix("70217913", launchErrorLogger);
                    return;
                case -273762557:
                    if (!key.equals("YOUTUBE")) {
                        return;
                    }
                    DevicePickerViewModel youtubePicker = serviceHolder.device;
                    if (youtubePicker == null) {
                        return;
                    }
                    ConnectableDevice youtubeDevice = youtubePicker.connectedDevice;
                    if (youtubeDevice == null) {
                        return;
                    }
                    // Mirrors the Netflix case. The device must offer either the plain or the
                    // parameterised YouTube launcher.
                    if (!youtubeDevice.hasCapability("Launcher.YouTube")) {
                        if (!youtubeDevice.hasCapability("Launcher.YouTube.Params")) {
                            return;
                        }
                    }
                    LaunchResultLogger youtubeLogger = new LaunchResultLogger();
                    // Passes a fixed video identifier with a LaunchResultLogger as the listener.
                    youtubeDevice.getCapability(Launcher.class).launchYouTube("eRsGyueVLvQ", youtubeLogger);
                    return;
                // For example, "UP".hashCode() is 2715. That picks this case, and equals confirms
                // the key before the up command is sent.
                case 2715:
                    if (key.equals("UP") && serviceHolder.device != null) {
                        ConnectableDevice upDevice = serviceHolder.device.connectedDevice;
                        if (upDevice == null || !upDevice.hasCapability("KeyControl.Up")) {
                            return;
                        }
                        upDevice.getCapability(KeyControl.class).up(null);
                        return;
                    }
                    return;
                case 2030823:
                    // Sends the remote's back key through KeyControl. Devices without
                    // KeyControl.Back ignore the press.
                    if (key.equals("BACK") && serviceHolder.device != null) {
                        ConnectableDevice backDevice = serviceHolder.device.connectedDevice;
                        if (backDevice == null || !backDevice.hasCapability("KeyControl.Back")) {
                            return;
                        }
                        backDevice.getCapability(KeyControl.class).back(null);
                        return;
                    }
                    return;
                case 2104482:
                    if (key.equals("DOWN") && serviceHolder.device != null) {
                        ConnectableDevice downDevice = serviceHolder.device.connectedDevice;
                        if (downDevice == null || !downDevice.hasCapability("KeyControl.Down")) {
                            return;
                        }
                        downDevice.getCapability(KeyControl.class).down(null);
                        return;
                    }
                    return;
                case 2223327:
                    if (key.equals("HOME") && serviceHolder.device != null) {
                        ConnectableDevice homeDevice = serviceHolder.device.connectedDevice;
                        if (homeDevice == null || !homeDevice.hasCapability("KeyControl.Home")) {
                            return;
                        }
                        homeDevice.getCapability(KeyControl.class).home(null);
                        return;
                    }
                    return;
                case 2332679:
                    if (key.equals("LEFT") && serviceHolder.device != null) {
                        ConnectableDevice leftDevice = serviceHolder.device.connectedDevice;
                        if (leftDevice == null || !leftDevice.hasCapability("KeyControl.Left")) {
                            return;
                        }
                        leftDevice.getCapability(KeyControl.class).left(null);
                        return;
                    }
                    return;
                case 2378265:
                    if (key.equals("MUTE") && serviceHolder.device != null) {
                        ConnectableDevice muteDevice = serviceHolder.device.connectedDevice;
                        // The mute toggle needs the Mute.Set capability. Without it, the stored
                        // flag is left unchanged.
                        if (muteDevice == null || !muteDevice.hasCapability("VolumeControl.Mute.Set")) {
                            return;
                        }
                        // Each press flips the mute this screen last sent: on, then off again.
                        muteDevice.getCapability(VolumeControl.class).setMute(fragment.muted = !fragment.muted, null);
                        return;
                    }
                    return;
                case 64212328:
                    // "CLICK" sends the OK key through KeyControl.ok.
                    if (key.equals("CLICK") && serviceHolder.device != null) {
                        ConnectableDevice clickDevice = serviceHolder.device.connectedDevice;
                        if (clickDevice == null || !clickDevice.hasCapability("KeyControl.OK")) {
                            return;
                        }
                        clickDevice.getCapability(KeyControl.class).ok(null);
                        return;
                    }
                    return;
                case 66129592:
                    // "ENTER", unlike "CLICK", sends the ENTER key code. It therefore needs the
                    // KeyControl.KeyCode capability instead of KeyControl.OK.
                    if (key.equals("ENTER") && serviceHolder.device != null) {
                        ConnectableDevice enterDevice = serviceHolder.device.connectedDevice;
                        if (enterDevice == null || !enterDevice.hasCapability("KeyControl.KeyCode")) {
                            return;
                        }
                        enterDevice.getCapability(KeyControl.class).sendKeyCode(KeyControl.KeyCode.ENTER, null);
                        return;
                    }
                    return;
                case 76320997:
                    if (key.equals("POWER") && serviceHolder.device != null) {
                        ConnectableDevice powerDevice = serviceHolder.device.connectedDevice;
                        if (powerDevice == null) {
                            return;
                        }
                        // Power off is tried first. Power on is sent only when the device does not
                        // offer off, so a device that supports both always receives off.
                        if (powerDevice.hasCapability("PowerControl.Off")) {
                            powerDevice.getCapability(PowerControl.class).powerOff(null);
                            return;
                        } else if (powerDevice.hasCapability("PowerControl.On")) {
                            powerDevice.getCapability(PowerControl.class).powerOn(null);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                case 77974012:
                    if (key.equals("RIGHT") && serviceHolder.device != null) {
                        ConnectableDevice rightDevice = serviceHolder.device.connectedDevice;
                        if (rightDevice == null || !rightDevice.hasCapability("KeyControl.Right")) {
                            return;
                        }
                        rightDevice.getCapability(KeyControl.class).right(null);
                        return;
                    }
                    return;
                case 658343392:
                    // Volume up and volume down both depend on the VolumeControl.UpDown
                    // capability. There is no separate check for each direction.
                    if (key.equals("VOLUME_UP") && serviceHolder.device != null) {
                        ConnectableDevice volumeUpDevice = serviceHolder.device.connectedDevice;
                        if (volumeUpDevice == null || !volumeUpDevice.hasCapability("VolumeControl.UpDown")) {
                            return;
                        }
                        volumeUpDevice.getCapability(VolumeControl.class).volumeUp(null);
                        return;
                    }
                    return;
                case 1307302567:
                    if (key.equals("VOLUME_DOWN") && serviceHolder.device != null) {
                        ConnectableDevice volumeDownDevice = serviceHolder.device.connectedDevice;
                        if (volumeDownDevice == null || !volumeDownDevice.hasCapability("VolumeControl.UpDown")) {
                            return;
                        }
                        volumeDownDevice.getCapability(VolumeControl.class).volumeDown(null);
                        return;
                    }
                    return;
                case 1511220724:
                    // Like CHANNEL_PLUS, this needs its own TVControl channel capability before
                    // channelDown is called.
                    if (key.equals("CHANNEL_MINUS") && serviceHolder.device != null) {
                        ConnectableDevice channelMinusDevice = serviceHolder.device.connectedDevice;
                        if (channelMinusDevice == null || !channelMinusDevice.hasCapability("TVControl.Channel.Down")) {
                            return;
                        }
                        channelMinusDevice.getCapability(TVControl.class).channelDown(null);
                        return;
                    }
                    return;
                // Any key without a matching case, or a null-free string not listed above, sends
                // nothing and raises no error.
                default:
                    return;
            }
        }
    }
}
