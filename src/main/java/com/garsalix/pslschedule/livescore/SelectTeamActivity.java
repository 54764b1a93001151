/*
 * Shows six team cards, reports one screen view to the shared analytics tracker each time the
 * activity is created, and loads a banner ad. Each card click builds one intent for
 * TeamDetailsActivity that carries the card's team number in the int "team" extra. The ad view is
 * kept in a field so the activity's pause, resume and destroy callbacks can pass each step on to
 * it.
 */
package com.garsalix.pslschedule.livescore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Hub screen with the same six team cards as the schedule by team; tapping one opens
 * TeamDetailsActivity for that team.
 */
public class SelectTeamActivity extends AppCompatActivity implements View.OnClickListener {

    private Tracker mTracker;

    private PublisherAdView bannerAd;

    private CardView team1, team2, team3, team4, team5, team6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_by_team);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The tracker comes from the application object, so every screen reports to the one
        // instance it builds on first use. The cast only works while AnalyticsApplication is the
        // app's application class.
        mTracker = application.getDefaultTracker();
        // The name is set on the shared tracker before the hit is built, so this view is logged
        // under this class's simple name. The name stays on the tracker until another screen sets
        // its own.
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        setTitle("PSL 4 Teams");

        //bannerAd
        bannerAd = findViewById(R.id.adView7);
        // The request is built with no targeting. The view is kept in a field so the lifecycle
        // methods below can reach it.
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());

        // The cards show iu, kk, lq, ms, pz and qg in that order.
        team1 = findViewById(R.id.t1);
        team2 = findViewById(R.id.t2);
        team3 = findViewById(R.id.t3);
        team4 = findViewById(R.id.t4);
        team5 = findViewById(R.id.t5);
        team6 = findViewById(R.id.t6);

        // All six cards share this activity as their listener, and onClick tells them apart by
        // view id.
        team1.setOnClickListener(this);
        team2.setOnClickListener(this);
        team3.setOnClickListener(this);
        team4.setOnClickListener(this);
        team5.setOnClickListener(this);
        team6.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, TeamDetailsActivity.class);

        // For example, tapping the fourth card (ms) puts 6 in the extra, and tapping the fifth
        // (pz) puts 4. A view id outside the six cases starts nothing, because there is no default
        // branch.
        switch (v.getId()) {

            // The "team" extra is TeamDetailsActivity's own number for the card's team: 1 iu,
            // 2 kk, 3 lq, 4 pz, 5 qg and 6 ms, which is not the card order.
            case R.id.t1:
                intent.putExtra("team", 1);
                startActivity(intent);
                break;
            case R.id.t2:
                intent.putExtra("team", 2);
                startActivity(intent);
                break;
            case R.id.t3:
                intent.putExtra("team", 3);
                startActivity(intent);
                break;
            case R.id.t4:
                intent.putExtra("team", 6);
                startActivity(intent);
                break;
            case R.id.t5:
                intent.putExtra("team", 4);
                startActivity(intent);
                break;
            case R.id.t6:
                intent.putExtra("team", 5);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause handling. The null check skips the ad
        // if the field was never set.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The activity's own resume runs first, then the ad resumes, the reverse of onPause's
        // order.
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad's resources are freed before the activity's own teardown.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
