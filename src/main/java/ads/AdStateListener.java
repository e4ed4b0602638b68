package ads;

import adsdk.VideoCallbacks;

/**
 * Adds no behavior of its own. Every VideoCallbacks callback keeps its inherited behavior.
 */
public final class AdStateListener extends VideoCallbacks {
}
