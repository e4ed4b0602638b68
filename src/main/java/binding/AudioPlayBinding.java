/*
 * Holds the audio player's views in final fields set once by the constructor: the seek bar,
 * playback buttons, three text labels, the animation, the cast area and the nested ad binding. The
 * constructor copies arguments by position without checks, so order matters among the many
 * ImageView and TextView arguments.
 */
package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.binding.AdLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of fragment_audio_play, the audio player. */
public final class AudioPlayBinding {
    public final ConstraintLayout rootView;
    public final AdLayoutBinding adLayout;
    public final LottieAnimationView animationViewAudio;
    public final SeekBar audioSeek;
    public final ImageView bacKButton, btnBackward, btnForward, btnPlay, premiumButton;
    public final RelativeLayout castFormAudio;
    /**
     * txtSname, txtSongTime and txtStartTime are assigned in that argument order; swapping two
     * TextView arguments would swap the labels without any compile error.
     */
    public final TextView txtSname, txtSongTime, txtStartTime;

    public AudioPlayBinding(ConstraintLayout root, AdLayoutBinding adLayout, LottieAnimationView animationViewAudio, SeekBar audioSeek,
            ImageView bacKButton, ImageView btnBackward, ImageView btnForward, ImageView btnPlay, RelativeLayout castFormAudio,
            ImageView premiumButton, TextView txtSname, TextView txtSongTime, TextView txtStartTime) {
        this.rootView = root;
        this.adLayout = adLayout;
        this.animationViewAudio = animationViewAudio;
        this.audioSeek = audioSeek;
        this.bacKButton = bacKButton;
        this.btnBackward = btnBackward;
        this.btnForward = btnForward;
        this.btnPlay = btnPlay;
        this.castFormAudio = castFormAudio;
        this.premiumButton = premiumButton;
        this.txtSname = txtSname;
        this.txtSongTime = txtSongTime;
        this.txtStartTime = txtStartTime;
    }
}
