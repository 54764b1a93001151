/*
 * Robolectric tests of the live score screen. Each test writes one JSON match record to a file and
 * puts that file's path in the firebase.database property before the screen is built. Records with
 * live false are checked for names, logo and status taken from the record alone. Live records
 * point at a match page served by a local HTTP server over the temporary folder, and the test
 * waits for scraped text to appear. The refresh test counts the screen's runnable in the main
 * looper's queue across record changes and lifecycle steps.
 */
package com.garsalix.pslschedule.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call writes a new file and resets the property, so it replaces the record set by any
     * earlier call in the same test.
     */
    private LiveScoreActivity open(String record) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), record.getBytes("UTF-8"));
        System.setProperty("firebase.database", file.getPath());
        return Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
    }

    /** How many refreshes the screen has scheduled on the main looper. */
    private static int refreshes(LiveScoreActivity activity) {
        // Walks the queue's internal linked list of pending messages, from the mMessages head
        // along each next field. It counts messages whose callback is the exact runnable the
        // screen posts, so 1 means one loop and 2 would mean a refresh was scheduled twice. The
        // walk relies on the platform's private MessageQueue field names.
        int count = 0;
        Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; message != null; message = ReflectionHelpers.getField(message, "next")) {
            if (message.getCallback() == activity.runnable) {
                count++;
            }
        }
        return count;
    }

    private static String text(LiveScoreActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aMatchNotLiveShowsItsStartTimeOrToss() throws Exception {
        // The default zone is saved and set to Asia/Karachi so the time text asserted below does
        // not depend on the machine's zone. The finally block restores the zone for later tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        try {
            // One template serves both cases: %s fills the toss field, empty for the first screen
            // and a toss sentence for the second.
            String record = "{\"live\": false, \"url\": \"\", \"team1\": \"IU\", \"team2\": \"LQ\", \"match\": \"Match 1\","
                    + " \"time\": 1550162700000, \"toss\": \"%s\"}";
            LiveScoreActivity preview = open(String.format(record, ""));
            // Idling the main looper runs the work the screen has queued there before any text is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("IU", text(preview, R.id.team1_name));
            assertEquals("LQ", text(preview, R.id.team2_name));
            assertEquals("Match 1", text(preview, R.id.match_name));
            assertNotNull(((ImageView) preview.findViewById(R.id.team2_logo)).getDrawable());
            // With an empty toss, the status shows the start time from the record's time field in
            // the zone set above. The second half checks that a non-empty toss replaces it.
            assertEquals("Match will start at 09:45 PM on Feb 14", text(preview, R.id.match_status));

            LiveScoreActivity tossed = open(String.format(record, "IU won the toss and elected to bowl"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("IU won the toss and elected to bowl", text(tossed, R.id.match_status));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aLiveMatchShowsThePageScrapedOrDashes() throws Exception {
        // The server works over the temporary folder. putPage places a fixture at the path under
        // it that matches the url in the record.
        HttpServer site = TestSupport.startSite(folder.getRoot().toPath());
        try {
            TestSupport.putPage(folder.getRoot().toPath(), "live.html", "/series/8679/game/5/live");
            TestSupport.putPage(folder.getRoot().toPath(), "live_start.html", "/series/8679/game/6/live");
            // %1$s is used twice, so the match number fills both the name and the url: 5 gives
            // Match 5 and game/5.
            String record = "{\"live\": true, \"match\": \"Match %1$s\", \"url\": \"http://www.espncricinfo.com/series/8679/game/%1$s/live\"}";

            LiveScoreActivity live = open(String.format(record, 5));
            // The test waits until one scraped value, the first batter's 62 runs, has appeared
            // before asserting the rest.
            TestSupport.waitFor(() -> text(live, R.id.bat1_r).equals("62"));
            assertEquals("Match 5", text(live, R.id.match_name));
            assertEquals("KK", text(live, R.id.team2_name));
            assertEquals("145/3 ", text(live, R.id.team2_score));
            assertEquals("Overs: 17.2", text(live, R.id.team2_overs));
            assertEquals("Ingram", text(live, R.id.bat2_name));
            assertEquals("142.85", text(live, R.id.bat2_sr));
            assertEquals("Yasir", text(live, R.id.bol2_name));
            assertEquals("8.40", text(live, R.id.bol1_econ));
            assertEquals("2", text(live, R.id.bol2_6s));
            assertEquals("KK need 42 runs from 16 balls", text(live, R.id.match_status));
            assertEquals("Timeline ->: 1 4 . W 6 1", text(live, R.id.time_line));

            LiveScoreActivity starting = open(String.format(record, 6));
            // Game 6's page gives only a first-innings score. Fields the page has no data for show
            // a dash.
            TestSupport.waitFor(() -> text(starting, R.id.team1_score).equals("12/0 "));
            assertEquals("-", text(starting, R.id.team2_score));
            assertEquals("-", text(starting, R.id.bat1_name));
            assertEquals("-", text(starting, R.id.match_status));
        } finally {
            site.stop(0);
        }
    }

    @Test
    public void aLiveMatchKeepsOneRefreshLoopWhileTheScreenIsUp() throws Exception {
        HttpServer site = TestSupport.startSite(folder.getRoot().toPath());
        try {
            TestSupport.putPage(folder.getRoot().toPath(), "live.html", "/series/8679/game/5/live");
            // Unlike open, this test keeps the file and the controller so it can rewrite the
            // record and drive pause, resume and destroy itself.
            File file = folder.newFile();
            String record = "{\"live\": true, \"match\": \"%s\", \"url\": \"http://www.espncricinfo.com/series/8679/game/5/live\"}";
            Files.write(file.toPath(), String.format(record, "Match 5").getBytes("UTF-8"));
            System.setProperty("firebase.database", file.getPath());
            ActivityController<LiveScoreActivity> controller = Robolectric.buildActivity(LiveScoreActivity.class).setup();
            LiveScoreActivity live = controller.get();
            TestSupport.waitFor(() -> text(live, R.id.bat1_r).equals("62"));
            // After the first load, exactly one refresh is pending.
            assertEquals(1, refreshes(live));

            Files.write(file.toPath(), String.format(record, "Match 5, rain delay").getBytes("UTF-8"));
            // Advancing the looper by one second lets a refresh pick up the rewritten name. The
            // count staying at 1 shows the loop did not multiply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("Match 5, rain delay", text(live, R.id.match_name));
            assertEquals(1, refreshes(live));

            // Pausing removes the pending refresh, and resuming posts exactly one again.
            controller.pause();
            assertEquals(0, refreshes(live));
            controller.resume();
            assertEquals(1, refreshes(live));

            // After destroy, rewriting the record and advancing two seconds must leave nothing
            // queued, so no refresh runs for the finished screen.
            controller.pause().stop().destroy();
            Files.write(file.toPath(), String.format(record, "Match 5").getBytes("UTF-8"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(0, refreshes(live));
        } finally {
            site.stop(0);
        }
    }

    @Test
    public void aMissingRecordClosesTheScreen() {
        // The property points at a file that was never written, so there is no record. The screen
        // finishes itself once the looper is idled.
        System.setProperty("firebase.database", new File(folder.getRoot(), "none.json").getPath());
        LiveScoreActivity activity = Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
