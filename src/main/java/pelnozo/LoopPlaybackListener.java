/*
 * When a media player finishes preparing, turns on looping and starts playback, so the clip
 * repeats until it is stopped elsewhere.
 */
package pelnozo;

import android.media.MediaPlayer;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

public final class LoopPlaybackListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        int defaultType = PremiumFragment.DEFAULT_TYPE;
        player.setLooping(true);
        player.start();
    }
}
