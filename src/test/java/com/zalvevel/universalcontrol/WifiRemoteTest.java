/*
 * Runs the app under Robolectric against two stub TVs named in the tv.devices system property and
 * checks device search, connect-by-address and that remote keys reach only the connected TV. setUp
 * starts MainActivity, taps through to the remote screen, confirms it shows Not connected, and
 * presses power so that each test begins on the device search screen. Both tests then read the
 * stub devices' recorded commands and connection state, using the device objects setUp fetched by
 * address.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.zalvevel.universalcontrol.activity.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Brand -> remote controller -> device search -> connect -> keys reach that TV, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ConnectableDevice livingRoom;
    private ConnectableDevice bedroom;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
        // Each entry is Name@address; the stub manager keys its devices by address, which the two
        // lookups below rely on.
        System.setProperty("tv.devices", "Living Room@192.168.1.20,Bedroom@192.168.1.21");
        // Dropping the singleton first makes getInstance rebuild it from the property just set,
        // instead of reusing devices left by an earlier test.
        DiscoveryManager.reset();
        livingRoom = DiscoveryManager.getInstance().getAllDevices().get("192.168.1.20");
        bedroom = DiscoveryManager.getInstance().getAllDevices().get("192.168.1.21");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        tap(R.id.buttonStart);
        tap(R.id.remoteTv);
        ((RecyclerView) activity.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.idleFor(1_000);
        assertEquals(R.id.remoteControllerFragment, destination());
        assertEquals("Not connected", ((TextView) activity.findViewById(R.id.txtToolbarTitle)).getText().toString());
        // A key without a TV opens the device search.
        tap(R.id.buttonPower);
        assertEquals(R.id.searchDeviceFragment, destination());
    }

    @After
    public void tearDown() {
        controller.close();
        // Clearing both keeps this test's devices, their connection state and their recorded
        // commands out of the next test.
        System.clearProperty("tv.devices");
        DiscoveryManager.reset();
    }

    /**
     * Id of the navigation destination now shown, read from MainActivity's navController field.
     */
    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idleFor(1_000);
    }

    @Test
    public void searchListsBothTvsAndKeysReachOnlyTheConnectedOne() throws Exception {
        activity.findViewById(R.id.searchButton).performClick();
        // The search runs off the main thread, then shows its results there.
        for (int i = 0; i < 100 && activity.findViewById(R.id.resultView).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            AppTestSupport.idleFor(10);
        }
        AppTestSupport.idleFor(4_500);
        RecyclerView rows = activity.findViewById(R.id.resultView);
        // One row per tv.devices entry.
        assertEquals(2, rows.getAdapter().getItemCount());

        // The command asserts below expect row 0 to be Living Room, the first device the stub
        // manager reports.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonConnect).performClick();
        AppTestSupport.idleFor(4_000);
        assertEquals(R.id.remoteControllerFragment, destination());
        assertEquals("Connected", ((TextView) activity.findViewById(R.id.txtToolbarTitle)).getText().toString());

        tap(R.id.buttonPower);
        tap(R.id.buttonVolumePlus);
        tap(R.id.upNav);
        // Mute toggles: a second press turns the sound back on.
        tap(R.id.buttonMute);
        tap(R.id.buttonMute);
        // Each tap adds one recorded name in order, e.g. the power key gives POWER_OFF, so any
        // extra, missing or reordered command fails this equality.
        assertEquals(Arrays.asList("POWER_OFF", "VOLUME_UP", "UP", "MUTE", "UNMUTE"), livingRoom.getSentCommands());
        assertEquals(Collections.emptyList(), bedroom.getSentCommands());

        // Leaving the remote screen drops the TV.
        activity.findViewById(R.id.bacKButton).performClick();
        AppTestSupport.idleFor(1_000);
        assertFalse(livingRoom.isConnected());
    }

    @Test
    public void connectByIpRefusesEmptyAndMalformedAddressesAndConnectsToATypedOne() {
        tap(R.id.connectByIp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.brandText).performClick();
        dialog.findViewById(R.id.roku).performClick();
        // An empty text and a three-part address must both leave the dialog open.
        for (String refused : new String[] {"", "192.168.1"}) {
            ((EditText) dialog.findViewById(R.id.searchIP)).setText(refused);
            dialog.findViewById(R.id.connect).performClick();
            assertTrue(dialog.isShowing());
        }
        ((EditText) dialog.findViewById(R.id.searchIP)).setText("192.168.1.21");
        dialog.findViewById(R.id.connect).performClick();
        assertFalse(dialog.isShowing());
        // The stub posts its connect to the main looper, so isConnected turns true only once that
        // posted task has run.
        AppTestSupport.idleFor(4_000);
        assertTrue(bedroom.isConnected());
        assertFalse(livingRoom.isConnected());
        assertEquals(R.id.remoteControllerFragment, destination());
    }
}
