/*
 * Offers five venue buttons that each open FullScheduleActivity with a venue code in the "team"
 * extra, and runs a banner ad tied to the activity's pause, resume and destroy. The codes 11, 22,
 * 33, 44 and 55 must match the venue cases in FullScheduleActivity's switch, which filters by
 * location on that value.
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
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ScheduleByLocationActivity extends AppCompatActivity implements View.OnClickListener {

    private Button loc1, loc2, loc3, loc4, loc5;
    private PublisherAdView bannerAd;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_by_location);

        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        bannerAd = findViewById(R.id.adView8);
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());

        // The typeface is loaded once and applied to all five buttons, and all five send their
        // clicks to onClick.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/sanson.otf");

        loc1 = findViewById(R.id.l1);
        loc2 = findViewById(R.id.l2);
        loc3 = findViewById(R.id.l3);
        loc4 = findViewById(R.id.l4);
        loc5 = findViewById(R.id.l5);

        loc1.setTypeface(font); loc2.setTypeface(font); loc3.setTypeface(font); loc4.setTypeface(font); loc5.setTypeface(font);
        loc1.setOnClickListener(this); loc2.setOnClickListener(this); loc3.setOnClickListener(this); loc4.setOnClickListener(this); loc5.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Intent intent;

        // One intent is built before the switch, and each case only sets the extra; a click from
        // any other view builds the intent but starts nothing.
        intent = new Intent(ScheduleByLocationActivity.this,FullScheduleActivity.class);

        switch (view.getId()){
            case R.id.l1:
                // l1 to l5 send 11, 22, 33, 44 and 55, which FullScheduleActivity maps to Dubai,
                // Sharjah, Abu Dhabi, Lahore and Karachi. The key is named team, but there values
                // of 11 and above are venue codes.
                intent.putExtra("team",11);
                startActivity(intent);
                break;
            case R.id.l2:
                intent.putExtra("team",22);
                startActivity(intent);
                break;
            case R.id.l3:
                intent.putExtra("team",33);
                startActivity(intent);
                break;
            case R.id.l4:
                intent.putExtra("team",44);
                startActivity(intent);
                break;
            case R.id.l5:
                intent.putExtra("team",55);
                startActivity(intent);
                break;

        }

    }
    /**
     * As in the other screens, the banner pauses before super.onPause, resumes after
     * super.onResume and is destroyed before super.onDestroy.
     */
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
