/*
 * Video lifecycle listener that overrides nothing, so every inherited callback keeps its default
 * behavior.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class AdStateListener extends VideoController.VideoLifecycleCallbacks {
}
