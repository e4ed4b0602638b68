package app.discovery;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import g7.d_2;

/**
 * Same handling as LaunchErrorLogger; a success result of any other type than LaunchSession throws
 * ClassCastException.
 */
public final class LaunchResultLogger implements Launcher.AppLaunchListener {
    @Override
    public final void onSuccess(Object obj) {
        d_2.i((LaunchSession) obj, "session");
    }
    
    @Override
    public final void onError(ServiceCommandError error) {
        d_2.i(error, "error");
    }
}
