/*
 * Robolectric tests of the schedule screens. Menu screens are checked by clicking one view and
 * reading the intent it starts, above all the int "team" extra that FullScheduleActivity takes as
 * a code: 0 for every match, team numbers, and venue codes such as 33 and 55. List tests build
 * FullScheduleActivity with a code and read rows through its adapter. The last test feeds
 * TestSchedule a JSON file through the firebase.firestore property.
 */
package com.garsalix.pslschedule.livescore.Schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garsalix.pslschedule.livescore.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds and sets up the screen, clicks the view with the given id, and returns the intent
     * that click started, or null if it started none.
     */
    private static Intent clicked(Class<? extends Activity> screen, int id) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Only the team extra is set. buildActivity fills in the component for the given class.
     */
    private static FullScheduleActivity schedule(int team) {
        Intent intent = new Intent().putExtra("team", team);
        return Robolectric.buildActivity(FullScheduleActivity.class, intent).setup().get();
    }

    private static String text(ListAdapter adapter, int position, int id) {
        // Passing null as the convert view makes the adapter build a fresh row. The FrameLayout
        // gives the row a parent and is built on a bare activity that is never set up.
        View row = adapter.getView(position, null, new FrameLayout(Robolectric.buildActivity(Activity.class).get()));
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theMenusSendTheirCodes() {
        // -1 is only the default getIntExtra returns when the extra is missing, so a missing extra
        // fails the check rather than passing it.
        assertEquals(0, clicked(ScheduleActivity.class, R.id.full).getIntExtra("team", -1));
        assertEquals(TestSchedule.class.getName(), clicked(ScheduleActivity.class, R.id.qualnfinal).getComponent().getClassName());
        Intent byTeam = clicked(ScheduleByTeamActivity.class, R.id.t4);
        assertEquals(FullScheduleActivity.class.getName(), byTeam.getComponent().getClassName());
        assertEquals(4, byTeam.getIntExtra("team", -1));
        assertEquals(33, clicked(ScheduleByLocationActivity.class, R.id.l3).getIntExtra("team", -1));
    }

    @Test
    public void theFullScheduleListsEveryMatchInOrder() {
        ListAdapter all = ((ListView) schedule(0).findViewById(R.id.schedule_view)).getAdapter();
        // Code 0 lists all 30 matches in order, with each row's date text in the shown form.
        // Position 27 is the 28th match.
        assertEquals(30, all.getCount());
        assertEquals("Match 1", text(all, 0, R.id.match));
        assertEquals("Thur, 14th Feb, 2019", text(all, 0, R.id.day_date));
        assertEquals("Sun, 10th Mar, 2019", text(all, 27, R.id.day_date));
        assertEquals("Match 30", text(all, 29, R.id.match));
    }

    @Test
    public void aTeamsScheduleHasItsHomeAndAwayMatches() {
        // Code 4 gives the Multan Sultans list. It has ten rows, each naming that team on one
        // side; the first row has it as team1 and the second as team2.
        FullScheduleActivity multan = schedule(4);
        assertEquals("Multan Sultans Schedule", multan.getTitle().toString());
        ListAdapter matches = ((ListView) multan.findViewById(R.id.schedule_view)).getAdapter();
        assertEquals(10, matches.getCount());
        for (int i = 0; i < matches.getCount(); i++) {
            String teams = text(matches, i, R.id.team1) + " v " + text(matches, i, R.id.team2);
            // The joined team text is the failure message, so a stray row is named in the report.
            assertTrue(teams, teams.contains("Multan Sultans"));
        }
        assertEquals("Multan Sultans", text(matches, 0, R.id.team1));
        assertEquals("Multan Sultans", text(matches, 1, R.id.team2));
    }

    @Test
    public void aVenuesScheduleHasOnlyItsMatches() {
        // 55 selects Karachi: four matches, with Karachi as the fourth row's location. The last
        // check shows that 44 gives an empty list rather than an error.
        FullScheduleActivity karachi = schedule(55);
        assertEquals("Karachi's Schedule", karachi.getTitle().toString());
        ListAdapter matches = ((ListView) karachi.findViewById(R.id.schedule_view)).getAdapter();
        assertEquals(4, matches.getCount());
        assertEquals("Karachi", text(matches, 3, R.id.location));
        assertEquals(0, ((ListView) schedule(44).findViewById(R.id.schedule_view)).getAdapter().getCount());
    }

    @Test
    public void qualifiersAndFinalComeInDateOrder() throws Exception {
        File file = folder.newFile();
        // The entries are keyed final, q1 and e2 and are in date order neither by key nor as
        // written. The screen must sort them by date: 13, 15, then 17 Mar.
        Files.write(file.toPath(), ("{\"schedule\": {"
                + "\"final\": {\"team1\": \"PZ\", \"team2\": \"QG\", \"date\": \"17 Mar\", \"day\": \"Sun\", \"match\": \"Final\"},"
                + "\"q1\": {\"team1\": \"IU\", \"team2\": \"QG\", \"date\": \"13 Mar\", \"day\": \"Wed\", \"location\": \"Karachi\", \"match\": \"Qualifier\"},"
                + "\"e2\": {\"team1\": \"IU\", \"team2\": \"PZ\", \"date\": \"15 Mar\", \"day\": \"Fri\", \"match\": \"Eliminator 2\"}}}").getBytes("UTF-8"));
        System.setProperty("firebase.firestore", file.getPath());
        TestSchedule screen = Robolectric.buildActivity(TestSchedule.class).setup().get();
        // Idling the main looper lets the screen finish its load before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(R.id.test_schedule_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        ListAdapter matches = list.getAdapter();
        assertEquals(3, matches.getCount());
        assertEquals("Qualifier", text(matches, 0, R.id.match));
        assertEquals("Islamabad United", text(matches, 0, R.id.team1));
        // The row adds the year to the record's day and date, so Wed and 13 Mar become Wed, 13
        // Mar, 2019.
        assertEquals("Wed, 13 Mar, 2019", text(matches, 0, R.id.day_date));
        assertEquals("Eliminator 2", text(matches, 1, R.id.match));
        assertEquals("Quetta Gladiators", text(matches, 2, R.id.team2));
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("Islamabad United", text(matches, 0, R.id.team1));
        } finally {
            Locale.setDefault(locale);
        }

        // A path with no file makes the load fail, and the screen shows a Failed! toast.
        System.setProperty("firebase.firestore", new File(folder.getRoot(), "none.json").getPath());
        Robolectric.buildActivity(TestSchedule.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
    }
}
