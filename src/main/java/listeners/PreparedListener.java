/*
 * Prepared callback of the video player: it records the total duration, shows it formatted,
 * switches the button to the pause icon and starts playback, so the video plays as soon as it is
 * ready.
 */
package listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.VideoPlayFragment;

/** The video is ready: it plays, and the total time shows. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayFragment fragment;

    public PreparedListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Kept in milliseconds, as MediaPlayer reports it.
        fragment.totalDuration = player.getDuration();
        fragment.getBinding().timeText.setText(VideoPlayFragment.formatTime(player.getDuration()));
        ((ImageView) fragment.getBinding().nextButton).setImageResource(R.drawable.ic_pause);
        // Started after the icon change, so the button already shows pause while playing.
        player.start();
    }
}
