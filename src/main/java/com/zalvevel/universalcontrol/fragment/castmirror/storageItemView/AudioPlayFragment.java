/*
 * Plays one local audio file, named by the "filePath" argument, in a screen with a seek bar,
 * elapsed and total time labels, a Lottie animation, and play, forward and backward buttons.
 * onAttach keeps the host Activity, onCreateView builds the binding, and onViewCreated prepares a
 * MediaPlayer synchronously, starts it at once and schedules an AudioProgressUpdater on a
 * main-thread Handler. The playbackStarted flag is read and written by onViewCreated and onPause,
 * and it keeps the play icon, the animation and the progress updates in step with the player.
 * onPause pauses all of these and onDestroyView releases the player. Unless the app is marked
 * purchased, an ad block configured from "audioView" preferences is loaded.
 */
package com.zalvevel.universalcontrol.fragment.castmirror.storageItemView;

import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import binding.AudioPlayBinding;

import ads.AdManager;
import ads.NativeAdLoaderHelper;

import app.ads.AdPreferences;
import app.ads.config.OneShotEvent;
import app.base.fragment.LocaleFragment;
import app.firebase.helper.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import listeners.AudioProgressUpdater;
import listeners.ImageClickListener;
import com.zalvevel.universalcontrol.R;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import listeners.ClickListener;
import listeners.CompletionListener;
import listeners.SeekBarListener;
import listeners.ReceiverListener;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are public, and this fragment is handed to ClickListener, SeekBarListener,
 * CompletionListener and AudioProgressUpdater, so those classes can reach the same player, flag
 * and handler.
 */
public final class AudioPlayFragment extends LocaleFragment {

    /**
     * Set only in onCreateView, after every required view is found; getBinding returns it with no
     * null check.
     */
    public AudioPlayBinding _binding;

    /**
     * Taken in onAttach by casting the Context, so the fragment must be attached to an Activity;
     * it is used for preferences, analytics, toasts and ad loading.
     */
    public Activity activity;

    /**
     * Created in onViewCreated and set to null in onDestroyView after release; each use copies the
     * field to a local and null-checks it first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Replaced in onViewCreated; a missing bundle or key becomes the text "null" through
     * String.valueOf, which then fails the File.exists check.
     */
    public String filePath = "";
    /**
     * True while playback counts as started: onViewCreated starts the player only when it is
     * false, and onPause acts only when it is true and then clears it.
     */
    public boolean playbackStarted;
    public AdPreferences prefHelper;
    /**
     * Total length in milliseconds, read from MediaPlayer.getDuration right after prepare and
     * shown through formatTime.
     */
    public long duration = 0L;

    /**
     * Bound to the main Looper, so the progress updater posted here runs on the UI thread and can
     * touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted once, 100 ms after playback starts, and taken off the handler again in onPause.
     */
    public final AudioProgressUpdater progressUpdater = new AudioProgressUpdater(this, 10);

    /**
     * Splits the value into whole minutes and the leftover whole seconds and drops any fraction;
     * 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not folded into
     * hours, so 3725000 ms gives "62:05".
     */
    public static String formatTime(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format("%02d:%02d", minutes, seconds);
    }

    public final AudioPlayBinding getBinding() {
        return this._binding;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_audio_play, container, false);
        int viewId = R.id.adLayout;
        View findView = ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (findView != null) {
            // The ad container is bound on its own; onViewCreated later hands its slots to the ad
            // loader.
            AdLayoutBinding bind = AdLayoutBinding.bind(findView);
            viewId = R.id.animationViewAudio;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animationViewAudio);
            if (lottieAnimationView != null) {
                viewId = R.id.audioSeek;
                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.audioSeek);
                if (seekBar != null) {
                    viewId = R.id.bacKButton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bacKButton);
                    if (imageView != null) {
                        viewId = R.id.bottomlyout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomlyout);
                        if (relativeLayout != null) {
                            viewId = R.id.btnBackward;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBackward);
                            if (imageView2 != null) {
                                viewId = R.id.btnForward;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnForward);
                                if (imageView3 != null) {
                                    viewId = R.id.btnPlay;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnPlay);
                                    if (imageView4 != null) {
                                        viewId = R.id.castFormAudio;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.castFormAudio);
                                        if (relativeLayout2 != null) {
                                            viewId = R.id.fileName;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fileName);
                                            if (textView != null) {
                                                viewId = R.id.iconImg;
                                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.iconImg);
                                                if (cardView != null) {
                                                    viewId = R.id.imgLogo;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgLogo);
                                                    if (imageView5 != null) {
                                                        viewId = R.id.mAdLayout;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mAdLayout);
                                                        if (constraintLayout != null) {
                                                            viewId = R.id.premiumButton;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premiumButton);
                                                            if (imageView6 != null) {
                                                                viewId = R.id.toolbar;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (constraintLayout2 != null) {
                                                                    viewId = R.id.txtSname;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSname);
                                                                    if (textView2 != null) {
                                                                        viewId = R.id.txtSongTime;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSongTime);
                                                                        if (textView3 != null) {
                                                                            viewId = R.id.txtStartTime;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtStartTime);
                                                                            if (textView4 != null) {
                                                                                // Casting the inflated view assumes the layout's top
                                                                                // element is a ConstraintLayout.
                                                                                this._binding = new AudioPlayBinding((ConstraintLayout) inflate, bind, lottieAnimationView, seekBar, imageView, imageView2, imageView3, imageView4, relativeLayout2, imageView6, textView2, textView3, textView4);
                                                                                ConstraintLayout root = getBinding().rootView;
                                                                                return root;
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
        // Reached only when a lookup fails; getResourceName turns the last viewId set into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = this.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.stop();
                    }
                }
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.reset();
                }
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.release();
                }
                this.mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.playbackStarted) {
            this.playbackStarted = false;
            getBinding().btnPlay.setImageResource(R.drawable.ic_play_video);
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            getBinding().animationViewAudio.pauseAnimation();
            this.handler.removeCallbacks(this.progressUpdater);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Sends a "hide" OneShotEvent through the view model's pickerVisibility before any other
        // setup.
        getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));
        Activity activity = this.activity;
        // prefHelper must be filled here, because the ad block below reads getAppPurchased and its
        // prefs from it.
        this.prefHelper = AppHelper.getAdPrefs(activity);
        Bundle arguments = getArguments();
        this.filePath = String.valueOf(arguments != null ? arguments.getString("filePath") : null);
        Activity activity2 = this.activity;
        AppHelper.logAnalyticsEvent(activity2, "audio_player");
        String path = this.filePath;
        try {
            // A new player is made on each call, so a view recreated after onDestroyView gets a
            // fresh one.
            this.mediaPlayer = new MediaPlayer();
            getBinding().animationViewAudio.pauseAnimation();
            Log.i("audioonClick", "onClick: " + path);
            getBinding().txtSname.setText(path);
            // Until the file is prepared, the seek bar is empty and not clickable, with max 0, and
            // both time labels read 00:00.
            getBinding().audioSeek.setClickable(false);
            getBinding().audioSeek.setProgress(0);
            getBinding().audioSeek.setMax(0);
            getBinding().txtSongTime.setText("00:00");
            getBinding().txtStartTime.setText("00:00");
            try {
                // A missing file only logs an error and shows no toast.
                if (new File(path).exists()) {
                    MediaPlayer mediaPlayer = this.mediaPlayer;
                    if (mediaPlayer != null) {
                        // reset returns the player to its idle state, which setDataSource
                        // requires. prepare then loads the file synchronously, so getDuration is
                        // valid on the next step.
                        mediaPlayer.reset();
                    }
                    MediaPlayer mediaPlayer2 = this.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.setDataSource(path);
                    }
                    MediaPlayer mediaPlayer3 = this.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.prepare();
                    }
                    MediaPlayer mediaPlayer4 = this.mediaPlayer;
                    this.duration = mediaPlayer4 != null ? Long.valueOf(mediaPlayer4.getDuration()) : null;
                    MediaPlayer mediaPlayer5 = this.mediaPlayer;
                    if (mediaPlayer5 != null) {
                        mediaPlayer5.setOnCompletionListener(new CompletionListener(this, 0));
                    }
                } else {
                    Log.e("IOException", "filePath");
                }
            } catch (IOException e) {
                getBinding().animationViewAudio.pauseAnimation();
                Activity activity3 = this.activity;
                Toast.makeText(activity3, "Could not open file for play", 0).show();
                Log.i("IOException", "IOException: " + e.getMessage());
            } catch (Exception unused) {
                getBinding().animationViewAudio.pauseAnimation();
                Activity activity4 = this.activity;
                Toast.makeText(activity4, "Could not open file for play", 0).show();
            }
            ProgressBar progressBar = getBinding().audioSeek;
            MediaPlayer mediaPlayer6 = this.mediaPlayer;
            // Sets the seek bar range to the duration in milliseconds, so a 125000 ms file gives a
            // max of 125000.
            progressBar.setMax(mediaPlayer6 != null ? mediaPlayer6.getDuration() : null);
            // Playback starts on its own the first time. The flag is set before start so onPause
            // will see it, the pause icon is shown, and the first progress update is posted 100 ms
            // later. The total-time label uses the duration read after prepare.
            if (!this.playbackStarted) {
                this.playbackStarted = true;
                getBinding().btnPlay.setImageResource(R.drawable.ic_pause);
                MediaPlayer mediaPlayer7 = this.mediaPlayer;
                if (mediaPlayer7 != null) {
                    mediaPlayer7.start();
                }
                getBinding().animationViewAudio.playAnimation();
                this.handler.postDelayed(this.progressUpdater, 100L);
                getBinding().txtSongTime.setText(formatTime(this.duration));
            }
            // The control handlers are ClickListener instances told apart by the index passed with
            // this fragment: 2 for play, 3 for forward and 4 for backward.
            getBinding().btnPlay.setOnClickListener(new ClickListener(this, 2));
            getBinding().btnForward.setOnClickListener(new ClickListener(this, 3));
            getBinding().btnBackward.setOnClickListener(new ClickListener(this, 4));
            getBinding().audioSeek.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        AdPreferences audioPrefs = prefHelper;
        AdLayoutBinding adLayoutBinding = getBinding().adLayout;
        // Purchased users get no ads and the premium button is hidden. Otherwise every ad
        // parameter comes from an "audioView" preference key, defaulting to empty, zero or false.
        // The ad layout's large native, native and banner slots are passed to the loader along
        // with their placeholders.
        if (audioPrefs.getAppPurchased()) {
            View premiumButton = getBinding().premiumButton;
            premiumButton.setVisibility(View.GONE);
        } else {
            Activity activity5 = this.activity;
            AdPreferences pref = this.prefHelper;
            SharedPreferences prefs2 = pref.prefs;
            int i = prefs2.getInt("audioViewChoiceAd", 0);
            ConstraintLayout constraintLayout = (ConstraintLayout) adLayoutBinding.adsLayout;
            FrameLayout nativeAdLarge = (FrameLayout) adLayoutBinding.nativeAdLarge;
            ConstraintLayout nativeAdLargeContainer = ((AdContainerBinding) adLayoutBinding.nativeAdLargePlaceholder).rootView;
            FrameLayout nativeAd = (FrameLayout) adLayoutBinding.nativeAd;
            ConstraintLayout nativeAdContainer = ((AdContainerBinding) adLayoutBinding.nativeAdPlaceholder).rootView;
            FrameLayout frameLayout = (FrameLayout) adLayoutBinding.banner;
            ConstraintLayout audioBannerContainer = ((AdContainerBinding) adLayoutBinding.bannerPlaceholder).rootView;
            NativeAdLoaderHelper.loadNativeAd(activity5, "AudioView", i, constraintLayout, nativeAdLarge, nativeAdLargeContainer, nativeAd, nativeAdContainer, frameLayout, audioBannerContainer, String.valueOf(prefs2.getString("audioViewBannerAd", "")), String.valueOf(prefs2.getString("audioViewNativeAd", "")), prefs2.getInt("audioViewNatCTAHeight", 0), prefs2.getInt("audioViewNatCTASize", 0), prefs2.getBoolean("audioViewAdClickAble", false), String.valueOf(prefs2.getString("audioViewNatTxtColor", "")), String.valueOf(prefs2.getString("audioViewNatBtnColor", "")), prefs2.getBoolean("audioViewShowAdLoading", false), prefs2.getInt("audioViewAdRefresh", 0));
        }
        // ClickListener indexes 0 and 1 serve the back and premium buttons, continuing the
        // numbering used for the player controls.
        ClickListener clickListener = new ClickListener(this, 0);
        getBinding().bacKButton.setOnClickListener(clickListener);
        ClickListener clickListener2 = new ClickListener(this, 1);
        ImageView imageView2 = getBinding().premiumButton;
        imageView2.setOnClickListener(clickListener2);
        RelativeLayout castFormAudio = getBinding().castFormAudio;
        Activity activity6 = this.activity;
        // AdManager sets up click handling for the cast area, using this fragment's statusHelper
        // and a ReceiverListener with index 1.
        AdManager.setupFragmentClick(castFormAudio, activity6, this.statusHelper, new ReceiverListener(this, 1));
        // The back callback is registered against the view lifecycle owner, so it goes away with
        // this view and is added again for each new one. It calls onClick with a null view on an
        // ImageClickListener with index 0.
        OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        backDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new ImageClickListener(AudioPlayFragment.this, 0).onClick(null);
            }
        });
    }
}
