/*
 * Robolectric checks of the home screen and two of the screens it opens. One test pairs seven
 * button ids with seven activity classes by index; it checks that each button uses a non-default
 * typeface and that its click starts the matching activity. The other tests check the highlights
 * title and that the song button moves the player between playing and paused.
 */
package com.garsalix.pslschedule.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.widget.Button;

import com.garsalix.pslschedule.livescore.Schedule.ScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachButtonOpensItsScreenInTheAppFont() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays pair by position, so a button added to one must be added to the other at
        // the same index.
        int[] buttons = {R.id.live, R.id.schedule, R.id.teams, R.id.points_table, R.id.results, R.id.song, R.id.highlights};
        Class<?>[] screens = {LiveScoreActivity.class, ScheduleActivity.class, SelectTeamActivity.class,
                PointsTableActivity.class, ResultsActivity.class, SongActivity.class, HighlightsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = home.findViewById(buttons[i]);
            assertNotEquals(Typeface.DEFAULT, button.getTypeface());
            button.performClick();
            // getNextStartedActivity takes started intents from the home activity in order. Each
            // loop pass clicks once and reads once, so the queue stays in step with the arrays.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void highlightsShowUnderTheirTitle() {
        HighlightsActivity highlights = Robolectric.buildActivity(HighlightsActivity.class).setup().get();
        assertEquals("PSL 4 Highlights", highlights.getTitle().toString());
    }

    @Test
    public void songPlaysAndPauses() {
        // Robolectric's player knows a source only by what a test tells it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.song), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The media info (2000 ms long, no preparation delay) must be registered before the
        // activity is built, because the player is created in onCreate from that resource.
        SongActivity song = Robolectric.buildActivity(SongActivity.class).setup().get();
        Button playPause = song.findViewById(R.id.play_pause);
        playPause.performClick();
        // The player is read from the private field by name, so renaming mediaPlayer in
        // SongActivity breaks this test.
        ShadowMediaPlayer player = shadowOf((MediaPlayer) ReflectionHelpers.getField(song, "mediaPlayer"));
        assertTrue(player.isReallyPlaying());
        assertEquals("Pause", playPause.getText().toString());
        playPause.performClick();
        // The second click takes the isPlaying branch, which pauses the player.
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
    }
}
