/*
 * Streams the phone screen to a viewer that opens the HTTP address shown on this screen, and lets
 * the user copy or share that address and turn mirroring on and off. onCreateView checks that the
 * layout is complete and builds the binding. onViewCreated then sets up the shared AdPreferences
 * state, an activity-scoped view model, a static StreamHandler on its own HandlerThread, and click
 * listeners that route into handleAction. Starting asks for screen-capture consent;
 * onActivityResult gives the granted MediaProjection to ScreenAlike.instance, marks the stream as
 * running and posts message 0, while stopping posts message 1 and stops BackgroundService. The
 * stream flag stored in AdPreferences chooses the start/stop label each time it is shown.
 */
package com.zalvevel.universalcontrol.fragment.castmirror.mirroring;

import app.ads.binding.PhoneToPcBinding;

import app.ads.AdPreferences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import app.firebase.helper.AppHelper;
import androidx.viewbinding.ViewBindings;

import app.brandsearch.DismissDialogClickListener;


import app.ads.config.DevicePickerViewModel;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.service.BackgroundService;
import com.zalvevel.universalcontrol.fragment.castmirror.service.ScreenAlike;

import stream.StreamHandler;

import listeners.ActionClickListener;



import ads.DialogClickListener;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class PhoneToPc extends Fragment {
    public PhoneToPcBinding binding;
    public TextView streamButtonLabel;
    /**
     * Static, so the StreamHandler created by the latest onViewCreated is shared by every
     * instance; the stop branch of handleAction uses it without a null check, so it must already
     * be set when a stop is requested.
     */
    public static StreamHandler handler;
    public TextView urlText;
    public ImageView copyButton;
    public ImageView shareButton;
    /**
     * Set in onAttach by casting the attached Context, so a host that is not an Activity throws
     * ClassCastException there. Every string lookup, toast, dialog and service call below goes
     * through it.
     */
    public Activity context;
    public DevicePickerViewModel mirrorViewModel;
    /**
     * The process-wide AdPreferences instance, assigned in onViewCreated. onResume and
     * handleAction read its stream flag, so they rely on onViewCreated having run first.
     */
    public AdPreferences mirrorState;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = (Activity) context;


    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params come from the container; the root must be
        // a RelativeLayout because it is cast to one before it is returned.
        View root = getLayoutInflater().inflate(R.layout.fragment_phone_to_pc,null,false);
        // every required child view is checked; the last id tried names the missing one
        int missingId = R.id.adsLayout;
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.adsLayout) != null) {
            missingId = R.id.bacKButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.bacKButton);
            if (backButton != null) {
                missingId = R.id.btn_start_stream;
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btn_start_stream) != null) {
                    missingId = R.id.buttonFaq;
                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.buttonFaq) != null) {
                        missingId = R.id.copyUrl;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyUrl) != null) {
                            missingId = R.id.description;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.description) != null) {
                                missingId = R.id.howtouse;
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.howtouse) != null) {
                                    missingId = R.id.pcUrl;
                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.pcUrl) != null) {
                                        missingId = R.id.premiumButton;
                                        ImageView premiumButton = (ImageView) ViewBindings.findChildViewById(root, R.id.premiumButton);
                                        if (premiumButton != null) {
                                            missingId = R.id.settings;
                                            ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(root, R.id.settings);
                                            if (settingsButton != null) {
                                                missingId = R.id.shareUrl;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.shareUrl) != null) {
                                                    missingId = R.id.textDesc1;
                                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.textDesc1) != null) {
                                                        missingId = R.id.textDesc2;
                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.textDesc2) != null) {
                                                            missingId = R.id.textDesc3;
                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.textDesc3) != null) {
                                                                missingId = R.id.textViewStream;
                                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.textViewStream) != null) {
                                                                    missingId = R.id.toolbar;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
                                                                        missingId = R.id.txtToolbarTitle;
                                                                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(root, R.id.txtToolbarTitle);
                                                                        if (toolbarTitle != null) {
                                                                            RelativeLayout rootLayout = (RelativeLayout) root;
                                                                            // Only five of the checked views go into the
                                                                            // binding; the stream button, its label and the URL
                                                                            // views are found again by id in onViewCreated.
                                                                            binding = new PhoneToPcBinding(rootLayout, backButton, premiumButton, settingsButton, toolbarTitle);
                                                                            return rootLayout;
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
        // For example, if copyUrl is absent, missingId was last set to R.id.copyUrl, so the
        // message ends with that id's full resource name in package:id/copyUrl form.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Chooses the label from the stored flag, so it matches the saved stream state each time
        // the fragment becomes active again.
        if (!mirrorState.getSetStreamStatus()) {
            streamButtonLabel.setText(context.getString(R.string.start_mirroring));
        } else {
            streamButtonLabel.setText(context.getString(R.string.stop_mirroring));
        }
        super.onResume();
    }

    /**
     * Maps an action name to a case number and then dispatches on it. An unknown name leaves
     * action at -1, which matches no case, so nothing happens; "Setting" reaches case 5, which
     * does nothing.
     */
    public void   handleAction(String value){
        int action =-1;
        switch (value) {
            case "onBackPressed":
                action = 0;
                break;
            case "copyUrl":
                action = 1;
                break;
            case "shareUrl":
                action = 2;
                break;
            case "startStream":
                action = 3;
                break;
            case "stopStream":
                action = 4;
                break;
            case "Setting":
                action = 5;
                break;

        }

        switch (action){
            case 0:
                try {
                    // Pops only when the current destination is this fragment and the fragment is
                    // visible, so a back press that arrives after navigation has already left does
                    // not pop some other destination. findNavController throws
                    // IllegalStateException when no NavController is found; the catches print it
                    // and the back press has no effect.
                    NavController controller= Navigation.findNavController(requireView());

                    if (controller.getCurrentDestination() != null &&
                            controller.getCurrentDestination().getId() == R.id.phoneToPCFragment  && isVisible()) {
                        controller.popBackStack();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 1:

                String url = urlText.getText().toString().trim();
                // getSystemService(Class) can return null; then nothing is copied, but the copied
                // toast is still shown.
                ClipboardManager mC = (ClipboardManager) context.getSystemService(ClipboardManager.class);

                if (mC != null) {
                    // The trimmed URL is both the clip label and the clip text.
                    ClipData dclip = ClipData.newPlainText(url, url);
                    mC.setPrimaryClip(dclip);
                }
                String toastMsg = context.getString(R.string.copied);


                // Showing a toast can throw WindowManager.BadTokenException once the activity
                // window is gone; it is logged so the click does not crash.
                try {
                    Toast.makeText(context, toastMsg, Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    if (e instanceof WindowManager.BadTokenException) {
                        Log.i("TAG", "bad token Exception" + e);
                    } else {
                        Log.i("TAG", "Exception" + e);
                    }
                }


                break;
            case 2:
                String fullAddress = urlText.getText().toString().trim();
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, fullAddress);
                    // Wraps the send intent in a chooser; any exception from startActivity is
                    // printed and ignored.
                    context.startActivity(Intent.createChooser(sharingIntent, "choose one"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                if (AppHelper.isWifiOn(context)) {


                    // Acts as a toggle: a false flag starts mirroring, a true flag stops it.
                    // Starting only launches the service and asks for capture consent; the flag
                    // stays false until onActivityResult receives a usable projection.
                    if (!mirrorState.getSetStreamStatus()) {
                        if (!mirrorState.getSetStreamStatus()) {
                            try {
                                // The foreground service starts before consent is asked for; if
                                // consent is refused, onActivityResult calls stopStreaming, which
                                // stops it again.
                                Intent serviceIntent = new Intent(context, BackgroundService.class);
                                ContextCompat.startForegroundService(context, serviceIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MediaProjectionManager mProjectionManager;
                            // If ScreenAlike.instance or its projection manager is null, no
                            // consent screen opens, and the flag and label stay at the not-running
                            // state.
                            mProjectionManager = ScreenAlike.instance != null ? ScreenAlike.instance.projectionManager : null;
                            if (mProjectionManager != null) {
                                // Request code 1 is the only code onActivityResult treats as a
                                // capture result.
                                startActivityForResult(mProjectionManager.createScreenCaptureIntent(), 1);
                            }
                        }
                    } else {
                        // Clears the flag and resets the label first, then posts message 1 to the
                        // stream handler and stops the service.
                        mirrorState.setSetStreamStatus(false);
                        streamButtonLabel.setText(context.getString(R.string.start_mirroring));
                        handler.obtainMessage(1).sendToTarget();
                        context.stopService(new Intent(context, BackgroundService.class));


                    }


                } else {
                    // Mirroring is neither started nor stopped while Wi-Fi is off.
                    Toast.makeText(context, context.getString(R.string.enable_wifi), Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                // Builds a stop-confirmation dialog from mirroring_stop_dialog; the no, titleText
                // and yes views are checked in that order, and viewId follows each check.
                Dialog dialogstop = new Dialog(context);
                dialogstop.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogstop.setCancelable(true);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.mirroring_stop_dialog, null, false);

                int viewId = R.id.no;
                TextView noButton = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                if (noButton != null) {
                    viewId = R.id.titleText;
                    TextView title = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                    if (title != null) {
                        viewId = R.id.yes;
                        TextView yesButton = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                        if (yesButton != null) {

                            dialogstop.setContentView((ConstraintLayout) dialogView);
                            Window window = dialogstop.getWindow();
                            if (window != null) {
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                // Width is the screen width minus 100 pixels, so a 1080-pixel-wide
                                // screen gives a 980-pixel dialog; height wraps the content.
                                window.setLayout(displayMetrics.widthPixels - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
                                window.setGravity(Gravity.CENTER);
                                // A transparent window background lets the layout's own shape show
                                // instead of the default dialog frame.
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                            title.setText(context.getString(R.string.want_to_stop_mirroring));
                            dialogstop.show();
                            // The no button uses DismissDialogClickListener with code 2, and the
                            // yes button uses DialogClickListener, which is given this fragment,
                            // the activity and the dialog.
                            noButton.setOnClickListener(new DismissDialogClickListener(dialogstop,2));
                            yesButton.setOnClickListener(new DialogClickListener(this, context, dialogstop));
                            // Returning after show() means the NullPointerException below is
                            // reached only when one of the three dialog views is missing; viewId holds
                            // the id of the one that failed.
                            return;
                        }
                    }
                }
                String string = dialogView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(string));

            case 5:
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
     // Any exception thrown while handling the result is printed and swallowed, so the flag and
     // label keep whatever values they had when it was thrown.
     try {
         super.onActivityResult(requestCode, resultCode, data);
         if (requestCode == 1) {
             Log.i("TAG222555", "onActivityResult: ");
             // -1 is Activity.RESULT_OK; any other result, such as the user cancelling the consent
             // screen, is rolled back through stopStreaming.
             if (resultCode != -1) {
                 Log.i("TAG222555", "RESULT_OK: ");
                 stopStreaming();
             } else if (data == null) {
                 Log.i("TAG222555", "data: ");
                 stopStreaming();
             } else {
                 ScreenAlike screenAlike2 = ScreenAlike.instance;
                 MediaProjectionManager mediaProjectionManager = screenAlike2 != null ? screenAlike2.projectionManager : null;
                 if (mediaProjectionManager != null) {
                     if (resultCode == -1) {
                         // getMediaProjection can return null; that case also ends in
                         // stopStreaming.
                         MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                         if (mediaProjection == null) {
                             Log.i("TAG222555", "projectionManager: 00 ");
                             stopStreaming();
                             return;
                         } else {
                             // On success the projection is handed to ScreenAlike, and the flag
                             // and label are set before message 0 is posted, so the UI shows the
                             // running state even when handler is null.
                             ScreenAlike.instance.mediaProjection = mediaProjection;
                             mirrorState.setSetStreamStatus(true);
                             streamButtonLabel.setText(context.getString(R.string.stop_mirroring));

                             Log.i("TAG222555", "startStreaming: ");
                             if (handler != null) {
                                 handler.obtainMessage(0).sendToTarget();
                             }
                             return;
                         }
                     }
                     return;
                 }
                 // Reached when ScreenAlike.instance or its projection manager is null, so no
                 // projection can be created.
                 Log.i("TAG222555", "projectionManager: ");
                 stopStreaming();

             }
         } else {
             super.onActivityResult(requestCode, resultCode, data);
         }
     }catch (Exception e){
         e.printStackTrace();
     }
    }

    /**
     * Rolls back a start attempt: clears the flag, resets the label and stops the service. Unlike
     * the stop branch in handleAction, it posts nothing to the handler.
     */
    public void stopStreaming() {
        mirrorState.setSetStreamStatus(false);
        streamButtonLabel.setText(context.getString(R.string.start_mirroring));
        context.stopService(new Intent(context, BackgroundService.class));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = context.getWindow();
        View view3 = context.getWindow().getDecorView();

        // Makes the system bars visible and sets the status bar to white while this screen is
        // shown.
        WindowCompat.getInsetsController(window, view3).show(WindowInsetsCompat.Type.systemBars());
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Context applicationContext = context;
        // Creates the shared AdPreferences singleton on first use, backed by SharedPreferences
        // named after the app_name string in mode 0 (MODE_PRIVATE); an existing instance is reused
        // as it is.
        if (AdPreferences.instance == null) {
            AdPreferences myPreference = new AdPreferences();
            if (applicationContext != null) {
                myPreference.prefs = applicationContext.getSharedPreferences(applicationContext.getString(R.string.app_name), 0);
            }
            AdPreferences.instance = myPreference;
        }
        AdPreferences myPreference = AdPreferences.instance;
        mirrorState = myPreference;

        FragmentActivity activity = requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory defaultFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        // The provider uses the activity's store, so the view model outlives this fragment and is
        // shared with any other caller that asks the same activity for it.
        ViewModelProvider viewModelProvider = new ViewModelProvider(store, defaultFactory, extras);
        KClass<DevicePickerViewModel> modelClass = Reflection.getOrCreateKotlinClass(DevicePickerViewModel.class);
        String canonicalName = DevicePickerViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which cannot form the key
        // below.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key has the same form as the default key used by ViewModelProvider.get(Class), so a
        // plain get(DevicePickerViewModel.class) on the same store returns this same instance.
        mirrorViewModel = (DevicePickerViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), DevicePickerViewModel.class);

        Context applicationContext2 = context;
        Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(applicationContext2).getString(applicationContext2.getString(R.string.pref_key_server_port), "8080"));
        urlText =  view.findViewById(R.id.pcUrl);
        copyButton = view.findViewById(R.id.copyUrl);
        shareButton = view.findViewById(R.id.shareUrl);
        // ORs in the underline flag, so the text paint keeps its existing flags.
        urlText.setPaintFlags(urlText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.bacKButton.setOnClickListener(new ActionClickListener(this,0));
        binding.premiumButton.setOnClickListener(new ActionClickListener(this,1));
        binding.settings.setOnClickListener(new ActionClickListener(this,2));
        binding.txtToolbarTitle.setText(context.getString(R.string.browser_mirroring));

        TextView pcURLTextView = this.urlText;
        // Reads the address from ScreenAlike.instance and its streamServer without null checks, so
        // both must exist before this view is created.
        String ip = ScreenAlike.instance.streamServer.getIpAddress();
        int port = ScreenAlike.instance.streamServer.port;


        pcURLTextView.setText("http:/" + ip + ":" + port);
        // Each call to onViewCreated starts a new HandlerThread with priority -1 and replaces the
        // static handler with one bound to that thread's looper.
        HandlerThread thread = new HandlerThread("ScreenAlike", -1);
        thread.start();

        handler = new StreamHandler(thread.getLooper());


        ConstraintLayout startStreamButton = view.findViewById(R.id.btn_start_stream);
        streamButtonLabel = view.findViewById(R.id.textViewStream);

        // Sets the first label from the stored flag, using the same rule as onResume.
        if (mirrorState.getSetStreamStatus()) {
            streamButtonLabel.setText(context.getString(R.string.stop_mirroring));
        } else {
            streamButtonLabel.setText(context.getString(R.string.start_mirroring));
        }
        startStreamButton.setOnClickListener(new ActionClickListener(this,3));
        shareButton.setOnClickListener(new ActionClickListener(this,4));
        copyButton.setOnClickListener(new ActionClickListener(this,5));
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed;
        // while it is registered and enabled, it turns each back press into the "onBackPressed"
        // action.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleAction("onBackPressed");
            }
        });
    }
}
