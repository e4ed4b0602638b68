/*
 * Keeps phone-to-PC mirroring running as a foreground service whose ongoing notification opens
 * MainActivity as a launcher entry. On creation it registers two ReceiverAlike instances, one for
 * the in-app "NOTIFICATION_BROADCAST" action and one for screen on/off. It then builds a
 * notification channel and notification and enters the foreground. The stream-running flag lives
 * in the process-wide ScreenAlike.adPreferences: shutdown clears it and signals PhoneToPc.handler,
 * and onDestroy runs shutdown before unregistering both receivers.
 */
package com.zalvevel.universalcontrol.fragment.castmirror.service;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;
import com.zalvevel.universalcontrol.fragment.castmirror.mirroring.PhoneToPc;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import components.ReceiverAlike;

public class BackgroundService extends Service {
    public static final int DEFAULT_STATE = 0;

    /**
     * Both receivers use the same class and differ only in the int passed alongside this service.
     */
    public final ReceiverAlike screenReceiver = new ReceiverAlike(this, 0);
    public final ReceiverAlike notificationReceiver = new ReceiverAlike(this, 1);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // register notification actions
        IntentFilter filter = new IntentFilter(
                "NOTIFICATION_BROADCAST"
        );
        // Android 13 added the export flag; RECEIVER_NOT_EXPORTED limits delivery to this app's
        // own broadcasts and system ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationReceiver, filter);
        }

        // register screen events
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen on/off are system broadcasts, so they still arrive at a non-exported receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(screenReceiver, screenFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(screenReceiver, screenFilter);
        }

        String channelId = "my_service_channelid";
        String channelName = "My Foreground Service";

        NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // Importance is lowered to NONE before createNotificationChannel, so the channel is
        // registered with NONE rather than HIGH.
        channel.setImportance(NotificationManager.IMPORTANCE_NONE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        mManager.createNotificationChannel(channel);

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        PendingIntent pendingIntent;
        // FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT exists only from Android 14, so older releases get
        // FLAG_IMMUTABLE alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.ic_phonetopc);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setOngoing(true);
        // -2 is PRIORITY_MIN, which only takes effect on releases without notification channels.
        builder.setPriority(-2);
        builder.setCategory("service");
        Notification notification = builder.build();

        // From Android 10 the foreground type is passed, here media projection for screen capture.
        // If startForeground throws, the user sees a toast and the service stops itself instead of
        // crashing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ServiceCompat.startForeground(this, 1222, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } catch (RuntimeException e) {
                Toast.makeText(getApplicationContext(), "Try Again", Toast.LENGTH_SHORT).show();
                stopSelf();
                stopForeground(true);
                e.printStackTrace();
            }
        } else {
            // Before Android 10 there is no foreground type argument.
            startForeground(1222, notification);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The flag is read only for the log line. START_STICKY lets the system recreate the
        // service after its process is killed.
        boolean isRunning = ScreenAlike.adPreferences.getSetStreamStatus();
        Log.i("onStartCommand", "Stream status: " + isRunning);
        return START_STICKY;
    }

    /**
     * Clears the stream flag first, so other readers see the stream as stopped even if a later
     * step throws. The exceptions are only printed.
     */
    public final void shutdown() {
        try {
            ScreenAlike.adPreferences.setSetStreamStatus(false);
            Handler handler = PhoneToPc.handler;
            if (handler != null) {
                // Message 1 is sent only when PhoneToPc has set its handler.
                handler.obtainMessage(1).sendToTarget();
            }

            stopForeground(true);
            stopSelf();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        shutdown();
        try {
            unregisterReceiver(screenReceiver);
            unregisterReceiver(notificationReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        ScreenAlike.adPreferences.setSetStreamStatus(false);
    }
}
