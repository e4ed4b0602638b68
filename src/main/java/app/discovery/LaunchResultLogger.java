/*
 * Connect SDK launch listener whose callbacks reject null arguments and otherwise ignore the
 * session or error.
 */
package app.discovery;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchResultLogger implements Launcher.AppLaunchListener {
    @Override
    public final void onSuccess(LaunchSession session) {
        // The cast repeats the declared type and changes nothing.
        Intrinsics.checkNotNullParameter((LaunchSession) session, "session");
    }
    
    @Override
    public final void onError(ServiceCommandError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
