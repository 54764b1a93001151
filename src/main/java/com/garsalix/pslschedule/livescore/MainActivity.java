/*
 * Serves as the home menu: on creation it records a screen view with the shared analytics tracker,
 * loads a banner and an interstitial ad, and gives seven buttons a custom font with this activity
 * as their click listener. Clicks are routed by view id to the matching screen. Pressing back
 * shows the interstitial if it has loaded and finishes the activity once the ad is closed, so back
 * leaves the menu either way. The banner is paused, resumed and destroyed along with the activity
 * lifecycle.
 */
package com.garsalix.pslschedule.livescore;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.garsalix.pslschedule.livescore.Schedule.ScheduleActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private FirebaseAnalytics mFirebaseAnalytics;
    private PublisherInterstitialAd interstitialAd;
    private PublisherAdView bannerAd;
    private Button schedule,teams,points_table,results,song,live,highlights;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The tracker comes from the application object, so this cast only succeeds when the app's
        // application class is AnalyticsApplication; the screen name sent is the simple class
        // name, MainActivity.
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        //Admob objects
        bannerAd = findViewById(R.id.adView1);
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());
        FirebaseInstanceId.getInstance().getInstanceId();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The interstitial is requested here, well before it is needed, because onBackPressed only
        // shows it if loading has already finished; otherwise back falls through to the default
        // behaviour.
        interstitialAd=new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_main));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the ad ends the activity, which completes the back press that
                // onBackPressed intercepted to show it.
                finish();
                super.onAdClosed();
            }
        });

        // One typeface loaded from assets is shared by all seven buttons rather than loaded per
        // button.
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/sanson.otf");
        //Button
        live=findViewById(R.id.live);
        live.setOnClickListener(this);
        live.setTypeface(custom_font);
        schedule = findViewById(R.id.schedule);
        schedule.setOnClickListener(this);
        schedule.setTypeface(custom_font);
        teams = findViewById(R.id.teams);
        teams.setOnClickListener(this);
        teams.setTypeface(custom_font);
        points_table=findViewById(R.id.points_table);
        points_table.setOnClickListener(this);
        points_table.setTypeface(custom_font);
        results=findViewById(R.id.results);
        results.setOnClickListener(this);
        results.setTypeface(custom_font);
        song=findViewById(R.id.song);
        song.setOnClickListener(this);
        song.setTypeface(custom_font);
        highlights=findViewById(R.id.highlights);
        highlights.setOnClickListener(this);
        highlights.setTypeface(custom_font);

    }

    @Override
    public void onClick(View v) {

        // Only the seven buttons registered in onCreate use this listener; each id opens one
        // screen with a new intent, and any other id is ignored.
        switch (v.getId()) {
            case R.id.live:
                startActivity(new Intent(MainActivity.this, LiveScoreActivity.class));
                break;
            case R.id.schedule:
                startActivity(new Intent(MainActivity.this, ScheduleActivity.class));
                break;
            case R.id.teams:
                startActivity(new Intent(MainActivity.this, SelectTeamActivity.class));
                break;
            case R.id.points_table:
                startActivity(new Intent(MainActivity.this, PointsTableActivity.class));
                break;
            case R.id.results:
                startActivity(new Intent(MainActivity.this, ResultsActivity.class));
                break;
            case R.id.song:
                startActivity(new Intent(MainActivity.this, SongActivity.class));
                break;
            case R.id.highlights:
                startActivity(new Intent(MainActivity.this, HighlightsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // When the ad is shown, super.onBackPressed is skipped and the listener's finish call does
        // the exit once the ad closes.
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call, resumed after it and destroyed before
        // super.onDestroy, so it stops working while the activity is not in the foreground.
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
}
