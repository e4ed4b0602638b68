package com.zalvevel.universalcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.zalvevel.universalcontrol.activity.MainActivity;

/**
 * Not a test: starts the app under Robolectric for a person to try it (the name matches none of
 * surefire's default includes, so plain `mvn test` skips it).
 *   mvn -B test -Dtest=TryApp -Dsteps="click:next_button;back"
 *   -Dir=true gives the phone an IR emitter (RecordingIrEmitter); what it transmits is printed after each step.
 *   -Dwifi=true puts the phone on Wi-Fi; screen capture is ScreenCapture's (the app's window).
 *   -Dmedia=<file>,<file>... puts each file on the phone and in its MediaStore (image, video or audio by its extension).
 *   mvn -B test -Dtest=TryApp -Dwatch=true     then: echo click:next_button >> target/tryapp/commands.txt
 * After each step: target/tryapp/NN-<step>.png, a list of the views on screen (id, class, text; a shown dialog's
 * when one is up), any activity the app started, what each stand-in TV received and the FCM topic subscriptions.
 * Steps: click:<id>  text:<id>=<value>  back  wait:<ms>  nav:<destination id> (opens it as a link from outside would)
 *   <id>#<n> names the n-th shown view with that id, from 0 (rows of a list)  grant / deny (answer the permission prompt)
 *   result:<code> (answers the last prompt started for a result: -1 OK, 0 cancelled)  away (the app goes to the background and back)  quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RecordingIrEmitter.class, ScreenCapture.Manager.class, ScreenCapture.Projection.class})
public class TryApp {
    private final File dir = new File("target/tryapp");
    private int n;
    private ActivityController<? extends Activity> controller;
    private final Map<ConnectableDevice, Integer> tvSeen = new HashMap<>();
    private final java.util.Set<View> preparedVideos = new java.util.HashSet<>();
    private int firebaseLogsSeen;

    @Test
    public void run() throws Exception {
        dir.mkdirs();
        if (Boolean.getBoolean("ir")) RecordingIrEmitter.install();
        for (String path : System.getProperty("media", "").split(",")) if (!path.isBlank()) addMedia(new File(path.trim()));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(
                System.getProperty("activity", MainActivity.class.getName()));
        // a device starts the app-wide lifecycle (the app-open ad follows it) before the first activity
        androidx.lifecycle.ProcessLifecycleOwner.init$lifecycle_process_release(org.robolectric.RuntimeEnvironment.getApplication());
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup()) {
            Activity a = c.get();
            controller = c;
            ScreenCapture.screen = a.getWindow().getDecorView();
            if (Boolean.getBoolean("wifi")) {
                android.net.ConnectivityManager cm = a.getSystemService(android.net.ConnectivityManager.class);
                android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
                shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
                shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            }
            idle();
            show(a, "start");
            for (String s : System.getProperty("steps", "").split(";")) if (!s.isBlank()) step(a, s.trim());
            if (Boolean.getBoolean("watch")) watch(a);
        }
    }

    private void watch(Activity a) throws Exception {
        File cmds = new File(dir, "commands.txt");
        cmds.createNewFile();
        System.out.println("TryApp: watching " + cmds.getAbsolutePath() + " (append steps, one a line; 'quit' ends)");
        int done = 0;
        long end = System.nanoTime() + Duration.ofMinutes(Long.getLong("watchMinutes", 10)).toNanos();
        while (System.nanoTime() < end) {
            List<String> lines = Files.readAllLines(cmds.toPath());
            for (; done < lines.size(); done++) {
                String s = lines.get(done).trim();
                if (s.equals("quit")) return;
                if (!s.isEmpty()) step(a, s);
            }
            Thread.sleep(200);
        }
    }

    private void step(Activity a, String s) throws Exception {
        try {
            if (s.startsWith("click:")) {
                View v = find(a, s.substring(6));
                // A row's text is not clickable itself: its nearest clickable parent takes the tap.
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            } else if (s.startsWith("text:")) {
                String[] kv = s.substring(5).split("=", 2);
                ((TextView) find(a, kv[0])).setText(kv.length > 1 ? kv[1] : "");
            } else if (s.startsWith("nav:")) {
                ((MainActivity) a).navController.navigate(a.getResources().getIdentifier(s.substring(4), "id", a.getPackageName()));
            } else if (s.startsWith("result:")) {
                org.robolectric.shadows.ShadowActivity.IntentForResult prompt = shadowOf(a).getNextStartedActivityForResult();
                shadowOf(a).receiveResult(prompt.intent, Integer.parseInt(s.substring(7)), new android.content.Intent());
            } else if (s.equals("grant") || s.equals("deny")) {
                // answers the app's pending permission prompt as the phone's dialog does: all granted or all denied
                ShadowActivity.IntentForResult prompt = shadowOf(a).getNextStartedActivityForResult();
                if (prompt == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(prompt.intent.getAction())) {
                    throw new IllegalStateException("no permission prompt is waiting");
                }
                String[] names = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                int[] results = new int[names.length];
                if (s.equals("grant")) shadowOf(a.getApplication()).grantPermissions(names);
                else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                shadowOf(a).receiveResult(prompt.intent, Activity.RESULT_OK, new android.content.Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            } else if (s.equals("away")) {
                controller.pause().stop();
                idle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                controller.restart().resume();
            } else if (s.equals("back")) {
                a.onBackPressed();
            } else if (s.startsWith("wait:")) {
                // in slices, with a moment of real time between them for the app's background work (device search)
                for (long left = Long.parseLong(s.substring(5)); left > 0; left -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
                    Thread.sleep(5);
                }
            } else {
                System.out.println("TryApp: unknown step " + s);
                return;
            }
            idle();
        } catch (RuntimeException e) {
            System.out.println("TryApp: step " + s + " failed: " + e);
        }
        show(a, s.replaceAll("[^A-Za-z0-9_]+", "_"));
    }

    /** The shown dialog's window when one is up, else the activity's. */
    private static View root(Activity a) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
    }

    /** The view with this id on screen; "id#n" the n-th shown one (from 0), for rows that share an id. */
    private static View find(Activity a, String idName) {
        String[] parts = idName.split("#", 2);
        int id = a.getResources().getIdentifier(parts[0], "id", a.getPackageName());
        List<View> shown = new ArrayList<>();
        if (id != 0) collect(root(a), id, shown);
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        if (n >= shown.size()) throw new IllegalArgumentException("no view " + idName + " on screen (" + shown.size() + " shown)");
        return shown.get(n);
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }

    /** Puts a file on the phone as its MediaStore lists it: a row (name, size, type) and the file at the row's path. */
    private static void addMedia(File source) throws Exception {
        String name = source.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        String type = ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : ext.equals("png") ? "image/png" : ext.equals("gif") ? "image/gif"
                : ext.equals("mp4") ? "video/mp4" : ext.equals("3gp") ? "video/3gpp" : ext.equals("mov") ? "video/quicktime"
                : ext.equals("mp3") ? "audio/mpeg" : ext.equals("wav") ? "audio/x-wav" : ext.equals("ogg") ? "audio/ogg" : null;
        if (type == null) throw new IllegalArgumentException("-Dmedia: not an image, video or audio file: " + source);
        Uri table = type.startsWith("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : type.startsWith("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.SIZE, source.length());
        row.put(MediaStore.MediaColumns.MIME_TYPE, type);
        android.content.ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor cursor = resolver.query(resolver.insert(table, row), new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            Files.copy(source.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            // Robolectric's media player decodes nothing: it plays each audio and video as one minute long,
            // by its path (the audio player) and by the app's content link for it (the video player)
            ShadowMediaPlayer.MediaInfo oneMinute = new ShadowMediaPlayer.MediaInfo(60_000, 0);
            if (type.startsWith("audio")) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), oneMinute);
            if (type.startsWith("video")) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(org.robolectric.RuntimeEnvironment.getApplication(),
                    androidx.core.content.FileProvider.getUriForFile(org.robolectric.RuntimeEnvironment.getApplication(), "com.zalvevel.universalcontrol.provider", file)), oneMinute);
            System.out.println("TryApp: media " + type + " " + file);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric's VideoView plays nothing: a shown one given a video is prepared by a media player, as the phone's is,
     *  and plays when the app's prepared listener starts that player. */
    private void prepareVideos(View v) throws Exception {
        if (v instanceof android.widget.VideoView) {
            org.robolectric.shadows.ShadowVideoView video = shadowOf((android.widget.VideoView) v);
            if (video.getVideoURIString() != null && video.getOnPreparedListener() != null && preparedVideos.add(v)) {
                android.media.MediaPlayer player = new android.media.MediaPlayer();
                player.setDataSource(v.getContext(), Uri.parse(video.getVideoURIString()));
                player.prepare();
                video.setDuration(player.getDuration());
                video.getOnPreparedListener().onPrepared(player);
                // the phone's VideoView plays once its player has started: Robolectric's keeps its own state
                if (player.isPlaying()) ((android.widget.VideoView) v).start();
                idle();
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) prepareVideos(((ViewGroup) v).getChildAt(i));
        }
    }

    private void show(Activity a, String label) throws Exception {
        prepareVideos(a.getWindow().getDecorView());
        View root = root(a);
        android.content.Intent started = shadowOf(a).getNextStartedActivity();
        if (started != null) System.out.println("TryApp: started " + started + " " + started.getExtras());
        for (String ir : RecordingIrEmitter.sent) System.out.println("TryApp: IR sent " + ir);
        RecordingIrEmitter.sent.clear();
        for (ConnectableDevice tv : DiscoveryManager.getInstance().getAllDevices().values()) {
            List<String> got = tv.getSentCommands();
            for (String c : got.subList(tvSeen.getOrDefault(tv, 0), got.size())) System.out.println("TryApp: TV " + tv.getFriendlyName() + " received " + c);
            tvSeen.put(tv, got.size());
        }
        List<org.robolectric.shadows.ShadowLog.LogItem> firebase = org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseMessaging");
        for (org.robolectric.shadows.ShadowLog.LogItem item : firebase.subList(firebaseLogsSeen, firebase.size())) System.out.println("TryApp: FirebaseMessaging " + item.msg);
        firebaseLogsSeen = firebase.size();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File f = new File(dir, String.format("%02d-%s.png", n++, label));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> views = new ArrayList<>();
        dump(root, views);
        System.out.println("TryApp: " + f + "\n  " + String.join("\n  ", views));
    }

    private static void dump(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() != View.NO_ID) {
            String name;
            try { name = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { name = "#" + v.getId(); }
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            out.add(name + " " + v.getClass().getSimpleName() + text + (v.isClickable() ? " [clickable]" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), out);
        }
    }
}
