/*
 * Drives the cast tab from a fresh install, where setUp lands on the select-cast screen. The tests
 * deny media permissions, open the cast settings, or grant the permissions, seed Robolectric's
 * MediaStore with one file of each kind and open each file in its player. Permission prompts
 * appear as activities started for result, so denyPrompt answers them by feeding back a result
 * intent. Each card's list must show exactly the one seeded row, and the player's "filePath"
 * argument is compared with the path the seeding returned.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvevel.universalcontrol.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The cast tab: media permissions, the cast screen, the phone's media lists and the three players. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * These three read permissions are granted together when a test needs every media list to
     * open.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        tap(R.id.navigation_cast);
        assertEquals(R.id.selectCastFragment, destination());
    }

    @After
    public void tearDown() {
        controller.close();
    }

    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idleFor(1_000);
    }

    /** One media file: a row in Robolectric's MediaStore and the file at the path it gives. */
    private String addMedia(Uri table, String name, String mimeType) throws Exception {
        // The size of 2048 matches the bytes written to the file below, so the row and the file
        // agree.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.SIZE, 2048);
        row.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri added = activity.getContentResolver().insert(table, row);
        // Robolectric's provider assigns the DATA path for the inserted row. The test reads that
        // path back, creates the real file there and returns the path the player is expected to
        // receive.
        try (Cursor cursor = activity.getContentResolver().query(added, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[2048]);
            return file.getPath();
        }
    }

    /** Opens a media card's list, checks it holds the one file and taps it; returns the path the player was opened with. */
    private String openFirst(int card) {
        tap(card);
        assertEquals(R.id.listItemsFragment, destination());
        RecyclerView list = activity.findViewById(R.id.recyclerFileItem);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.idleFor(1_000);
        // The path comes from the new back stack entry's arguments, not from any view.
        return activity.navController.getCurrentBackStackEntry().getArguments().getString("filePath");
    }

    /** Denies the waiting permission prompt as the phone's dialog does. */
    private void denyPrompt() {
        // Builds a result that marks every requested name PERMISSION_DENIED and delivers it as
        // RESULT_OK, the way the system prompt reports a refusal.
        ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] denied = new int[names.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(prompt.intent, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
        AppTestSupport.idleFor(500);
    }

    /** Answers the dashboard's notification prompt, taps the card and denies its prompt twice, then takes the deny dialog's Allow. */
    private void denyTwiceThenAllow(int card) {
        denyPrompt();
        // The deny dialog with its Allow button appears only after the card's prompt has been
        // refused twice.
        for (int i = 0; i < 2; i++) {
            tap(card);
            denyPrompt();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.allow).performClick();
        AppTestSupport.idleFor(500);
    }

    @Test
    public void deniedTwiceTheHubOffersTheAppSettings() {
        denyTwiceThenAllow(R.id.videoLayout);
        // After Allow, the next started activity must be this app's details settings screen.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backFromTheAppSettingsTheAudioListStillNeedsTheAudioPermission() {
        // Only images and video are granted, so audio is the one permission still missing when the
        // settings screen returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        denyTwiceThenAllow(R.id.audioLayout);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Coming back from settings canceled, with audio still denied, must leave the user on the
        // select-cast screen instead of the audio list.
        shadowOf(activity).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, new android.content.Intent());
        AppTestSupport.idleFor(500);
        assertEquals(R.id.selectCastFragment, destination());
    }

    @Test
    public void theCastCardOpensTheSystemCastSettings() {
        tap(R.id.castLayout);
        assertEquals(R.id.castFragment, destination());
        // Discards the activities started so far, so the next started one must be the intent from
        // the cast screen button.
        shadowOf(activity).clearNextStartedActivities();
        tap(R.id.castScreen);
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void grantedTheListsOpenEachFileInItsPlayer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        String video = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4");
        String image = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.jpg", "image/jpeg");
        String audio = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg");
        // Registers a 125,000 ms duration for the audio source; the player must show this as 02:05
        // (125 s is 2 min 5 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(125_000, 0));

        assertEquals(video, openFirst(R.id.videoLayout));
        assertEquals(R.id.videoPlayFragment, destination());
        // Leaving the screen a moment pauses the video and keeps its player; back on it, it plays on.
        android.widget.VideoView videoView = activity.findViewById(R.id.videoFullView);
        videoView.start();
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(videoView).getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        // Two backs leave the player and then the list, returning to the select-cast screen for
        // the next card.
        activity.onBackPressed();
        AppTestSupport.idleFor(1_000);
        activity.onBackPressed();
        AppTestSupport.idleFor(1_000);

        assertEquals(image, openFirst(R.id.photoLayout));
        assertEquals(R.id.imageViewFragment, destination());
        assertNotNull(activity.findViewById(R.id.imageView));
        activity.onBackPressed();
        AppTestSupport.idleFor(1_000);
        activity.onBackPressed();
        AppTestSupport.idleFor(1_000);

        assertEquals(audio, openFirst(R.id.audioLayout));
        assertEquals(R.id.audioPlayFragment, destination());
        assertEquals("02:05", ((TextView) activity.findViewById(R.id.txtSongTime)).getText().toString());
        com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.AudioPlayFragment player =
                (com.zalvevel.universalcontrol.fragment.castmirror.storageItemView.AudioPlayFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment();
        // The fragment is taken as the nav host's primary navigation fragment. Playback must
        // already be running when the screen opens, and each btnPlay tap toggles it.
        assertTrue(player.mediaPlayer.isPlaying());
        tap(R.id.btnPlay);
        assertTrue(!player.mediaPlayer.isPlaying());
        tap(R.id.btnPlay);
        assertTrue(player.mediaPlayer.isPlaying());
    }
}
