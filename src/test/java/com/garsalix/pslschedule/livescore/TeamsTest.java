/*
 * Robolectric tests of the team screens. The first clicks each of six cards on the selection
 * screen, then builds the details screen from the intent each click started and checks its title.
 * The second opens the details screen with a team number and checks its header, its player pager
 * and each player card.
 */
package com.garsalix.pslschedule.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.example.lib.Deck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    @Test
    public void eachCardOpensItsTeam() {
        SelectTeamActivity teams = Robolectric.buildActivity(SelectTeamActivity.class).setup().get();
        int[] cards = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6};
        String[] names = {"Islamabad United", "Karachi Kings", "Lahore Qalandars", "Multan Sultans", "Peshawar Zalmi", "Quetta Gladiators"};
        for (int i = 0; i < cards.length; i++) {
            teams.findViewById(cards[i]).performClick();
            // Robolectric removes the intent it returns from its queue, so each pass reads the
            // intent started by its own click.
            Intent intent = shadowOf(teams).getNextStartedActivity();
            TeamDetailsActivity details = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
            // Card i must open the team at names[i], so t1 opens Islamabad United and t6 opens
            // Quetta Gladiators.
            assertEquals(names[i], details.getTitle().toString());
        }
    }

    @Test
    public void aTeamShowsItsTwentyPlayersAndHidesEmptyStyles() {
        Intent intent = new Intent().putExtra("team", 6);
        // The assertions below require team number 6 to open Multan Sultans.
        TeamDetailsActivity multan = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
        assertEquals("Multan Sultans", ((TextView) multan.findViewById(R.id.team_name)).getText().toString());
        Deck deck = multan.findViewById(R.id.deck_viewpager);
        assertTrue(deck.getPaddingLeft() > 0 && deck.getPaddingRight() > 0);
        // With padding on both sides and clipping off, pages may draw into the side padding.
        assertFalse(deck.getClipToPadding());
        PagerAdapter cards = deck.getAdapter();
        assertEquals(20, cards.getCount());
        boolean sawBowler = false, sawBatsmanOnly = false;
        for (int i = 0; i < cards.getCount(); i++) {
            // Each card is built through the adapter rather than by swiping, so all 20 are
            // checked.
            View card = (View) cards.instantiateItem(deck, i);
            String bowling = ((TextView) card.findViewById(R.id.players_bowling_style)).getText().toString();
            int shown = card.findViewById(R.id.players_bo_view).getVisibility();
            // An empty bowling style must hide the bowling row, for example "" gives GONE, while
            // any text gives VISIBLE.
            assertEquals(bowling.isEmpty() ? View.GONE : View.VISIBLE, shown);
            assertEquals(View.VISIBLE, card.findViewById(R.id.players_ba_view).getVisibility());
            sawBowler |= !bowling.isEmpty();
            sawBatsmanOnly |= bowling.isEmpty();
        }
        // The data must include both a bowler and a batsman-only player, or one branch of the
        // visibility rule would go untested.
        assertTrue(sawBowler && sawBatsmanOnly);
    }
}
