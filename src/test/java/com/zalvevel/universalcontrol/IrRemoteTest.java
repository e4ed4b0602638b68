/*
 * Drives MainActivity through the IR category under Robolectric, with RecordingIrEmitter shadowing
 * the emitter so each test decides whether one is present and can read what was sent. startCheck
 * does the shared walk from a fresh install to the checking screen and waits for the check to end.
 * Tests then assert where navigation landed and compare the emitter's sent list with patterns read
 * from the app's assets. The emitter's static present flag outlives a test, so tearDown resets it
 * after closing the activity.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvevel.universalcontrol.activity.MainActivity;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Select category's IR card: the emitter check, then the not-found screen or the brand picker and the IR remote. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingIrEmitter.class)
public class IrRemoteTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Clears the static presence flag first, since an earlier test may have left it set. With
     * emitter true, it installs the recording emitter before the activity is built so the check
     * can see it. The 12-second idle lets the startup screens finish before Start is tapped, and
     * the final 6-second idle lets the check settle on its result screen.
     */
    private void startCheck(boolean emitter) throws Exception {
        AppTestSupport.freshInstall();
        RecordingIrEmitter.present = false;
        if (emitter) {
            RecordingIrEmitter.install();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        tap(R.id.buttonStart);
        tap(R.id.irRemoteTv);
        assertEquals(R.id.infraredCheckFragment, destination());
        tap(R.id.buttonCheckSensor);
        assertEquals(R.id.checkingIrRemoteFragment, destination());
        AppTestSupport.idleFor(6_000);
    }

    @After
    public void tearDown() {
        controller.close();
        RecordingIrEmitter.present = false;
    }

    /**
     * Every navigation assertion compares against this id, the NavController's current graph
     * destination.
     */
    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    /**
     * Advances the looper one second after the click so navigation and posted work finish before
     * the next assertion.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idleFor(1_000);
    }

    /**
     * Position 0 is expected to be LG and position 1 a brand with no code file, as the tests below
     * rely on.
     */
    private void tapLogo(int position) {
        ((RecyclerView) activity.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.idleFor(1_000);
    }

    /**
     * Reads the asset JSON as a map, splits the key's comma-separated value into ints and formats
     * it as "38000:" plus Arrays.toString, so "9000,4500" becomes "38000:[9000, 4500]". A missing
     * key makes split throw on the null value.
     */
    private String expected(String file, String key) throws Exception {
        try (InputStreamReader in = new InputStreamReader(activity.getAssets().open(file))) {
            Map<?, ?> codes = new Gson().fromJson(in, Map.class);
            return "38000:" + Arrays.toString(Arrays.stream(((String) codes.get(key)).split(",")).mapToInt(Integer::parseInt).toArray());
        }
    }

    @Test
    public void withoutAnEmitterTheCheckEndsOnNotFoundAndRecheckRunsItAgain() throws Exception {
        startCheck(false);
        assertEquals(R.id.infraredNotFoundFragment, destination());
        // Recheck must restart the check, and with still no emitter it ends on the not-found
        // screen again.
        tap(R.id.buttonRecheck);
        assertEquals(R.id.checkingIrRemoteFragment, destination());
        AppTestSupport.idleFor(6_000);
        assertEquals(R.id.infraredNotFoundFragment, destination());
    }

    @Test
    public void withAnEmitterABrandsKeysTransmitItsPatterns() throws Exception {
        startCheck(true);
        assertEquals(R.id.remoteInfraredCategoryFragment, destination());
        tapLogo(0);
        assertEquals(R.id.infraredRemoteFragment, destination());
        assertEquals("LG", ((TextView) activity.findViewById(R.id.txtToolbarTitle)).getText().toString());
        tap(R.id.buttonPower);
        tap(R.id.buttonVolumePlus);
        // The expected list holds only the power and volume-up patterns, so the keyboard tap must
        // add nothing to it.
        tap(R.id.buttonKeyboard);
        assertEquals(Arrays.asList(expected("19.json", "power"), expected("19.json", "volUp")), RecordingIrEmitter.sent);
    }

    @Test
    public void aBrandWithoutACodeFileShowsTheToastAndABadTokenSendsNothing() throws Exception {
        startCheck(true);
        tapLogo(1);
        assertEquals(activity.getString(R.string.please_try_again), ShadowToast.getTextOfLatestToast());
        tap(R.id.buttonPower);
        assertTrue(RecordingIrEmitter.sent.isEmpty());

        // Reaches the remote fragment through the nav host's child manager and swaps its private
        // brandCodes map by reflection, so this test breaks if that field is renamed.
        Fragment remote = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Field codes = remote.getClass().getDeclaredField("brandCodes");
        codes.setAccessible(true);
        HashMap<String, String> bad = new HashMap<>();
        // "5x62" is not an integer, so the pattern cannot be parsed and the power key must still
        // send nothing.
        bad.put("power", "9000,4500,5x62");
        codes.set(remote, bad);
        tap(R.id.buttonPower);
        assertTrue(RecordingIrEmitter.sent.isEmpty());
    }
}
