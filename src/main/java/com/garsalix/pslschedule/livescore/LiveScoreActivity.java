/*
 * Shows a match scorecard screen driven by a value listener on the root of a Firebase Realtime
 * Database. While the database's live flag is false, onDataChange fills team names, logos, match
 * name and a start time or toss message straight from the database. While it is true, onDataChange
 * stores the page address in the static URL field and starts a Handler loop that runs a
 * RefreshScore task every 16 to 22 seconds. Each task downloads and parses that page with Jsoup
 * off the main thread, then writes scores, batters, bowlers and a timeline into the views. The
 * lifecycle methods stop and restart this loop, and the back key shows a preloaded interstitial ad
 * whose closing ends the activity.
 */
package com.garsalix.pslschedule.livescore;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class LiveScoreActivity extends AppCompatActivity {

    /**
     * Created while the activity is constructed on the main thread, so the runnable posted to it
     * runs there too, which RefreshScore.execute needs.
     */
    Handler handler = new Handler();
    /**
     * One refresh step: starts a scrape, then schedules itself again, so once started it repeats
     * until its callbacks are removed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // nextInt(6000) gives 0 to 5999, so the delay runs from 16000 to 21999 ms, about 16 to
            // 22 seconds between scrapes.
            int delay = new Random().nextInt(6000) + 16000;
            new RefreshScore().execute();
            handler.postDelayed(this, delay);
        }
    };

    /**
     * The listener is kept in a field so onDestroy can detach exactly this registration from the
     * root reference.
     */
    FirebaseDatabase database;
    DatabaseReference db;
    ValueEventListener listener;

    /**
     * Last live flag read from the database; onResume uses it to decide whether to restart the
     * refresh loop, and it stays false until the first data arrives.
     */
    boolean live;
    /**
     * Static, so RefreshScore reads it from its background thread; it is set from the "url" child
     * on every data change before any refresh starts.
     */
    public static String URL = "";
    public static String Time = "";
    private PublisherAdView bannerAd;
    private PublisherInterstitialAd interstitialAd;
    ProgressBar progressBar;

    private Tracker mTracker;

    private TextView match_name;
    ImageView team1_logo;
    ImageView team2_logo;

    private TextView team1_name;
    private TextView team1_score;
    private TextView team1_overs;

    private TextView team2_name;
    private TextView team2_score;
    private TextView team2_overs;

    private TextView bat1_name;
    private TextView bat1_r;
    private TextView bat1_b;
    private TextView bat1_4s;
    private TextView bat1_6s;
    private TextView bat1_sr;

    private TextView bat2_name;
    private TextView bat2_r;
    private TextView bat2_b;
    private TextView bat2_4s;
    private TextView bat2_6s;
    private TextView bat2_sr;

    private TextView bol1_name;
    private TextView bol1_o;
    private TextView bol1_m;
    private TextView bol1_r;
    private TextView bol1_econ;
    private TextView bol1_w;
    private TextView bol1_0s;
    private TextView bol1_4s;
    private TextView bol1_6s;

    private TextView bol2_name;
    private TextView bol2_o;
    private TextView bol2_m;
    private TextView bol2_r;
    private TextView bol2_econ;
    private TextView bol2_w;
    private TextView bol2_0s;
    private TextView bol2_4s;
    private TextView bol2_6s;

    private TextView match_status;
    TextView time_line;

    /**
     * Order matters here: analytics, both ads and the database listener are set up first, then
     * every view is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_score);

        // Get tracker.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        // Set screen name.
        mTracker.setScreenName(this.getClass().getSimpleName());

        // Send a screen view.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        setTitle("PSL 4 Live Score");

        bannerAd = findViewById(R.id.adView10);
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());

        // Loaded at creation so it has time to become ready before the user presses back.
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_live));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        // Closing the ad ends the activity, which completes the back press that onBackPressed
        // turned into showing the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
                super.onAdClosed();
            }
        });

        database = FirebaseDatabase.getInstance();
        db = database.getReference();
        // Listens on the database root, so any change anywhere in it calls onDataChange again.
        // Firebase delivers these calls on the main thread after onCreate has returned, so the
        // views bound further down are set by the time they are used. It is removed in onDestroy.
        listener = db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The root is expected to hold "live" and "url", plus "team1", "team2", "time",
                // "toss" and "match" when not live, or "match" when live; a missing child makes
                // getValue() return null here.
                live = (Boolean) dataSnapshot.child("live").getValue();
                URL = dataSnapshot.child("url").getValue().toString();

                if (!live) {
                    String team1 = dataSnapshot.child("team1").getValue().toString();
                    team1_name.setText(team1);
                    String team2 = dataSnapshot.child("team2").getValue().toString();
                    team2_name.setText(team2);
                    // Looks up a drawable whose resource name is the team name in lower case, so
                    // each team's logo must be saved under that lower-case name.
                    team1_logo.setImageResource(getResources().getIdentifier(team1.toLowerCase(Locale.ROOT), "drawable", getPackageName()));
                    team2_logo.setImageResource(getResources().getIdentifier(team2.toLowerCase(Locale.ROOT), "drawable", getPackageName()));
                    // The value is read as text and parsed, so it may be stored as a number or a
                    // numeric string; Date takes it as milliseconds since the epoch.
                    long time = Long.parseLong(dataSnapshot.child("time").getValue().toString());
                    String toss = dataSnapshot.child("toss").getValue().toString();

                    // An empty toss string means the match has not begun, so the start time is
                    // shown instead, formatted as a 12-hour time with AM/PM and a short month name
                    // with day, in the device's default locale and time zone.
                    if (toss.isEmpty()) {
                        Date date = new Date(time);
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");
                        String currentTime = sdf.format(date);
                        String currentDate = dateFormat.format(date);
                        match_status.setText("Match will start at " + currentTime + " on " + currentDate);
                    } else {
                        match_status.setText(toss);
                    }

                    String match = dataSnapshot.child("match").getValue().toString();
                    match_name.setText(match);
                    // No scrape runs in this branch, so the spinner is hidden here rather than by
                    // RefreshScore.
                    progressBar.setVisibility(View.GONE);

                } else {
                    String match = dataSnapshot.child("match").getValue().toString();
                    match_name.setText(match);
                    URL = dataSnapshot.child("url").getValue().toString();

                    // Starts the refresh loop right away. Each later change while live replaces the
                    // scheduled refresh, so only one loop runs.
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the database refuses or drops the listener; the screen closes
                // because no data will arrive.
                finish();
            }
        });

        progressBar = findViewById(R.id.progress_bar);

        match_name = findViewById(R.id.match_name);
        team1_logo = findViewById(R.id.team1_logo);
        team2_logo = findViewById(R.id.team2_logo);

        team1_name = findViewById(R.id.team1_name);
        team1_score = findViewById(R.id.team1_score);
        team1_overs = findViewById(R.id.team1_overs);

        team2_name = findViewById(R.id.team2_name);
        team2_score = findViewById(R.id.team2_score);
        team2_overs = findViewById(R.id.team2_overs);

        bat1_name = findViewById(R.id.bat1_name);
        bat1_r = findViewById(R.id.bat1_r);
        bat1_b = findViewById(R.id.bat1_b);
        bat1_4s = findViewById(R.id.bat1_4s);
        bat1_6s = findViewById(R.id.bat1_6s);
        bat1_sr = findViewById(R.id.bat1_sr);

        bat2_name = findViewById(R.id.bat2_name);
        bat2_r = findViewById(R.id.bat2_r);
        bat2_b = findViewById(R.id.bat2_b);
        bat2_4s = findViewById(R.id.bat2_4s);
        bat2_6s = findViewById(R.id.bat2_6s);
        bat2_sr = findViewById(R.id.bat2_sr);

        bol1_name = findViewById(R.id.bol1_name);
        bol1_o = findViewById(R.id.bol1_o);
        bol1_m = findViewById(R.id.bol1_m);
        bol1_r = findViewById(R.id.bol1_r);
        bol1_econ = findViewById(R.id.bol1_econ);
        bol1_w = findViewById(R.id.bol1_w);
        bol1_0s = findViewById(R.id.bol1_0s);
        bol1_4s = findViewById(R.id.bol1_4s);
        bol1_6s = findViewById(R.id.bol1_6s);

        bol2_name = findViewById(R.id.bol2_name);
        bol2_o = findViewById(R.id.bol2_o);
        bol2_m = findViewById(R.id.bol2_m);
        bol2_r = findViewById(R.id.bol2_r);
        bol2_econ = findViewById(R.id.bol2_econ);
        bol2_w = findViewById(R.id.bol2_w);
        bol2_0s = findViewById(R.id.bol2_0s);
        bol2_4s = findViewById(R.id.bol2_4s);
        bol2_6s = findViewById(R.id.bol2_6s);

        match_status = findViewById(R.id.match_status);
        time_line = findViewById(R.id.time_line);
    }

    @Override
    public void onBackPressed() {
        // Until the interstitial has loaded, back behaves normally; once loaded, back shows the ad
        // and leaves the finish to onAdClosed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // The ad view is paused, resumed and destroyed in step with the activity so it does not
        // keep working off screen.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        // Stops pending scheduled refreshes while paused; onResume starts them again. A scrape
        // already running still finishes and updates the views.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        // The first resume after creation finds live still false, so the database listener starts
        // the loop there; later resumes restart it immediately when the match is live.
        if (live) {
            handler.removeCallbacks(runnable);
            runnable.run();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // Detaching the listener stops further onDataChange calls from touching this destroyed
        // activity's views or restarting the loop.
        db.removeEventListener(listener);
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * A new instance runs for every refresh, so all its string fields start null; any value not
     * found on this pass stays null and shows as "-".
     */
    public class RefreshScore extends AsyncTask<Void, Void, Void> {
        String team1Name, team2Name, team1Score, team2Score, team1Overs, team2Overs, matchName, matchStatus,
                bat1name, bat1r, bat1b, bat14s, bat16s, bat1sr,
                bat2name, bat2r, bat2b, bat24s, bat26s, bat2sr,
                bol1name, bol1o, bol1m, bol1r, bol1econ, bol1w, bol10s, bol14s, bol16s,
                bol2name, bol2o, bol2m, bol2r, bol2econ, bol2w, bol20s, bol24s, bol26s,
                bowler1, bowler2, timeline_1, timeline_2;


        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the spinner is visible for the
            // whole download and is hidden again in onPostExecute.
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Network fetch and parse of the static URL; this blocks its background thread
                // until the whole page has arrived.
                Document document = Jsoup.connect(URL).get();
                Elements teamNames = document.getElementsByClass("cscore_name cscore_name--abbrev");
                // The first match is taken as team 1 and the second as team 2, in document order.
                team1Name = teamNames.get(0).text();
                team2Name = teamNames.get(1).text();

                Elements scores = document.getElementsByClass("cscore_score ");
                String team1 = scores.get(0).text();
                String team2 = scores.get(1).text();

                // For a score like "145/3 (17.2 ov)" this keeps the text before "(", giving "145/3
                // ", trailing space included. Text without "(" is cut after its "*", if any, or
                // used whole.
                if (!team1.isEmpty()) {
                    if (team1.contains("*")) {
                        team1Score = team1.substring(0, team1.indexOf("*") + 1);
                    }
                    if (team1.contains("(")) {
                        team1Score = team1.substring(0, team1.indexOf("("));
                    } else if (!team1.contains("*")) {
                        team1Score = team1;
                    }
                }

                if (!team2.isEmpty()) {
                    if (team2.contains("*")) {
                        team2Score = team2.substring(0, team2.indexOf("*") + 1);
                    }
                    if (team2.contains("(")) {
                        team2Score = team2.substring(0, team2.indexOf("("));
                    } else if (!team2.contains("*")) {
                        team2Score = team2;
                    }
                }

                // For "145/3 (17.2 ov)", "(" is at 6 and "ov" at 12, so substring(7, 11) gives
                // "17.2", and the -1 drops the space before "ov"; the result is "Overs: 17.2".
                if (team1.contains("ov")) {
                    team1Overs = "Overs: " + team1.substring(team1.indexOf("(") + 1, team1.indexOf("ov") - 1);
                }

                if (team2.contains("ov")) {
                    team2Overs = "Overs: " + team2.substring(team2.indexOf("(") + 1, team2.indexOf("ov") - 1);
                }

                Elements statusMessage = document.getElementsByClass("cscore_notes_game");
                // Without a status element, matchStatus stays null and onPostExecute shows "-".
                if (!statusMessage.isEmpty()) {
                    matchStatus = statusMessage.get(0).text();
                }

                Elements names = document.getElementsByClass("short-name");
                // The first four matches are used in order as batter 1, batter 2, bowler 1 and
                // bowler 2.
                bat1name = names.get(0).text();
                bat2name = names.get(1).text();
                bol1name = names.get(2).text();
                bol2name = names.get(3).text();

                // Every table cell on the page in document order; the stats below are read by
                // fixed position, so any other cell count or order shifts or breaks every value
                // after it.
                Elements batters_bowlers = document.select("td");
                // Batter 1 uses cells 2 to 6 and batter 2 the same five fields 12 cells later, at
                // 14 to 18.
                bat1r = batters_bowlers.get(2).text();
                bat1b = batters_bowlers.get(3).text();
                bat14s = batters_bowlers.get(4).text();
                bat16s = batters_bowlers.get(5).text();
                bat1sr = batters_bowlers.get(6).text();

                bat2r = batters_bowlers.get(14).text();
                bat2b = batters_bowlers.get(15).text();
                bat24s = batters_bowlers.get(16).text();
                bat26s = batters_bowlers.get(17).text();
                bat2sr = batters_bowlers.get(18).text();

                // Bowler 1 uses cells 26 to 33 and bowler 2 the same eight fields 14 cells later,
                // at 40 to 47; note the wickets cell comes before economy.
                bol1o = batters_bowlers.get(26).text();
                bol1m = batters_bowlers.get(27).text();
                bol1r = batters_bowlers.get(28).text();
                bol1w = batters_bowlers.get(29).text();
                bol1econ = batters_bowlers.get(30).text();
                bol10s = batters_bowlers.get(31).text();
                bol14s = batters_bowlers.get(32).text();
                bol16s = batters_bowlers.get(33).text();

                bol2o = batters_bowlers.get(40).text();
                bol2m = batters_bowlers.get(41).text();
                bol2r = batters_bowlers.get(42).text();
                bol2w = batters_bowlers.get(43).text();
                bol2econ = batters_bowlers.get(44).text();
                bol20s = batters_bowlers.get(45).text();
                bol24s = batters_bowlers.get(46).text();
                bol26s = batters_bowlers.get(47).text();

                // Both candidate timeline cells are kept, and onPostExecute decides which one
                // holds the timeline text.
                timeline_1 = batters_bowlers.get(54).text();
                timeline_2 = batters_bowlers.get(55).text();

                Elements match_details = document.getElementsByClass("cscore_info-overview");
                // Read last, so a failure in any earlier lookup leaves matchName null as well.
                matchName = match_details.get(0).text();

            } catch (Exception ex) {
                // Any failure, such as a network error or an index past the end of a list, stops
                // parsing at that point; fields set before it keep their values and the rest stay
                // null.
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Names and logos are only replaced when found, so a failed scrape keeps the ones
            // shown before.
            if (team1Name != null) {
                team1_name.setText(team1Name);
                team1_logo.setImageResource(getResources().getIdentifier(team1Name.toLowerCase(Locale.ROOT), "drawable", getPackageName()));
            }
            if (team2Name != null) {
                team2_name.setText(team2Name);
                team2_logo.setImageResource(getResources().getIdentifier(team2Name.toLowerCase(Locale.ROOT), "drawable", getPackageName()));
            }
            // Every other field falls back to "-" when null, so a failed scrape clears earlier
            // values instead of leaving them shown.
            if (team1Score != null)
                team1_score.setText(team1Score);
            else
                team1_score.setText("-");
            if (team2Score != null)
                team2_score.setText(team2Score);
            else
                team2_score.setText("-");
            if (team1Overs != null)
                team1_overs.setText(team1Overs);
            else
                team1_overs.setText("-");
            if (team2Overs != null)
                team2_overs.setText(team2Overs);
            else
                team2_overs.setText("-");
            if (matchStatus != null)
                match_status.setText(matchStatus);
            else
                match_status.setText("-");
            if (bat1name != null)
                bat1_name.setText(bat1name);
            else
                bat1_name.setText("-");
            if (bat1r != null)
                bat1_r.setText(bat1r);
            else
                bat1_r.setText("-");
            if (bat1b != null)
                bat1_b.setText(bat1b);
            else
                bat1_b.setText("-");
            if (bat14s != null)
                bat1_4s.setText(bat14s);
            else
                bat1_4s.setText("-");
            if (bat16s != null)
                bat1_6s.setText(bat16s);
            else
                bat1_6s.setText("-");
            if (bat1sr != null)
                bat1_sr.setText(bat1sr);
            else
                bat1_sr.setText("-");
            if (bat2name != null)
                bat2_name.setText(bat2name);
            else
                bat2_name.setText("-");
            if (bat2r != null)
                bat2_r.setText(bat2r);
            else
                bat2_r.setText("-");
            if (bat2b != null)
                bat2_b.setText(bat2b);
            else
                bat2_b.setText("-");
            if (bat24s != null)
                bat2_4s.setText(bat24s);
            else
                bat2_4s.setText("-");
            if (bat26s != null)
                bat2_6s.setText(bat26s);
            else
                bat2_6s.setText("-");
            if (bat2sr != null)
                bat2_sr.setText(bat2sr);
            else
                bat2_sr.setText("-");

            if (bol1name != null)
                bol1_name.setText(bol1name);
            else
                bol1_name.setText("-");
            if (bol1o != null)
                bol1_o.setText(bol1o);
            else
                bol1_o.setText("-");
            if (bol1m != null)
                bol1_m.setText(bol1m);
            else
                bol1_m.setText("-");
            if (bol1r != null)
                bol1_r.setText(bol1r);
            else
                bol1_r.setText("-");
            if (bol1w != null)
                bol1_w.setText(bol1w);
            else
                bol1_w.setText("-");
            if (bol1econ != null)
                bol1_econ.setText(bol1econ);
            else
                bol1_econ.setText("-");
            if (bol10s != null)
                bol1_0s.setText(bol10s);
            else
                bol1_0s.setText("-");
            if (bol14s != null)
                bol1_4s.setText(bol14s);
            else
                bol1_4s.setText("-");
            if (bol16s != null)
                bol1_6s.setText(bol16s);
            else
                bol1_6s.setText("-");

            if (bol2name != null)
                bol2_name.setText(bol2name);
            else
                bol2_name.setText("-");
            if (bol2o != null)
                bol2_o.setText(bol2o);
            else
                bol2_o.setText("-");
            if (bol2m != null)
                bol2_m.setText(bol2m);
            else
                bol2_m.setText("-");
            if (bol2r != null)
                bol2_r.setText(bol2r);
            else
                bol2_r.setText("-");
            if (bol2w != null)
                bol2_w.setText(bol2w);
            else
                bol2_w.setText("-");
            if (bol2econ != null)
                bol2_econ.setText(bol2econ);
            else
                bol2_econ.setText("-");
            if (bol20s != null)
                bol2_0s.setText(bol20s);
            else
                bol2_0s.setText("-");
            if (bol24s != null)
                bol2_4s.setText(bol24s);
            else
                bol2_4s.setText("-");
            if (bol26s != null)
                bol2_6s.setText(bol26s);
            else
                bol2_6s.setText("-");

            // Cell 54 is preferred and cell 55 is the fallback; whichever holds "Recent" is shown
            // with that word replaced, so "Recent: 1 0 4" becomes "Timeline ->: 1 0 4", and if
            // neither holds it the previous timeline text stays.
            if (timeline_1 != null) {
                if (timeline_1.contains("Recent")) {
                    time_line.setText(timeline_1.replace("Recent", "Timeline ->"));
                } else if (timeline_2 != null && timeline_2.contains("Recent")) {
                    time_line.setText(timeline_2.replace("Recent", "Timeline ->"));
                }
            }

            // Hidden after every refresh, whether or not parsing succeeded, which matches the show
            // in onPreExecute.
            progressBar.setVisibility(View.GONE);
            super.onPostExecute(aVoid);
        }
    }
}
