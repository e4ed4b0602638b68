package com.zalvevel.universalcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.zalvevel.universalcontrol.activity.MainActivity;

/**
 * Not a test: starts the app under Robolectric for a person to try it (the name matches none of
 * surefire's default includes, so plain `mvn test` skips it).
 *   mvn -B test -Dtest=TryApp -Dsteps="click:next_button;back"
 *   -Dir=true gives the phone an IR emitter (RecordingIrEmitter); what it transmits is printed after each step.
 *   -Dwifi=true puts the phone on Wi-Fi; screen capture is ScreenCapture's (the app's window).
 *   mvn -B test -Dtest=TryApp -Dwatch=true     then: echo click:next_button >> target/tryapp/commands.txt
 * After each step: target/tryapp/NN-<step>.png, a list of the views on screen (id, class, text; a shown dialog's
 * when one is up) and any activity the app started.
 * Steps: click:<id>  text:<id>=<value>  back  wait:<ms>  nav:<destination id> (opens it as a link from outside would)
 *   result:<code> (answers the last prompt started for a result: -1 OK, 0 cancelled)  away (the app goes to the background and back)  quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RecordingIrEmitter.class, ScreenCapture.Manager.class, ScreenCapture.Projection.class})
public class TryApp {
    private final File dir = new File("target/tryapp");
    private int n;
    private ActivityController<? extends Activity> controller;

    @Test
    public void run() throws Exception {
        dir.mkdirs();
        if (Boolean.getBoolean("ir")) RecordingIrEmitter.install();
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
            } else if (s.equals("away")) {
                controller.pause().stop();
                idle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                controller.restart().resume();
            } else if (s.equals("back")) {
                a.onBackPressed();
            } else if (s.startsWith("wait:")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(s.substring(5))));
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

    private static View find(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : root(a).findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on screen");
        return v;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(Activity a, String label) throws Exception {
        View root = root(a);
        android.content.Intent started = shadowOf(a).getNextStartedActivity();
        if (started != null) System.out.println("TryApp: started " + started + " " + started.getExtras());
        for (String ir : RecordingIrEmitter.sent) System.out.println("TryApp: IR sent " + ir);
        RecordingIrEmitter.sent.clear();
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
