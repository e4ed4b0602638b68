package app.discovery;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import g7.d_2;

/**
 * Passes each launch result or error to d_2.i with a label; a success result that is not a
 * LaunchSession fails the cast.
 */
public final class LaunchErrorLogger implements Launcher.AppLaunchListener {
    @Override
    public final void onSuccess(Object object) {
        d_2.i((LaunchSession) object, "session");
    }
    
    @Override
    public final void onError(ServiceCommandError error) {
        d_2.i(error, "error");
    }
}
