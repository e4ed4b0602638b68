/*
 * One click listener class for the video player's buttons, selected by kind. Kinds 0 and 1 hand
 * over to ImageClickListener for back and premium; the others act on the VideoView in the
 * fragment's binding, toggling play and pause or seeking 10 seconds either way.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.VideoPlayFragment;

/** The video player's buttons: 0 back, 1 premium, 2 forward 10 s, 3 back 10 s, 4 play/pause. */
public final class ClickAction implements View.OnClickListener {
    public final VideoPlayFragment fragment;
    public final int kind;

    public ClickAction(VideoPlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 and 1 reuse the same header behaviour as the audio player.
        if (kind < 2) {
            new ImageClickListener(fragment, kind).onClick(view);
            return;
        }
        VideoView video = (VideoView) fragment.getBinding().videoSurface;
        if (kind == 4) {
            // Read before toggling, so the icon shows the new state: playing becomes paused and
            // shows the play icon, and vice versa.
            boolean playing = video.isPlaying();
            if (playing) {
                video.pause();
            } else {
                video.start();
            }
            ((ImageView) fragment.getBinding().nextButton).setImageResource(playing ? R.drawable.ic_play_video : R.drawable.ic_pause);
        } else {
            // Example: at 4,000 ms, back 10 s gives -6,000, clamped to 0; forward is not clamped
            // to the duration here.
            video.seekTo(Math.max(0, video.getCurrentPosition() + (kind == 2 ? 10_000 : -10_000)));
        }
    }
}
