/*
 * Handles media player errors without recovery or logging; returning true marks each error as
 * handled, so the player skips its completion callback.
 */
package pelnozo;

import android.media.MediaPlayer;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        int defaultType = PremiumFragment.DEFAULT_TYPE;
        // Reports every playback error as handled
        return true;
    }
}
