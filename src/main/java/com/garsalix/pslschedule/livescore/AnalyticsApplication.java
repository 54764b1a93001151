package com.garsalix.pslschedule.livescore;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Application class named in the manifest. It holds the one analytics tracker that every screen
 * reports its views to.
 */
public class AnalyticsApplication extends Application {

    /**
     * Created on first request and then reused; only the synchronized getter reads or writes it.
     */
    private Tracker mTracker;

    /**
     * Gets the default Tracker for this Application, made on first use and the same one after.
     */
    synchronized public Tracker getDefaultTracker() {
        // The lock stops two threads that ask at the same moment from each creating a tracker.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(getString(R.string.ga_tracking_id));
        }
        return mTracker;
    }
}
