package app.discovery;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each launch result or error to d_2.i with a label; a success result that is not a
 * LaunchSession fails the cast.
 */
public final class LaunchErrorLogger implements Launcher.AppLaunchListener {
    @Override
    public final void onSuccess(LaunchSession object) {
        Intrinsics.checkNotNullParameter((LaunchSession) object, "session");
    }
    
    @Override
    public final void onError(ServiceCommandError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
