/*
 * Self-rescheduling progress tick for AudioPlayFragment: each run moves the seek bar and the
 * elapsed-time text to the player's position and posts itself again on the fragment's handler 100
 * ms later. The loop ends when the player or the binding is gone, or when another class removes it
 * from the handler.
 */
package listeners;

import android.media.MediaPlayer;

import com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.AudioPlayFragment;

/** While the audio plays: the seek bar and the elapsed time follow the player, every 100 ms. */
public final class AudioProgressUpdater implements Runnable {
    public final AudioPlayFragment fragment;
    public final int kind;

    public AudioProgressUpdater(AudioPlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaPlayer player = fragment.mediaPlayer;
        // Returning without reposting ends the loop, so a tick that finds the view destroyed never
        // comes back.
        if (player == null || fragment._binding == null) {
            return;
        }
        // The position is in milliseconds, the same unit SeekBarListener passes back to seekTo.
        fragment.getBinding().audioSeek.setProgress(player.getCurrentPosition());
        fragment.getBinding().txtStartTime.setText(AudioPlayFragment.formatTime(player.getCurrentPosition()));
        // Reposts this same object, so a single removeCallbacks on it stops the loop.
        fragment.handler.postDelayed(this, 100L);
    }
}
