/*
 * Plays one local video file in a fragment, given its path in the "filePath" argument, and shows
 * ads unless the app is purchased. onAttach stores the host Activity. onCreateView inflates the
 * layout and builds a VideoPlayerBinding from its child views. onViewCreated needs both of these:
 * it turns the path into a content URI through FileProvider, gives it to the VideoView, and wires
 * the prepared, completion, click and back-press listeners, each of which receives this fragment.
 * onPause and onResume share the pausedOnLeave flag, so a video is started again only if it was
 * playing when the fragment left; ad layout and ad unit settings come from keys in the ad
 * SharedPreferences.
 */
package com.zalvevel.universalcontrol.fragment.castmirror.storageItemView;

import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import app.ads.binding.VideoPlayerBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.activity.OnBackPressedCallback;
import listeners.ImageClickListener;

import app.ads.AdPreferences;

import ads.AdManager;
import ads.NativeAdLoaderHelper;

import app.ads.config.OneShotEvent;
import app.base.fragment.LocaleFragment;
import app.firebase.helper.AppHelper;

import com.zalvevel.universalcontrol.R;

import checks.NullChecks;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import listeners.ClickAction;
import listeners.CompletionListener;
import listeners.PreparedListener;
import listeners.ReceiverListener;

import androidx.viewbinding.ViewBindings;

public final class VideoPlayFragment extends LocaleFragment {
    /**
     * Default for the ad-source choice and the ad refresh value read in onViewCreated when their
     * preference keys are absent.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreateView runs; the other methods read it through getBinding, which rejects
     * the null state instead of returning it.
     */
    public VideoPlayerBinding binding;
    /**
     * Set in onAttach and read again at every step of onViewCreated, where a null value ends in an
     * uninitialized-property exception.
     */
    public Activity activity;
    public boolean adsEnabled;
    /**
     * Holds the empty string until onViewCreated replaces it with the "filePath" argument.
     */
    public String videoPath;
    public AdPreferences prefHelper;
    public double seekPosition;
    public double totalDuration;
    /** onPause paused a playing video, which onResume starts again. */
    public boolean pausedOnLeave;

    /**
     * The fragment is created with no arguments, so the path arrives later through the argument
     * bundle, not through this constructor.
     */
    public VideoPlayFragment() {
        this.videoPath = "";
    }

    /**
     * Splits milliseconds into whole minutes and the seconds left over, each padded to two digits.
     * Minutes are not folded into hours: 3725000 ms gives 62 minutes and 3725 - 3720 = 5 seconds,
     * so the result is "62:05". Parts of a second are dropped, so 59999 ms gives "00:59".
     */
    public static String formatTime(long milliseconds) {
        long TOTAL_MINUTES = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        // Subtracting the seconds of the whole minutes leaves 0 to 59 for any input that is not
        // negative.
        long TOTAL_SECONDS = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TOTAL_MINUTES);

        Object[] args = {TOTAL_MINUTES, TOTAL_SECONDS};
        int length = args.length;

        // Arrays.copyOf with the full length passes the same two values on as varargs, so the
        // output holds exactly two fields.
        String formattedString = String.format("%02d:%02d", Arrays.copyOf(args, length));
        NullChecks.checkNotNullExpressionValue(formattedString, "format(format, *args)");
        return formattedString;
    }

    /**
     * Use this accessor, not the field, so that a call made before onCreateView, or after the
     * binding was cleared, fails with a message naming "binding".
     */
    public final VideoPlayerBinding getBinding() {
        VideoPlayerBinding videoPlayerBinding = this.binding;
        if (videoPlayerBinding != null) {
            return videoPlayerBinding;
        }
        NullChecks.throwUninitializedPropertyAccessException("binding");
        // Java needs this throw so the method cannot end without a return; it runs only if the
        // call above comes back normally.
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the host context to be an Activity and throws ClassCastException
        // otherwise; later methods use the stored Activity for preferences, analytics, the
        // FileProvider and ad loading.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with the fragment's own inflater rather than the parameter, and
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_video_play, container, false);
        int viewId = R.id.adLayout;
        // Each nested lookup sets viewId just before it, so when one comes back null the code
        // below reports the first missing view by name.
        View adLayoutView = ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (adLayoutView != null) {
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adLayoutView);
            viewId = R.id.bacKButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bacKButton);
            if (imageView != null) {
                viewId = R.id.castFormVideo;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.castFormVideo);
                if (relativeLayout != null) {
                    viewId = R.id.current;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.current);
                    if (textView != null) {
                        viewId = R.id.fileName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fileName);
                        if (textView2 != null) {
                            viewId = R.id.mAdLayout;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mAdLayout);
                            if (constraintLayout2 != null) {
                                viewId = R.id.next;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.next);
                                if (imageView2 != null) {
                                    viewId = R.id.pause;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.pause);
                                    if (imageView3 != null) {
                                        viewId = R.id.premiumButton;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premiumButton);
                                        if (imageView4 != null) {
                                            viewId = R.id.prev;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.prev);
                                            if (imageView5 != null) {
                                                viewId = R.id.relative;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relative);
                                                if (relativeLayout2 != null) {
                                                    viewId = R.id.seekBar;
                                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBar);
                                                    if (seekBar != null) {
                                                        viewId = R.id.showProgress;
                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.showProgress);
                                                        if (relativeLayout3 != null) {
                                                            viewId = R.id.toolbar;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                            if (constraintLayout3 != null) {
                                                                viewId = R.id.total;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.total);
                                                                if (textView3 != null) {
                                                                    viewId = R.id.videoFullView;
                                                                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(inflate, R.id.videoFullView);
                                                                    if (videoView != null) {
                                                                        // The root view must be a ConstraintLayout for this
                                                                        // cast; the binding is created only after all
                                                                        // fifteen child views are found.
                                                                        this.binding = new VideoPlayerBinding((ConstraintLayout) inflate, adLayoutBinding, imageView, relativeLayout, textView, constraintLayout2, imageView2, imageView3, imageView4, imageView5, relativeLayout2, seekBar, constraintLayout3, textView3, videoView);
                                                                        ConstraintLayout constraintLayout4 = getBinding().rootView;
                                                                        NullChecks.checkNotNullExpressionValue(constraintLayout4, "getRoot(...)");
                                                                        return constraintLayout4;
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
        // Reached only when a lookup above returned null; viewId still holds that view's id.
        String resourceName = inflate.getResources().getResourceName(viewId);
        // Throws instead of returning null, so a layout missing any required view fails at once
        // while the view is being created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // pause keeps the media player and its source (onViewCreated, which sets the source,
        // does not run again on resume), so onResume plays on from here.
        if (((VideoView) getBinding().videoSurface).isPlaying()) {
            ((VideoView) getBinding().videoSurface).pause();
            // The flag is set only when the video was actually playing, so a video the user paused
            // stays paused after returning.
            this.pausedOnLeave = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pausedOnLeave) {
            // Cleared before start so that a later resume, with no pause of a playing video in
            // between, does not call start again.
            this.pausedOnLeave = false;
            ((VideoView) getBinding().videoSurface).start();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Posts a one-shot "hide" event to the view model's pickerVisibility each time this view
        // is created.
        this.getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));

        Activity activity = this.activity;
        if (activity != null) {

            AdPreferences g = AppHelper.getAdPrefs(activity);
            this.prefHelper = g;
            Bundle arguments = getArguments();
            String string = arguments != null ? arguments.getString("filePath") : null;
            // When the argument is missing, String.valueOf turns null into the text "null", and
            // that becomes the path given to File below.
            this.videoPath = String.valueOf(string);
            Activity activity2 = this.activity;
            if (activity2 != null) {
                // The "video_player" analytics event is logged once per view creation, before any
                // attempt to open the file.
                AppHelper.logAnalyticsEvent(activity2, "video_player");
                try {
                    // Everything from here to the listener setup is in one try block, so a failed
                    // URI lookup is only logged, and the buttons, ads and back handling below are
                    // still set up.
                    File file = new File(this.videoPath);

                    Activity activity3 = this.activity;
                    if (activity3 != null) {
                        StringBuilder authority = new StringBuilder();
                        Context context = this.activity;
                        if (context != null) {
                            String packageName = context.getPackageName();
                            authority.append(packageName);
                            authority.append(".provider");
                            // The authority is the package name plus ".provider", for example
                            // "com.example.app.provider", and it must match a FileProvider
                            // declared for the app; getUriForFile throws IllegalArgumentException
                            // when the file is outside that provider's configured paths.
                            Uri mUri_video = FileProvider.getUriForFile(activity3, authority.toString(), file);

                            ((VideoView) this.getBinding().videoSurface).setVideoURI(mUri_video);
                            ((VideoView) getBinding().videoSurface).setOnPreparedListener(
                                    new PreparedListener(this));

                            ((VideoView) getBinding().videoSurface).setOnCompletionListener(
                                    new CompletionListener(this, 1));

                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } catch (Exception e) {
                    // Only the message and stack trace are kept; the VideoView keeps no source, so
                    // the screen opens without playback.
                    Log.i("videoClick", "Exception : " + e.getMessage());
                    e.printStackTrace();
                }

                ((ImageView) getBinding().loadingView).setOnClickListener(new ClickAction(this, 3));
                getBinding().playButton.setOnClickListener(new ClickAction(this, 2));
                getBinding().nextButton.setOnClickListener(new ClickAction(this, 4));

                // prefHelper was assigned from AppHelper.getAdPrefs above, so the null branch
                // covers that call returning null.
                AdPreferences f = this.prefHelper;
                if (f != null) {
                    // A purchased app hides this view and loads no ads; otherwise the ad views are
                    // filled as set out in the preferences.
                    if (f.getAppPurchased()) {
                        ImageView imageView = (ImageView) getBinding().progressView;
                        NullChecks.checkNotNullExpressionValue(imageView, "premiumButton");
                        imageView.setVisibility(View.GONE);
                    } else {
                        Activity activity6 = this.activity;
                        if (activity6 != null) {
                            AdPreferences sharedPrefHelper = this.prefHelper;
                            if (sharedPrefHelper != null) {
                                VideoPlayerBinding binding = getBinding();
                                SharedPreferences prefs = sharedPrefHelper.prefs;
                                NullChecks.checkNotNull(prefs);
                                // A missing "videoViewChoiceAd" key gives DEFAULT_VALUE (0) as the
                                // ad source choice.
                                int fetchAdSource = prefs.getInt("videoViewChoiceAd", DEFAULT_VALUE);
                                AdLayoutBinding controls = binding.controls;
                                ConstraintLayout btnExit = (ConstraintLayout) controls.adsLayout;
                                NullChecks.checkNotNullExpressionValue(btnExit, "adsLayout");
                                FrameLayout nativeAdLarge = (FrameLayout) controls.nativeAdLarge;
                                NullChecks.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
                                ConstraintLayout largeNativeRoot = ((AdContainerBinding) controls.nativeAdLargePlaceholder).rootView;
                                NullChecks.checkNotNullExpressionValue(largeNativeRoot, "getRoot(...)");
                                FrameLayout nativeAd = (FrameLayout) controls.nativeAd;
                                NullChecks.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                ConstraintLayout nativeAdRoot = ((AdContainerBinding) controls.nativeAdPlaceholder).rootView;
                                NullChecks.checkNotNullExpressionValue(nativeAdRoot, "getRoot(...)");
                                FrameLayout banner = (FrameLayout) controls.banner;
                                NullChecks.checkNotNullExpressionValue(banner, "banner");
                                ConstraintLayout bannerRoot = ((AdContainerBinding) controls.bannerPlaceholder).rootView;
                                NullChecks.checkNotNullExpressionValue(bannerRoot, "getRoot(...)");

                                // Every other ad setting comes from the same preferences with
                                // defaults: empty text for ad ids and colors, 0 for the CTA height
                                // and size, false for the flags, and DEFAULT_VALUE for the refresh
                                // value. The views passed before these settings are the outer ad
                                // layout and the large native, native and banner containers, each
                                // followed by its placeholder root.
                                NativeAdLoaderHelper.loadNativeAd(activity6, "VideoView", fetchAdSource, btnExit, nativeAdLarge, largeNativeRoot, nativeAd, nativeAdRoot, banner, bannerRoot, String.valueOf(prefs.getString("videoViewBannerAd", "")), String.valueOf(prefs.getString("videoViewNativeAd", "")), prefs.getInt("videoViewNatCTAHeight", 0), prefs.getInt("videoViewNatCTASize", 0), prefs.getBoolean("videoViewAdClickAble", false), String.valueOf(prefs.getString("videoViewNatTxtColor", "")), String.valueOf(prefs.getString("videoViewNatBtnColor", "")), prefs.getBoolean("videoViewShowAdLoading", false), prefs.getInt("videoViewAdRefresh", DEFAULT_VALUE));

                            } else {
                                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }

                    // These listeners are set whether or not the app is purchased, so the hidden
                    // view still has a click handler.
                    getBinding().coverImage.setOnClickListener(new ClickAction(this, 0));
                    ((ImageView) getBinding().progressView).setOnClickListener(new ClickAction(this, 1));

                    RelativeLayout relativeLayout = (RelativeLayout) getBinding().topBarContainer;
                    // The check message names a different view than the binding field read above;
                    // the label only appears in the failure text.
                    NullChecks.checkNotNullExpressionValue(relativeLayout, "castFormVideo");
                    Activity activity7 = this.activity;
                    if (activity7 != null) {
                        // AdManager.setupFragmentClick is given the top container, the Activity,
                        // statusHelper and a ReceiverListener with code 1 that receives this
                        // fragment.
                        AdManager.setupFragmentClick(relativeLayout, activity7, statusHelper, new ReceiverListener(this, 1));

                        // The callback is tied to the view's lifecycle owner, so it is removed
                        // when this view is destroyed and is not stacked up again each time the
                        // view is recreated.
                        this.requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A back press runs the same ImageClickListener action, code 0, with a null view
                // argument, so that action must not read the clicked view.
                new ImageClickListener(VideoPlayFragment.this, 0).onClick(null);
            }
        });
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }

                } else {
                    NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            // Each else branch that ends with throwUninitializedPropertyAccessException handles a
            // field read as null; the throw null after it only stops the branch from falling
            // through.
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
