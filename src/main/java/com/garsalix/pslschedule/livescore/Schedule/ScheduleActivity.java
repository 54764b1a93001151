/*
 * Shows the schedule menu, where four buttons in a custom font each start another schedule screen,
 * and loads a banner and an interstitial ad when the screen is created. The interstitial controls
 * leaving. When back is pressed it is shown if it has loaded, and closing it finishes this
 * activity; if it has not loaded, back works as usual.
 */
package com.garsalix.pslschedule.livescore.Schedule;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.garsalix.pslschedule.livescore.AnalyticsApplication;
import com.garsalix.pslschedule.livescore.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ScheduleActivity extends AppCompatActivity implements View.OnClickListener{

    private Button full, qualnfinal, by_team, by_location;
    private PublisherInterstitialAd interstitialAd;
    private PublisherAdView bannerAd;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        bannerAd = findViewById(R.id.adView2);
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());

        // The interstitial is requested at creation so it has time to load before the user presses
        // back.
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_schedule));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                finish();
                super.onAdClosed();
            }
        });

        setTitle(getString(R.string.psl_schedule));
        // The typeface is loaded once from the app's assets and shared by all four buttons, which
        // all send their clicks to onClick.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/sanson.otf");

        full = findViewById(R.id.full); full.setOnClickListener(this); full.setTypeface(font);
        qualnfinal = findViewById(R.id.qualnfinal); qualnfinal.setOnClickListener(this); qualnfinal.setTypeface(font);
        by_team = findViewById(R.id.by_team); by_team.setOnClickListener(this); by_team.setTypeface(font);
        by_location = findViewById(R.id.by_location); by_location.setOnClickListener(this); by_location.setTypeface(font);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.full:
                // Extra 0 makes FullScheduleActivity show every match.
                startActivity(new Intent(ScheduleActivity.this, FullScheduleActivity.class).putExtra("team",0));
                break;
            case R.id.qualnfinal:
                startActivity(new Intent(ScheduleActivity.this, TestSchedule.class));
                break;
            case R.id.by_team:
                // The team and venue screens are opened without extras; the venue screen adds its
                // own codes when it starts FullScheduleActivity.
                startActivity(new Intent(ScheduleActivity.this, ScheduleByTeamActivity.class));
                break;
            case R.id.by_location:
                startActivity(new Intent(ScheduleActivity.this, ScheduleByLocationActivity.class));
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // If the ad has not finished loading, back leaves at once. If it is shown, the activity
        // ends only when onAdClosed calls finish.
        if (interstitialAd.isLoaded()) interstitialAd.show();
        else
            super.onBackPressed();
    }

    @Override
    public void onPause() {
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

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

}
