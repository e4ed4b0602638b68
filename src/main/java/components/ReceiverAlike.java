package components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalvevel.universalcontrol.fragment.castmirror.service.BackgroundService;

/**
 * The mirroring service's receivers: kind 0 hears the screen turn on and off, kind 1 the app's
 * NOTIFICATION_BROADCAST (sent when the app exits), which stops the service.
 */
public final class ReceiverAlike extends BroadcastReceiver {
    public final BackgroundService service;
    public final int kind;

    public ReceiverAlike(BackgroundService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 0) {
            Log.i("BackgroundService", "screen event: " + intent.getAction());
        } else {
            service.shutdown();
        }
    }
}
