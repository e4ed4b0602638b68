/*
 * Listener that can be passed wherever a Launcher.AppLaunchListener is required but the launch
 * outcome needs no handling.
 */
package app.discovery;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-checks each launch result or error and does nothing else.
 */
public final class LaunchErrorLogger implements Launcher.AppLaunchListener {
    @Override
    public final void onSuccess(LaunchSession object) {
        // checkNotNullParameter throws when session is null, naming the parameter in its message.
        Intrinsics.checkNotNullParameter((LaunchSession) object, "session");
    }
    
    @Override
    public final void onError(ServiceCommandError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
