/*
 * Shows a six-team standings table scraped from a remote HTML page, along with banner and
 * interstitial ads and a screen-view analytics hit. onCreate binds one image, one card and six
 * text fields for each slot, then starts GetPointsTable. That task downloads and parses the page
 * with Jsoup on a worker thread and turns each standings row into a TeamPoints. Back on the main
 * thread, it either fills slots one to six in row order or shows a retry panel. The retry button
 * starts a fresh task. Back press shows the interstitial when one is loaded, and closing that ad
 * finishes the activity.
 */
package com.garsalix.pslschedule.livescore;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garsalix.pslschedule.livescore.model.TeamPoints;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Slot n always shows the n-th standings row parsed from the page, so the on-screen order follows
 * the page order; nothing here sorts the rows.
 */
public class PointsTableActivity extends AppCompatActivity {

    /**
     * Each row of fields is bound in onCreate to ids tN_1 to tN_6, in the order matches, won,
     * lost, tied, points and net run rate. The fields are filled only when the download yields at
     * least six rows.
     */
    private TextView t1_matches, t1_won, t1_lost, t1_tied, t1_points, t1_nrr;
    private TextView t2_matches, t2_won, t2_lost, t2_tied, t2_points, t2_nrr;
    private TextView t3_matches, t3_won, t3_lost, t3_tied, t3_points, t3_nrr;
    private TextView t4_matches, t4_won, t4_lost, t4_tied, t4_points, t4_nrr;
    private TextView t5_matches, t5_won, t5_lost, t5_tied, t5_points, t5_nrr;
    private TextView t6_matches, t6_won, t6_lost, t6_tied, t6_points, t6_nrr;

    /**
     * The image and card for each slot are both set from resources named after the team, so a
     * matching drawable and color resource is expected for every team name the page returns.
     */
    private ImageView t1_img, t2_img, t3_img, t4_img, t5_img, t6_img;
    private CardView card_1, card_2, card_3, card_4, card_5, card_6;
    /**
     * The retry panel is shown by GetPointsTable when fewer than six rows arrive. The retry button
     * hides it again before starting a new task.
     */
    LinearLayout try_again_layout;
    Button try_again;

    /**
     * The banner receives the activity's pause, resume and destroy events below. The interstitial
     * is shown from onBackPressed.
     */
    private PublisherAdView bannerAd;
    private PublisherInterstitialAd interstitialAd;
    /**
     * Taken from the application object; it records one screen view per onCreate.
     */
    private Tracker mTracker;

    /**
     * Sets up analytics, ads, the retry button and all slot views, then starts the first download.
     * The views must be bound before the task runs, because onPostExecute writes to them and the
     * task looks up the table and progress views when it is constructed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_table);

        // The cast requires the application object to be an AnalyticsApplication. The screen name
        // is the simple class name, here PointsTableActivity.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        //Ad view
        bannerAd = findViewById(R.id.adView4);
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());

        // Loading starts here, but onBackPressed shows the ad only once isLoaded() reports true;
        // until then back behaves normally.
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_teams));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());


        // Closing the interstitial ends the activity, so back press leaves the screen whether or
        // not the ad was shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
                super.onAdClosed();
            }
        });

        setTitle(getString(R.string.psl_points_table));

        try_again_layout = findViewById(R.id.try_again_layout);
        try_again = findViewById(R.id.try_again);
        // An AsyncTask instance can run only once, so each retry builds a new GetPointsTable,
        // which gets its own empty list in onPreExecute.
        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try_again_layout.setVisibility(View.GONE);
                new GetPointsTable().execute();
            }
        });

        t1_img = findViewById(R.id.t1_img);
        t2_img = findViewById(R.id.t2_img);
        t3_img = findViewById(R.id.t3_img);
        t4_img = findViewById(R.id.t4_img);
        t5_img = findViewById(R.id.t5_img);
        t6_img = findViewById(R.id.t6_img);


        t1_matches = findViewById(R.id.t1_1);
        t1_won = findViewById(R.id.t1_2);
        t1_lost = findViewById(R.id.t1_3);
        t1_tied = findViewById(R.id.t1_4);
        t1_points = findViewById(R.id.t1_5);
        t1_nrr = findViewById(R.id.t1_6);

        t2_matches = findViewById(R.id.t2_1);
        t2_won = findViewById(R.id.t2_2);
        t2_lost = findViewById(R.id.t2_3);
        t2_tied = findViewById(R.id.t2_4);
        t2_points = findViewById(R.id.t2_5);
        t2_nrr = findViewById(R.id.t2_6);

        t3_matches = findViewById(R.id.t3_1);
        t3_won = findViewById(R.id.t3_2);
        t3_lost = findViewById(R.id.t3_3);
        t3_tied = findViewById(R.id.t3_4);
        t3_points = findViewById(R.id.t3_5);
        t3_nrr = findViewById(R.id.t3_6);

        t4_matches = findViewById(R.id.t4_1);
        t4_won = findViewById(R.id.t4_2);
        t4_lost = findViewById(R.id.t4_3);
        t4_tied = findViewById(R.id.t4_4);
        t4_points = findViewById(R.id.t4_5);
        t4_nrr = findViewById(R.id.t4_6);

        t5_matches = findViewById(R.id.t5_1);
        t5_won = findViewById(R.id.t5_2);
        t5_lost = findViewById(R.id.t5_3);
        t5_tied = findViewById(R.id.t5_4);
        t5_points = findViewById(R.id.t5_5);
        t5_nrr = findViewById(R.id.t5_6);

        t6_matches = findViewById(R.id.t6_1);
        t6_won = findViewById(R.id.t6_2);
        t6_lost = findViewById(R.id.t6_3);
        t6_tied = findViewById(R.id.t6_4);
        t6_points = findViewById(R.id.t6_5);
        t6_nrr = findViewById(R.id.t6_6);

        card_1 = findViewById(R.id.card_1);
        card_2 = findViewById(R.id.card_2);
        card_3 = findViewById(R.id.card_3);
        card_4 = findViewById(R.id.card_4);
        card_5 = findViewById(R.id.card_5);
        card_6 = findViewById(R.id.card_6);

        // First load; the task's onPreExecute makes the progress bar visible.
        new GetPointsTable().execute();
    }

    /**
     * When an interstitial is ready, back shows it instead of finishing. The activity then
     * finishes from the listener's onAdClosed.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            super.onBackPressed();
    }

    //Ad related methods
    @Override
    public void onPause() {
        // The banner is paused before the superclass call here and resumed after it in onResume.
        // The null checks cover a banner view that findViewById did not find.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Releases the banner before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * An inner task that reads the activity's views and fields directly, so it is executed from
     * the main thread after onCreate has bound them.
     */
    class GetPointsTable extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the rows parsed from the page, in page order. It is created in onPreExecute,
         * filled in doInBackground and read in onPostExecute.
         */
        List<TeamPoints> teamPointsList;
        /**
         * Both views are looked up when the task object is created, which relies on setContentView
         * having already run.
         */
        ScrollView table = findViewById(R.id.table);
        ProgressBar progress = findViewById(R.id.progress);

        @Override
        protected void onPreExecute() {
            progress.setVisibility(View.VISIBLE);
            // The list exists only from this point on. doInBackground runs after this step on a
            // worker thread and appends to the list.
            teamPointsList = new ArrayList<>();
            super.onPreExecute();
        }

        /**
         * Runs on a worker thread and touches no views; it only fills teamPointsList, which
         * onPostExecute then reads on the main thread.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Performs a blocking HTTP GET and parses the standings page.
                Document doc = Jsoup.connect("http://www.espncricinfo.com/table/series/8679/psl").get();
                // Each element with the standings-row class is treated as one team, in page order.
                Elements teamTable = doc.getElementsByClass("standings-row");
                for (Element elements : teamTable) {
                    // getAllElements() lists the row itself followed by every descendant in
                    // document order. The fixed positions below depend on that nesting: 8 is the
                    // name, 9 to 12 are matches, won, lost and tied, 14 is points and 15 is net
                    // run rate. Position 13 is not read. A row with fewer elements is skipped.
                    Elements standings = elements.getAllElements();
                    if (standings.size() < 16) {
                        continue;
                    }
                    TeamPoints teamPoints = new TeamPoints();
                    teamPoints.setName(standings.get(8).text());
                    teamPoints.setMatches(standings.get(9).text());
                    teamPoints.setWon(standings.get(10).text());
                    teamPoints.setLost(standings.get(11).text());
                    teamPoints.setTied(standings.get(12).text());
                    teamPoints.setPoints(standings.get(14).text());
                    teamPoints.setNetRunRate(standings.get(15).text());
                    teamPointsList.add(teamPoints);
                }
            } catch (IOException e) {
                // On a network or read error, the rows gathered so far are kept and the stack
                // trace is printed. onPostExecute then uses the row count to decide whether to
                // show the table.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Fewer than six rows means the download failed or the page lacks rows, so the retry
            // panel is shown instead of the table.
            if (teamPointsList.size() < 6) {
                progress.setVisibility(View.GONE);
                try_again_layout.setVisibility(View.VISIBLE);
            } else {
                // The team name, lowercased with Locale.ROOT so the result does not depend on the
                // device language, is used as a resource name. For example, a name of Abc loads
                // drawable abc and color abc_color from this package.
                t1_img.setImageResource(getResources().getIdentifier(teamPointsList.get(0).getName().toLowerCase(Locale.ROOT), "drawable", getPackageName()));
                card_1.setCardBackgroundColor(getResources().getColor(getResources().getIdentifier(teamPointsList.get(0).getName().toLowerCase(Locale.ROOT) + "_color", "color", getPackageName())));
                t1_matches.setText(teamPointsList.get(0).getMatches());
                t1_won.setText(teamPointsList.get(0).getWon());
                t1_lost.setText(teamPointsList.get(0).getLost());
                t1_tied.setText(teamPointsList.get(0).getTied());
                t1_points.setText(teamPointsList.get(0).getPoints());
                t1_nrr.setText(teamPointsList.get(0).getNetRunRate());

                // This branch has at least six rows. Any rows past the sixth are not shown.
                t2_img.setImageResource(getResources().getIdentifier(teamPointsList.get(1).getName().toLowerCase(Locale.ROOT), "drawable", getPackageName()));
                card_2.setCardBackgroundColor(getResources().getColor(getResources().getIdentifier(teamPointsList.get(1).getName().toLowerCase(Locale.ROOT) + "_color", "color", getPackageName())));
                t2_matches.setText(teamPointsList.get(1).getMatches());
                t2_won.setText(teamPointsList.get(1).getWon());
                t2_lost.setText(teamPointsList.get(1).getLost());
                t2_tied.setText(teamPointsList.get(1).getTied());
                t2_points.setText(teamPointsList.get(1).getPoints());
                t2_nrr.setText(teamPointsList.get(1).getNetRunRate());

                t3_img.setImageResource(getResources().getIdentifier(teamPointsList.get(2).getName().toLowerCase(Locale.ROOT), "drawable", getPackageName()));
                card_3.setCardBackgroundColor(getResources().getColor(getResources().getIdentifier(teamPointsList.get(2).getName().toLowerCase(Locale.ROOT) + "_color", "color", getPackageName())));
                t3_matches.setText(teamPointsList.get(2).getMatches());
                t3_won.setText(teamPointsList.get(2).getWon());
                t3_lost.setText(teamPointsList.get(2).getLost());
                t3_tied.setText(teamPointsList.get(2).getTied());
                t3_points.setText(teamPointsList.get(2).getPoints());
                t3_nrr.setText(teamPointsList.get(2).getNetRunRate());

                t4_img.setImageResource(getResources().getIdentifier(teamPointsList.get(3).getName().toLowerCase(Locale.ROOT), "drawable", getPackageName()));
                card_4.setCardBackgroundColor(getResources().getColor(getResources().getIdentifier(teamPointsList.get(3).getName().toLowerCase(Locale.ROOT) + "_color", "color", getPackageName())));
                t4_matches.setText(teamPointsList.get(3).getMatches());
                t4_won.setText(teamPointsList.get(3).getWon());
                t4_lost.setText(teamPointsList.get(3).getLost());
                t4_tied.setText(teamPointsList.get(3).getTied());
                t4_points.setText(teamPointsList.get(3).getPoints());
                t4_nrr.setText(teamPointsList.get(3).getNetRunRate());

                t5_img.setImageResource(getResources().getIdentifier(teamPointsList.get(4).getName().toLowerCase(Locale.ROOT), "drawable", getPackageName()));
                card_5.setCardBackgroundColor(getResources().getColor(getResources().getIdentifier(teamPointsList.get(4).getName().toLowerCase(Locale.ROOT) + "_color", "color", getPackageName())));
                t5_matches.setText(teamPointsList.get(4).getMatches());
                t5_won.setText(teamPointsList.get(4).getWon());
                t5_lost.setText(teamPointsList.get(4).getLost());
                t5_tied.setText(teamPointsList.get(4).getTied());
                t5_points.setText(teamPointsList.get(4).getPoints());
                t5_nrr.setText(teamPointsList.get(4).getNetRunRate());

                t6_img.setImageResource(getResources().getIdentifier(teamPointsList.get(5).getName().toLowerCase(Locale.ROOT), "drawable", getPackageName()));
                card_6.setCardBackgroundColor(getResources().getColor(getResources().getIdentifier(teamPointsList.get(5).getName().toLowerCase(Locale.ROOT) + "_color", "color", getPackageName())));
                t6_matches.setText(teamPointsList.get(5).getMatches());
                t6_won.setText(teamPointsList.get(5).getWon());
                t6_lost.setText(teamPointsList.get(5).getLost());
                t6_tied.setText(teamPointsList.get(5).getTied());
                t6_points.setText(teamPointsList.get(5).getPoints());
                t6_nrr.setText(teamPointsList.get(5).getNetRunRate());

                // The table is revealed only after all six slots are filled, and the progress bar
                // is hidden last.
                table.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
            }
            super.onPostExecute(aVoid);
        }
    }
}
