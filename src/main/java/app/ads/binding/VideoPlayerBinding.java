/*
 * Holds typed references to the views of a video player screen built from either of two layout
 * variants; the class does not inflate anything itself. Both constructors fill the same fields.
 * The fields use general types such as View and ViewGroup, so the SeekBar, VideoView and
 * RelativeLayout views of the first variant fit, and so do the TextView and ConstraintLayout views
 * of the second. Code reading a field must cast it to the type its variant supplied.
 */
package app.ads.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * controls, coverImage, nextButton, progressView and loadingView accept null from both
   * constructors and need a null check before use.
   */
  @Nullable public final AdLayoutBinding controls;

  @Nullable public final ImageView coverImage;

  /**
   * Holds a RelativeLayout from the first constructor and a ConstraintLayout from the second.
   */
  @NonNull public final ViewGroup topBarContainer;

  @NonNull public final TextView titleText;

  @NonNull public final ConstraintLayout controlsLayout;

  @NonNull public final ImageView playButton;

  @Nullable public final ImageView nextButton;

  @Nullable public final View progressView;

  @Nullable public final View loadingView;

  @NonNull public final ViewGroup seekContainer;

  /**
   * Typed as View because the first constructor passes a SeekBar and the second a TextView.
   * Casting it to SeekBar is valid only for a binding built by the first constructor.
   */
  @NonNull public final View seekBar;

  @NonNull public final ConstraintLayout bottomBar;

  @NonNull public final TextView timeText;

  /**
   * A VideoView in the first variant, a TextView in the second.
   */
  @NonNull public final View videoSurface;

  /**
   * First variant: the top bar and seek area are RelativeLayouts, the seek bar is a SeekBar, the
   * surface is a VideoView, and the progress and loading views are ImageViews.
   */
  public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @Nullable AdLayoutBinding controls,
      @Nullable ImageView coverImage, @NonNull RelativeLayout topBarContainer,
      @NonNull TextView titleText, @NonNull ConstraintLayout controlsLayout,
      @NonNull ImageView playButton, @Nullable ImageView nextButton,
      @Nullable ImageView progressView, @Nullable ImageView loadingView,
      @NonNull RelativeLayout seekContainer, @NonNull SeekBar seekBar,
      @NonNull ConstraintLayout bottomBar, @NonNull TextView timeText,
      @NonNull VideoView videoSurface) {
    this.rootView = rootView;
    this.controls = controls;
    this.coverImage = coverImage;
    this.topBarContainer = topBarContainer;
    this.titleText = titleText;
    this.controlsLayout = controlsLayout;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.progressView = progressView;
    this.loadingView = loadingView;
    this.seekContainer = seekContainer;
    this.seekBar = seekBar;
    this.bottomBar = bottomBar;
    this.timeText = timeText;
    this.videoSurface = videoSurface;
  }

  // Second layout variant: the same fields are backed by different view types.
  public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @Nullable AdLayoutBinding controls,
      @Nullable ImageView coverImage, @NonNull ConstraintLayout controlsLayout,
      @NonNull ImageView playButton, @NonNull ConstraintLayout bottomBar,
      @NonNull ConstraintLayout topBarContainer, @Nullable ConstraintLayout progressView,
      @Nullable ImageView nextButton, @NonNull TextView titleText, @NonNull TextView timeText,
      @NonNull TextView seekBar, @Nullable ConstraintLayout loadingView,
      @NonNull TextView videoSurface, @NonNull ConstraintLayout seekContainer) {
    // Parameters arrive in a different order from the first constructor, so each one is assigned
    // to its field by name, not by position.
    this.rootView = rootView;
    this.controls = controls;
    this.coverImage = coverImage;
    this.controlsLayout = controlsLayout;
    this.playButton = playButton;
    this.bottomBar = bottomBar;
    this.topBarContainer = topBarContainer;
    this.progressView = progressView;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.timeText = timeText;
    this.seekBar = seekBar;
    this.loadingView = loadingView;
    this.videoSurface = videoSurface;
    this.seekContainer = seekContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
