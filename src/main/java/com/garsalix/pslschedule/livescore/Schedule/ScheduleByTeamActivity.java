/*
 * Shows six team cards and opens FullScheduleActivity with the tapped card's team number, 1 to 6,
 * in the "team" extra. onCreate reports a screen view to the shared analytics tracker, starts
 * loading the banner ad and registers this activity as the single click listener for all six
 * cards, so onClick tells them apart by view id. The pause, resume and destroy overrides forward
 * those lifecycle steps to the banner ad.
 */
package com.garsalix.pslschedule.livescore.Schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.garsalix.pslschedule.livescore.AnalyticsApplication;
import com.garsalix.pslschedule.livescore.R;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ScheduleByTeamActivity extends AppCompatActivity implements View.OnClickListener {

    private Tracker mTracker;

    private PublisherAdView bannerAd;

    private CardView team1, team2, team3, team4, team5, team6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_by_team);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        // The screen name is the class's simple name, so the hit is labelled
        // ScheduleByTeamActivity.
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        //bannerAd
        bannerAd = findViewById(R.id.adView7);
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());

        // Each card id t1 to t6 has a matching case in onClick, so adding a card needs both a
        // lookup and listener here and a new case there.
        team1 = findViewById(R.id.t1);
        team2 = findViewById(R.id.t2);
        team3 = findViewById(R.id.t3);
        team4 = findViewById(R.id.t4);
        team5 = findViewById(R.id.t5);
        team6 = findViewById(R.id.t6);

        team1.setOnClickListener(this);
        team2.setOnClickListener(this);
        team3.setOnClickListener(this);
        team4.setOnClickListener(this);
        team5.setOnClickListener(this);
        team6.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One intent is built for each click; a view id with no matching case leaves it unstarted.
        // For example, tapping card t4 puts team=4 and starts FullScheduleActivity.
        Intent intent = new Intent(this, FullScheduleActivity.class);

        switch (v.getId()) {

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
                intent.putExtra("team", 4);
                startActivity(intent);
                break;
            case R.id.t5:
                intent.putExtra("team", 5);
                startActivity(intent);
                break;
            case R.id.t6:
                intent.putExtra("team", 6);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed only after it resumes, so it
        // runs only between those two calls.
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
        // The ad is destroyed before super.onDestroy, so it is released before the activity itself
        // is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
