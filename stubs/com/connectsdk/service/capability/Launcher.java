/*
 * Stub launches only record LAUNCH_NETFLIX or LAUNCH_YOUTUBE.
 */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

/* Stand-in for the Connect SDK (not served): see discovery.DiscoveryManager. */
public interface Launcher {
    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }

    void launchNetflix(String contentId, AppLaunchListener listener);

    void launchYouTube(String contentId, AppLaunchListener listener);
}
