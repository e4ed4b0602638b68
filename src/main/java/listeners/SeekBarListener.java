/*
 * Seek bar listener for the audio player: user drags seek the player to the bar's position in
 * milliseconds, and the touch start and stop callbacks do nothing.
 */
package listeners;

import android.widget.SeekBar;

import com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.AudioPlayFragment;

/** Dragging the audio seek bar moves the player there. */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioPlayFragment fragment;
    public final int kind;

    public SeekBarListener(AudioPlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check matters because AudioProgressUpdater's setProgress also fires this
        // callback; without it each tick would seek the player to where it already is.
        if (fromUser && fragment.mediaPlayer != null) {
            fragment.mediaPlayer.seekTo(progress);
        }
    }

    /**
     * Nothing happens on touch start or stop; seeking happens on each progress change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
