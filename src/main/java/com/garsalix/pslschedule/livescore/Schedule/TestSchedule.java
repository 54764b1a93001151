/*
 * Loads the full match schedule from the Firestore "schedule" collection, sorted by the date
 * field, and shows it in a ListView through TestScheduleAdapter. onCreate starts the query and
 * then creates the adapter over the same scheduleList. When the query completes, the callback
 * appends one ScheduleItem per document, notifies the adapter and swaps the progress bar for the
 * list, or shows a "Failed!" toast. Analytics, the banner ad and its lifecycle calls follow the
 * same pattern as ScheduleByTeamActivity. The inner AsyncTask GetSchedule repeats the query with
 * its own list and a ScheduleAdapter.
 */
package com.garsalix.pslschedule.livescore.Schedule;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.garsalix.pslschedule.livescore.AnalyticsApplication;
import com.garsalix.pslschedule.livescore.R;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class TestSchedule extends AppCompatActivity {

    private Tracker mTracker;

    private ProgressBar progressBar;
    private ListView scheduleView;
    private TestScheduleAdapter adapter;
    private FirebaseFirestore db;
    private ArrayList<ScheduleItem> scheduleList;

    private PublisherAdView bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_schedule);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        //bannerAd
        bannerAd = findViewById(R.id.adView12);
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());

        // The title is a fixed string and does not come from the loaded data.
        setTitle("PSL 2019 Schedule");
        progressBar = findViewById(R.id.test_progress);
        scheduleView = findViewById(R.id.test_schedule_view);
        scheduleList = new ArrayList<>();
        db = FirebaseFirestore.getInstance();

        // The server sorts by the stored date value, and the list keeps that order because items
        // are appended in result order.
        db.collection("schedule")
                .orderBy("date")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {

                            for (DocumentSnapshot dc : task.getResult().getDocuments()) {

                                // toObject maps each document's fields onto a new ScheduleItem
                                // through its no-argument constructor.
                                ScheduleItem item = dc.toObject(ScheduleItem.class);
                                scheduleList.add(item);

                            }

                            // The adapter is assigned further down in onCreate, so this call
                            // depends on the completion listener running after onCreate has
                            // returned.
                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                            scheduleView.setVisibility(View.VISIBLE);

                        } else {
                            // On failure only a toast is shown; the visibility of the progress bar
                            // and the list is left unchanged.
                            Toast.makeText(TestSchedule.this, "Failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


        // The adapter wraps scheduleList itself, not a copy, so the items the callback adds reach
        // it and show after notifyDataSetChanged.
        adapter = new TestScheduleAdapter(this, scheduleList);

        scheduleView.setAdapter(adapter);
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

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Keeps its own progress bar, list view, adapter and schedule list fields, which shadow the
     * activity's fields of the same names inside this class.
     */
    class GetSchedule extends AsyncTask<Void, Void, Void> {

        ProgressBar progressBar;
        ListView scheduleView;
        ScheduleAdapter adapter;
        ArrayList<ScheduleItem> scheduleList;

        GetSchedule() {

            progressBar = findViewById(R.id.test_progress);
            scheduleView = findViewById(R.id.test_schedule_view);
            scheduleList = new ArrayList<>();
        }

        @Override
        protected void onPreExecute() {

            // Shows the progress bar and hides the list before the query is issued.
            progressBar.setVisibility(View.VISIBLE);
            scheduleView.setVisibility(View.INVISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            db.collection("schedule")
                    .orderBy("date")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {

                                for (DocumentSnapshot dc : task.getResult().getDocuments()) {

                                    ScheduleItem item = dc.toObject(ScheduleItem.class);
                                    scheduleList.add(item);

                                }

                            } else {
                                Toast.makeText(TestSchedule.this, "Failed!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Uses ScheduleAdapter rather than TestScheduleAdapter, built over this task's own
            // scheduleList.
            adapter = new ScheduleAdapter(TestSchedule.this, scheduleList);

            scheduleView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
            scheduleView.setVisibility(View.VISIBLE);

            super.onPostExecute(aVoid);
        }
    }

}
