/*
 * One click listener class for the audio player's buttons, selected by kind. Kinds 0 and 1 go to
 * ImageClickListener; the others need a player and either start or pause playback or seek 10
 * seconds. Starting sets playbackStarted, swaps the icon, starts the animation and kicks off the
 * AudioProgressUpdater loop on the fragment's handler.
 */
package listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.AudioPlayFragment;

/** The audio player's buttons: 0 back, 1 premium, 2 play/pause, 3 forward 10 s, 4 back 10 s. */
public final class ClickListener implements View.OnClickListener {
    public final AudioPlayFragment fragment;
    public final int kind;

    public ClickListener(AudioPlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = fragment.mediaPlayer;
        if (kind < 2) {
            new ImageClickListener(fragment, kind).onClick(view);
        } else if (player == null) {
            // Without a player, the play and seek buttons do nothing.
            return;
        } else if (kind == 2) {
            // A second tap while playing goes through the fragment's own onPause, not straight to
            // the player.
            if (fragment.playbackStarted) {
                fragment.onPause();
            } else {
                fragment.playbackStarted = true;
                fragment.getBinding().btnPlay.setImageResource(R.drawable.ic_pause);
                player.start();
                fragment.getBinding().animationViewAudio.playAnimation();
                // The first tick comes 100 ms after starting; the updater then keeps reposting
                // itself.
                fragment.handler.postDelayed(fragment.progressUpdater, 100L);
            }
        } else {
            int target = player.getCurrentPosition() + (kind == 3 ? 10_000 : -10_000);
            // Clamped at both ends: with a 180,000 ms duration, forward from 175,000 gives
            // 185,000, sent as 180,000, and back from 3,000 gives -7,000, sent as 0.
            player.seekTo(Math.max(0, Math.min(target, player.getDuration())));
        }
    }
}
