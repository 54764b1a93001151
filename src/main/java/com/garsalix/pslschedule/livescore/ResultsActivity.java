/*
 * Lists finished match results scraped from a remote scores page, with banner and interstitial ads
 * and a screen-view analytics hit. GetCricResults downloads and parses the page with Jsoup on a
 * worker thread and builds one MatchResult per finished-match block into the shared matchResults
 * list. Back on the main thread, it either shows a retry panel when the list is empty or reverses
 * the list and hands it to a MatchResultAdapter on the ListView.
 */
package com.garsalix.pslschedule.livescore;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.garsalix.pslschedule.livescore.adapter.MatchResultAdapter;
import com.garsalix.pslschedule.livescore.model.MatchResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ResultsActivity extends AppCompatActivity {

    ListView resultList;
    /**
     * The list is shared across retries and never cleared. The retry panel appears only when this
     * list is empty, so a retry always starts from an empty list.
     */
    List<MatchResult> matchResults;
    MatchResultAdapter adapter;
    ProgressBar progressBar;
    LinearLayout try_again_layout;
    Button try_again;

    private PublisherAdView bannerAd;
    private PublisherInterstitialAd interstitialAd;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        // Records one screen view named ResultsActivity per onCreate.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        //Ad view
        bannerAd = findViewById(R.id.adView5);
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());

        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_schedule));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());


        // Closing the interstitial finishes the activity, completing the back-press path in
        // onBackPressed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
                super.onAdClosed();
            }
        });

        setTitle(getString(R.string.psl_results));

        try_again_layout = findViewById(R.id.try_again_layout);
        try_again = findViewById(R.id.try_again);
        // Each retry needs a new task, since an AsyncTask instance runs only once. Hiding the
        // panel first leaves only the progress bar visible while loading.
        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try_again_layout.setVisibility(View.GONE);
                new GetCricResults().execute();
            }
        });

        resultList = findViewById(R.id.result_list);
        progressBar = findViewById(R.id.progress);
        // The list must exist before the first task runs, because doInBackground appends to it.
        matchResults = new ArrayList<>();
        new GetCricResults().execute();
    }

    /**
     * Back shows the loaded interstitial instead of leaving; the activity then finishes when the
     * ad is closed.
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
        // Banner pause, resume and destroy follow the activity lifecycle, each guarded against a
        // missing banner view.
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

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Fetches finished matches in the background. doInBackground only fills matchResults; views
     * are touched only in onPreExecute and onPostExecute on the main thread.
     */
    class GetCricResults extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Performs a blocking download and parse of the season scores page. Each div with
                // class cscore--final is taken as one finished match.
                Document doc = Jsoup.connect("http://www.espncricinfo.com/scores/series/8679/season/2019").get();
                Elements matchDays = doc.select("div.cscore--final");
                for (Element match : matchDays) {
                    MatchResult matchResult = new MatchResult();
                    String teams = match.select("div.cscore_info-overview").text();
                    // The overview text is expected to look like "<match>, ... at <venue>,
                    // <date>". The match is the text before the first comma, and the date is the
                    // text after the last comma plus its following space. The venue runs from
                    // after " at " to the last comma, and is empty without " at ". For example,
                    // "A, B v C at X, D" gives match "A", venue "X" and date "D". A match whose
                    // text has no comma is skipped.
                    if (!teams.contains(",")) {
                        continue;
                    }
                    String match_name = teams.substring(0, teams.indexOf(","));
                    String match_date = teams.substring(teams.lastIndexOf(",") + 2);
                    String match_venue = teams.contains(" at ") ? teams.substring(teams.indexOf(" at ") + 4, teams.lastIndexOf(",")) : "";
                    matchResult.setMatch(match_name);
                    matchResult.setDate(match_date);
                    matchResult.setVenue(match_venue);

                    // Each team name is the second child of the first and second truncate blocks.
                    // This expects at least two such blocks, each with at least two children.
                    Elements data = match.select("div.cscore_truncate");
                    String match_team1 = data.get(0).children().get(1).text();
                    matchResult.setTeam1(match_team1);
                    String match_team2 = data.get(1).children().get(1).text();
                    matchResult.setTeam2(match_team2);

                    Elements score = match.select("div.cscore_score");
                    // A match without both scores, such as an abandoned one, is skipped.
                    if (score.size() < 2) {
                        continue;
                    }
                    // Only the text before the first opening parenthesis is kept, including any
                    // space before it. For example, 150/6 (20 ov) becomes 150/6 followed by a
                    // space. Text without a parenthesis is used as it is.
                    String score_team1 = score.get(0).text();
                    if (score_team1.contains("(")) {
                        score_team1 = score_team1.substring(0, score_team1.indexOf("("));
                        matchResult.setTeam1_score(score_team1);
                    } else
                        matchResult.setTeam1_score(score_team1);

                    String score_team2 = score.get(1).text();
                    if (score_team2.contains("(")) {
                        score_team2 = score_team2.substring(0, score_team2.indexOf("("));
                        matchResult.setTeam2_score(score_team2);
                    } else
                        matchResult.setTeam2_score(score_team2);

                    // The first notes block is the status; eq(0) is empty when there is none, and
                    // the status is then empty.
                    String match_status = match.select("div.cscore_notes").eq(0).text();
                    matchResult.setMatch_status(match_status);
                    matchResults.add(matchResult);
                }
            } catch (IOException e) {
                // On a network error, the matches parsed so far stay in the list; an empty list
                // leads to the retry panel.
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (matchResults.isEmpty()) {
                progressBar.setVisibility(View.GONE);
                try_again_layout.setVisibility(View.VISIBLE);
            } else {
                // Reversed in place, so the page's last match is listed first. This happens once
                // per activity, because a non-empty result never offers a retry.
                Collections.reverse(matchResults);
                progressBar.setVisibility(View.GONE);
                resultList.setVisibility(View.VISIBLE);
                // A new adapter wraps the shared list each time results arrive.
                adapter = new MatchResultAdapter(ResultsActivity.this, matchResults);
                resultList.setAdapter(adapter);
            }
            super.onPostExecute(aVoid);
        }
    }
}
