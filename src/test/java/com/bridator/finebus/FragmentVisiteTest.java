/*
 * Covers the visits list and VisiteActivity. It checks the list and the index a tap sends, then a
 * visit's text, serving lines and audio guide. The guide's player, seek bar and update thread must
 * stop and be released when the user leaves by Up or Back.
 */
package com.bridator.finebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class FragmentVisiteTest extends AppTestBase {

    @Test
    public void listsTheFiveVisitsAndTapOpensThatPosition() {
        FragmentVisite visits = open(R.id.menu_visits);
        ListView list = visits.getListView();
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Agadir Oufla (Kasbah)", FragmentPlaceTest.label(list, 1).getText().toString());

        list.performItemClick(list, 3, 3);
        Intent intent = nextStarted();
        assertEquals(VisiteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("index", -1));
    }

    @Test
    public void visitShowsItsPlaceAndPlaysPausesRewindsAndReleasesTheGuide() {
        // ShadowMediaPlayer only prepares sources it knows, so both guide tracks are registered
        // with a 60000 ms duration and no preparation delay.
        for (int audio : new int[] {R.raw.audiosoukal7ad, R.raw.audio9riban}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.bridator.finebus/" + audio),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        Intent intent = new Intent().putExtra("index", 1);
        VisiteActivity visit = Robolectric.buildActivity(VisiteActivity.class, intent).setup().get();

        assertEquals("Agadir Oufla (Kasbah)", visit.getTitle().toString());
        assertEquals(visit.getString(R.string.Desc_Kasbah), visit.tv.getText().toString());
        assertEquals(2, visit.lvb.getAdapter().getCount());
        TextView[] row = FragmentPlaceTest.row(visit.lvb, 0);
        assertEquals("11", row[0].getText().toString());
        assertEquals("INEZGANE", row[1].getText().toString());
        assertEquals("12", FragmentPlaceTest.row(visit.lvb, 1)[0].getText().toString());
        // The seek bar's maximum follows the track duration registered above.
        assertEquals(60000, visit.seekBar.getMax());

        MediaPlayer player = visit.track;
        // Each click flips between playing and paused and swaps the button image to the action the
        // next click would take.
        visit.playOrPause.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(visit.playOrPause.getDrawable()).getCreatedFromResId());
        visit.playOrPause.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, shadowOf(visit.playOrPause.getDrawable()).getCreatedFromResId());

        visit.playOrPause.performClick();
        // Seeking to 59000 ms, a second before the end, leaves playback running.
        visit.seekBar.setProgress(59000);
        assertEquals(59000, visit.seekBar.getProgress());
        assertTrue(player.isPlaying());
        // At 59890 ms, 110 ms before the end, the guide counts as finished: it stops, rewinds to
        // 0, resets the bar and shows the play image again.
        visit.seekBar.setProgress(59890);
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
        assertEquals(0, visit.seekBar.getProgress());
        assertEquals(R.drawable.play, shadowOf(visit.playOrPause.getDrawable()).getCreatedFromResId());

        shadowOf(visit).clickMenuItem(android.R.id.home);
        // Up releases the player and clears the field, so the old reference is checked through its
        // shadow state.
        assertNull(visit.track);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(visit.isFinishing());
    }

    @Test
    public void backButtonReleasesTheGuideAndEndsTheUpdateThread() throws InterruptedException {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.bridator.finebus/" + R.raw.audiosoukal7ad),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<VisiteActivity> controller =
                Robolectric.buildActivity(VisiteActivity.class, new Intent().putExtra("index", 0)).setup();
        VisiteActivity visit = controller.get();
        MediaPlayer player = visit.track;
        visit.playOrPause.performClick();

        visit.onBackPressed();
        // The rest of the lifecycle runs after Back, so teardown happens as the system would drive
        // it.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The update thread gets two seconds to notice the release and end; it must not outlive
        // the activity.
        visit.seekBarThread.join(2000);
        assertFalse(visit.seekBarThread.isAlive());
    }
}
