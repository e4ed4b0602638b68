/*
 * Robolectric tests for the brand category screen. setUp runs a fresh app to the dashboard, taps
 * start and then the TV remote card, and asserts the brand category destination. The tests type
 * into the search field and read the item counts of the two lists, the logo grid and the lettered
 * rows. They also drive the can't-find dialog and catch the mail intent it starts through the
 * activity's Robolectric shadow.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvevel.universalcontrol.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The brand list behind select category's Wi-Fi card, and its search field. */
@RunWith(RobolectricTestRunner.class)
public class BrandListTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The 12 s idle lets startup reach the dashboard before the start button is looked up.
        AppTestSupport.idleFor(12_000);
        activity.findViewById(R.id.buttonStart).performClick();
        AppTestSupport.idleFor(1_000);
        activity.findViewById(R.id.remoteTv).performClick();
        AppTestSupport.idleFor(1_000);
        assertEquals(R.id.brandCategoryFragment, activity.navController.getCurrentDestination().getId());
    }

    @After
    public void tearDown() {
        controller.close();
    }

    private int logos() {
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    private int rows() {
        return ((RecyclerView) activity.findViewById(R.id.recyclerviewList)).getAdapter().getItemCount();
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id.searchItem)).setText(text);
        // Idling 500 ms runs whatever the text change posted to the main looper before the counts
        // are read.
        AppTestSupport.idleFor(500);
    }

    @Test
    public void theWifiCardShowsLogosAndLetteredRowsAndSearchNarrowsBoth() {
        assertEquals(9, logos());
        // 23 + 128 is 151, the full row count that the later assertions compare against.
        assertEquals(23 + 128, rows());
        search("so");
        // "so" is checked only with strict bounds, so the test holds as long as some brands match
        // but not all.
        assertTrue(logos() > 0 && logos() < 9);
        assertTrue(rows() > 0 && rows() < 151);
        // Clearing the field must bring both full lists back: 9 logos and 151 rows.
        search("");
        assertEquals(9, logos());
        assertEquals(151, rows());
    }

    @Test
    public void aSearchThatMatchesNothingEmptiesTheLists() {
        search("zzzz");
        assertEquals(0, logos());
        assertEquals(0, rows());
    }

    @Test
    public void cantFindDialogRefusesAnEmptyFieldAndMailsBothValues() {
        // Earlier started activities are cleared so that the null check below sees only what
        // submit starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.htu).performClick();
        AppTestSupport.idleFor(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchTv)).setText("Sony");
        dialog.findViewById(R.id.submit).performClick();
        // With only the first field filled, submit starts nothing and the dialog stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.searchBrand)).setText("KD55");
        dialog.findViewById(R.id.submit).performClick();
        // With both fields filled, submit sends an ACTION_SEND intent whose text carries both
        // values, and it closes the dialog.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Sony") && text.contains("KD55"));
        assertFalse(dialog.isShowing());
    }
}
