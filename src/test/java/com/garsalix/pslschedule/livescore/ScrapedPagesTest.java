/*
 * Robolectric tests of the points table and results screens, which read pages from a local HTTP
 * server over the temporary folder. The server is started before each test and stopped after it. A
 * test places a fixture page at the path a screen asks for, or leaves it out so the load fails. It
 * then waits for the list, the table or the try-again layout to become visible before checking
 * text, colors and logos.
 */
package com.garsalix.pslschedule.livescore;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

/** The points table and the results, read from the site stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScrapedPagesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Path site;
    private HttpServer server;

    @Before
    public void startSite() throws Exception {
        // The site root is the rule's fresh folder, so pages placed by one test are gone for the
        // next.
        site = folder.getRoot().toPath();
        server = TestSupport.startSite(site);
    }

    @After
    public void stopSite() {
        server.stop(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void thePointsTableFillsTheCardsInPageOrderOnceThePageIsThere() throws Exception {
        // The screen is built before any page exists, so the first load fails and the try-again
        // layout must appear.
        PointsTableActivity table = Robolectric.buildActivity(PointsTableActivity.class).setup().get();
        View tryAgain = table.findViewById(R.id.try_again_layout);
        TestSupport.waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);

        // The page is placed only now. Clicking try again must load it without rebuilding the
        // activity, and the try-again layout is gone once the table shows.
        TestSupport.putPage(site, "standings.html", "/table/series/8679/psl");
        table.findViewById(R.id.try_again).performClick();
        TestSupport.waitFor(() -> table.findViewById(R.id.table).getVisibility() == View.VISIBLE);
        View screen = table.getWindow().getDecorView();
        assertEquals(View.GONE, tryAgain.getVisibility());
        // Cards follow the page's row order and take the color of that row's team. Here the first
        // row is pz and the sixth is ms, so no card is tied to a fixed team.
        int[] cards = {R.id.card_1, R.id.card_6};
        int[] colors = {R.color.pz_color, R.color.ms_color};
        for (int i = 0; i < cards.length; i++) {
            assertEquals(table.getResources().getColor(colors[i]),
                    ((CardView) table.findViewById(cards[i])).getCardBackgroundColor().getDefaultColor());
        }
        // t1_1 to t1_6 are the first row's six figures as page text; the last keeps its sign, as
        // in +0.609.
        assertEquals("10", text(screen, R.id.t1_1));
        assertEquals("6", text(screen, R.id.t1_2));
        assertEquals("3", text(screen, R.id.t1_3));
        assertEquals("0", text(screen, R.id.t1_4));
        assertEquals("13", text(screen, R.id.t1_5));
        assertEquals("+0.609", text(screen, R.id.t1_6));
        assertEquals("14", text(screen, R.id.t2_5));
        assertEquals("-0.884", text(screen, R.id.t6_6));
        // The drawables are compared by constant state, because two loads of one resource give
        // different objects that share it.
        assertEquals(((ImageView) table.findViewById(R.id.t6_img)).getDrawable().getConstantState(),
                table.getResources().getDrawable(R.drawable.multansultans).getConstantState());
    }

    @Test
    public void thePointsTableOffersToTryAgainWithoutSixWholeRows() throws Exception {
        TestSupport.putPage(site, "standings.html", "/table/series/8679/psl");
        Path page = site.resolve("table/series/8679/psl");
        String standings = new String(Files.readAllBytes(page), "UTF-8");
        // Replacing the ms row's name cells with a bare cell leaves five whole rows. The screen
        // then shows try again and keeps the table hidden.
        Files.write(page, standings.replace("<td><div><img alt=\"\"><span></span></div></td><td><span><abbr>MS</abbr></span></td>",
                "<td>MS</td>").getBytes("UTF-8"));
        PointsTableActivity table = Robolectric.buildActivity(PointsTableActivity.class).setup().get();
        TestSupport.waitFor(() -> table.findViewById(R.id.try_again_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, table.findViewById(R.id.table).getVisibility());
    }

    @Test
    public void resultsListTheFinishedMatchesNewestFirst() throws Exception {
        TestSupport.putPage(site, "scores.html", "/scores/series/8679/season/2019");
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        ListView list = results.findViewById(R.id.result_list);
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        ListAdapter matches = list.getAdapter();
        // The matches come out newest first, with the 15 Feb match at position 0 and the 14 Feb
        // one at position 1.
        assertEquals(2, matches.getCount());
        View newest = matches.getView(0, null, list);
        assertEquals("2nd Match (Feb 15 2019)", text(newest, R.id.match));
        assertEquals("Dubai", text(newest, R.id.venue));
        assertEquals("MS", text(newest, R.id.team1));
        // The score text keeps a trailing space.
        assertEquals("182/4 ", text(newest, R.id.team1_score));
        assertEquals("Multan Sultans won by 2 runs", text(newest, R.id.match_status));
        assertEquals("1st Match (Feb 14 2019)", text(matches.getView(1, null, list), R.id.match));
        ImageView logo = newest.findViewById(R.id.team2_logo);
        // The logo is checked with a wait rather than at once, because it may be set after the row
        // is built.
        TestSupport.waitFor(() -> logo.getDrawable() != null);
    }

    @Test
    public void resultsSkipMatchesWithoutTheirTextOrBothScores() throws Exception {
        TestSupport.putPage(site, "scores_odd.html", "/scores/series/8679/season/2019");
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        ListView list = results.findViewById(R.id.result_list);
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        ListAdapter matches = list.getAdapter();
        // Of the scores_odd fixture's matches, two rows remain. A kept match with no notes shows
        // an empty status.
        assertEquals(2, matches.getCount());
        assertEquals("Multan Sultans won by 2 runs", text(matches.getView(0, null, list), R.id.match_status));
        View noNotes = matches.getView(1, null, list);
        assertEquals("1st Match (Feb 14 2019)", text(noNotes, R.id.match));
        assertEquals("", text(noNotes, R.id.match_status));
    }

    @Test
    public void resultsOfferToTryAgainWithoutAPage() throws Exception {
        // No page was placed, so the load fails and try again shows.
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        TestSupport.waitFor(() -> results.findViewById(R.id.try_again_layout).getVisibility() == View.VISIBLE);
    }
}
