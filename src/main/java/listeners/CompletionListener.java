/*
 * Completion callback shared by both players, with kind 0 for AudioPlayFragment and 1 for
 * VideoPlayFragment. For audio it resets the playing flag, stops the progress loop and, if the
 * view still exists, restores the play icon and pauses the animation. For video it only restores
 * the play icon.
 */
package listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.AudioPlayFragment;
import com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.VideoPlayFragment;

/** End of the file: 0 the audio player, 1 the video player, shows its play icon again. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Fragment fragment;
    public final int kind;

    public CompletionListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (kind == 0) {
            AudioPlayFragment audio = (AudioPlayFragment) fragment;
            // Reset so the next play tap in ClickListener starts playback instead of calling
            // onPause.
            audio.playbackStarted = false;
            // Stops the AudioProgressUpdater loop, which would otherwise keep ticking at the end
            // position.
            audio.handler.removeCallbacks(audio.progressUpdater);
            // The binding is null once the view is destroyed, so the icon and animation are only
            // touched while it exists.
            if (audio._binding != null) {
                audio.getBinding().btnPlay.setImageResource(R.drawable.ic_play_video);
                audio.getBinding().animationViewAudio.pauseAnimation();
            }
        } else if (((VideoPlayFragment) fragment).binding != null) {
            ((ImageView) ((VideoPlayFragment) fragment).getBinding().nextButton).setImageResource(R.drawable.ic_play_video);
        }
    }
}
