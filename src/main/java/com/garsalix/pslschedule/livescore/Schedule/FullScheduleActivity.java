/*
 * Builds a fixed list of thirty PSL match entries, keeps the part of it chosen by the int extra
 * "team", and shows that part in a ListView through ScheduleAdapter. It also reports a screen view
 * to the analytics tracker and runs a banner ad. Extra values 0 to 6 pick all matches or one
 * team's matches, and 11, 22, 33, 44 and 55 pick one venue; ScheduleActivity sends 0 and
 * ScheduleByLocationActivity sends the venue codes. All of this happens once in onCreate, and the
 * other lifecycle methods only forward pause, resume and destroy to the banner.
 */
package com.garsalix.pslschedule.livescore.Schedule;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.garsalix.pslschedule.livescore.AnalyticsApplication;
import com.garsalix.pslschedule.livescore.R;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class FullScheduleActivity extends AppCompatActivity {

    private ListView scheduleView;
    private PublisherAdView bannerAd;
    /**
     * scheduleList holds every match in the order it was added; List is a new list of only the
     * entries the switch keeps, and it is the list the adapter receives.
     */
    private ArrayList<ScheduleItem> scheduleList, List;
    private ScheduleAdapter adapter;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_schedule);

        // The cast requires the app's Application object to be an AnalyticsApplication; the screen
        // name sent is the simple class name, FullScheduleActivity.
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        bannerAd = findViewById(R.id.adView3);
        // The banner starts loading here; onPause, onResume and onDestroy below manage it for the
        // rest of the activity's life.
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());


        // This is the default title, and every case except 0 replaces it.
        setTitle("PSL 2019 Schedule");
        scheduleView = findViewById(R.id.schedule_view);

        // An absent extra gives 0, which means the full list; the same key carries both team codes
        // and venue codes.
        int choice = getIntent().getIntExtra("team", 0);

        // Entries are added in match order, Match 1 to Match 30, and each filter below keeps that
        // order. Each entry gets two team names from string resources, two logo drawables, then
        // date, weekday, time, venue and match label; the filters compare only the team names and
        // the venue.
        scheduleList = new ArrayList<>();
        scheduleList.add(new ScheduleItem(getString(R.string.iu), getString(R.string.lq), R.drawable.islamabadunited,R.drawable.lahoreqalandars,"14th Feb", "Thur","10:45 PM PST","Dubai","Match 1" ));
        scheduleList.add(new ScheduleItem(getString(R.string.ms), getString(R.string.kk), R.drawable.multansultans,R.drawable.karachikings,"15th Feb", "Fri","04:30 PM PST","Dubai","Match 2" ));
        scheduleList.add(new ScheduleItem(getString(R.string.pz), getString(R.string.qg), R.drawable.peshawarzalmi,R.drawable.quettagladiators,"15th Feb", "Fri","09:00 PM PST","Dubai","Match 3" ));
        scheduleList.add(new ScheduleItem(getString(R.string.iu), getString(R.string.ms), R.drawable.islamabadunited,R.drawable.multansultans,"16th Feb", "Sat","04:30 PM PST","Dubai","Match 4" ));
        scheduleList.add(new ScheduleItem(getString(R.string.lq), getString(R.string.kk), R.drawable.lahoreqalandars,R.drawable.karachikings,"16th Feb", "Sat","09:00 PM PST","Dubai","Match 5" ));
        scheduleList.add(new ScheduleItem(getString(R.string.iu), getString(R.string.qg), R.drawable.islamabadunited,R.drawable.quettagladiators,"17th Feb", "Sun","04:30 PM PST","Dubai","Match 6" ));
        scheduleList.add(new ScheduleItem(getString(R.string.pz), getString(R.string.lq), R.drawable.peshawarzalmi,R.drawable.lahoreqalandars,"17th Feb", "Sun","09:00 PM PST","Dubai","Match 7" ));
        scheduleList.add(new ScheduleItem(getString(R.string.qg), getString(R.string.ms), R.drawable.quettagladiators,R.drawable.multansultans,"20th Feb", "Wed","09:00 PM PST","Sharjah","Match 8" ));

        scheduleList.add(new ScheduleItem(getString(R.string.pz), getString(R.string.kk), R.drawable.peshawarzalmi,R.drawable.karachikings,"21st Feb", "Thur","09:00 PM PST","Sharjah","Match 9" ));
        scheduleList.add(new ScheduleItem(getString(R.string.ms), getString(R.string.lq), R.drawable.multansultans,R.drawable.lahoreqalandars,"22nd Feb", "Fri","04:30 PM PST","Sharjah","Match 10" ));
        scheduleList.add(new ScheduleItem(getString(R.string.iu), getString(R.string.pz), R.drawable.islamabadunited,R.drawable.peshawarzalmi,"22nd Feb", "Fri","09:00 PM PST","Sharjah","Match 11" ));
        scheduleList.add(new ScheduleItem(getString(R.string.qg), getString(R.string.lq), R.drawable.quettagladiators,R.drawable.lahoreqalandars,"23rd Feb", "Sat","04:30 PM PST","Sharjah","Match 12" ));
        scheduleList.add(new ScheduleItem(getString(R.string.iu), getString(R.string.kk), R.drawable.islamabadunited,R.drawable.karachikings,"23rd Feb", "Sat","09:00 PM PST","Sharjah","Match 13" ));
        scheduleList.add(new ScheduleItem(getString(R.string.pz), getString(R.string.ms), R.drawable.peshawarzalmi,R.drawable.multansultans,"24th Feb", "Sun","04:30 PM PST","Sharjah","Match 14" ));
        scheduleList.add(new ScheduleItem(getString(R.string.qg), getString(R.string.kk), R.drawable.quettagladiators,R.drawable.karachikings,"24th Feb", "Sun","09:00 PM PST","Sharjah","Match 15" ));

        scheduleList.add(new ScheduleItem(getString(R.string.ms), getString(R.string.iu), R.drawable.multansultans,R.drawable.islamabadunited,"26th Feb", "Tue","09:00 PM PST","Dubai","Match 16" ));
        scheduleList.add(new ScheduleItem(getString(R.string.lq), getString(R.string.qg), R.drawable.lahoreqalandars,R.drawable.quettagladiators,"27th Feb", "Wed","04:30 PM PST","Dubai","Match 17" ));
        scheduleList.add(new ScheduleItem(getString(R.string.kk), getString(R.string.iu), R.drawable.karachikings,R.drawable.islamabadunited,"27th Feb", "Wed","09:00 PM PST","Dubai","Match 18" ));
        scheduleList.add(new ScheduleItem(getString(R.string.ms), getString(R.string.pz), R.drawable.multansultans,R.drawable.peshawarzalmi,"28th Feb", "Thur","04:30 PM PST","Dubai","Match 19" ));
        scheduleList.add(new ScheduleItem(getString(R.string.kk), getString(R.string.lq), R.drawable.karachikings,R.drawable.lahoreqalandars,"28th Feb", "Thur","09:00 PM PST","Dubai","Match 20" ));
        scheduleList.add(new ScheduleItem(getString(R.string.pz), getString(R.string.iu), R.drawable.peshawarzalmi,R.drawable.islamabadunited,"1st Mar", "Fri","04:30 PM PST","Dubai","Match 21" ));
        scheduleList.add(new ScheduleItem(getString(R.string.ms), getString(R.string.qg), R.drawable.multansultans,R.drawable.quettagladiators,"1st Mar", "Fri","09:00 PM PST","Dubai","Match 22" ));


        scheduleList.add(new ScheduleItem(getString(R.string.qg), getString(R.string.pz), R.drawable.quettagladiators,R.drawable.peshawarzalmi,"4th Mar", "Mon","04:30 PM PST","Abu Dhabi","Match 23" ));
        scheduleList.add(new ScheduleItem(getString(R.string.kk), getString(R.string.ms), R.drawable.karachikings,R.drawable.multansultans,"4th Mar", "Mon","09:00 PM PST","Abu Dhabi","Match 24" ));
        scheduleList.add(new ScheduleItem(getString(R.string.lq), getString(R.string.pz), R.drawable.lahoreqalandars,R.drawable.peshawarzalmi,"5th Mar", "Tue","04:30 PM PST","Abu Dhabi","Match 25" ));
        scheduleList.add(new ScheduleItem(getString(R.string.qg), getString(R.string.iu), R.drawable.quettagladiators,R.drawable.islamabadunited,"5th Mar", "Tue","09:00 PM PST","Abu Dhabi","Match 26" ));


        scheduleList.add(new ScheduleItem(getString(R.string.iu), getString(R.string.lq), R.drawable.islamabadunited,R.drawable.lahoreqalandars,"9th Mar", "Sat","07:00 PM PST","Karachi","Match 27" ));
        scheduleList.add(new ScheduleItem(getString(R.string.kk), getString(R.string.qg), R.drawable.karachikings,R.drawable.quettagladiators,"10th Mar", "Sun","07:00 PM PST","Karachi","Match 28" ));
        scheduleList.add(new ScheduleItem(getString(R.string.lq), getString(R.string.ms), R.drawable.lahoreqalandars,R.drawable.multansultans,"11th Mar", "Mon","02:00 PM PST","Karachi","Match 29" ));
        scheduleList.add(new ScheduleItem(getString(R.string.kk), getString(R.string.pz), R.drawable.karachikings,R.drawable.peshawarzalmi,"11th Mar", "Mon","07:00 PM PST","Karachi","Match 30" ));



        // Each case builds a fresh List by scanning all thirty entries. A value other than 0 to 6
        // or 11, 22, 33, 44, 55 matches no case, so List is still null when it reaches the adapter
        // at the end.
        switch (choice){

            //options
            case 0:
                // Case 0 copies every entry, so List holds the same 30 items as scheduleList but
                // is a separate list object.
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    List.add(si);
                }
                break;
            case 1:
                // The title joins two string resources with a space.
                setTitle(getString(R.string.team1)+" "+getString(R.string.schedule));
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    // An entry is kept when either side equals R.string.iu ignoring case, so both
                    // sides of a fixture count. With this data that keeps 10 entries: Matches 1,
                    // 4, 6, 11, 13, 16, 18, 21, 26 and 27.
                    if (si.getTeam1().equalsIgnoreCase(getString(R.string.iu).toString())||si.getTeam2().equalsIgnoreCase(getString(R.string.iu).toString())){
                        List.add(si);
                    }
                }
                break;
            case 2:
                // Cases 2 to 6 repeat the same two-sided test with R.string.kk, lq, ms, pz and qg
                // in turn.
                setTitle(getString(R.string.team2)+" "+getString(R.string.schedule));
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getTeam1().equalsIgnoreCase(getString(R.string.kk).toString())||si.getTeam2().equalsIgnoreCase(getString(R.string.kk).toString())){
                        List.add(si);
                    }
                }
                break;
            case 3:
                setTitle(getString(R.string.team3)+" "+getString(R.string.schedule));
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getTeam1().equalsIgnoreCase(getString(R.string.lq).toString())||si.getTeam2().equalsIgnoreCase(getString(R.string.lq).toString())){
                        List.add(si);
                    }
                }
                break;
            case 4:
                setTitle(getString(R.string.team4) + " " + getString(R.string.schedule));
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getTeam1().equalsIgnoreCase(getString(R.string.ms).toString())||si.getTeam2().equalsIgnoreCase(getString(R.string.ms).toString())){
                        List.add(si);
                    }
                }
                break;
            case 5:
                setTitle(getString(R.string.team5) + " " + getString(R.string.schedule));
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getTeam1().equalsIgnoreCase(getString(R.string.pz).toString())||si.getTeam2().equalsIgnoreCase(getString(R.string.pz).toString())){
                        List.add(si);
                    }
                }
                break;
            case 6:
                setTitle(getString(R.string.team6) + " " + getString(R.string.schedule));
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getTeam1().equalsIgnoreCase(getString(R.string.qg).toString())||si.getTeam2().equalsIgnoreCase(getString(R.string.qg).toString())){
                        List.add(si);
                    }
                }
                break;

            //locations
            case 11:
                // Venue cases compare the location string given at construction, ignoring case.
                // Dubai keeps 14 entries (Matches 1 to 7 and 16 to 22), Sharjah 8 (Matches 8 to
                // 15), Abu Dhabi 4 (Matches 23 to 26) and Karachi 4 (Matches 27 to 30).
                setTitle("Dubai's Schedule");
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getLocation().equalsIgnoreCase("Dubai")){
                        List.add(si);
                    }
                }
                break;
            case 22:
                setTitle("Sharjah's Schedule");
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getLocation().equalsIgnoreCase("Sharjah")){
                        List.add(si);
                    }
                }
                break;
            case 33:
                setTitle("Abu Dhabi's Schedule");
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getLocation().equalsIgnoreCase("Abu Dhabi")){
                        List.add(si);
                    }
                }
                break;
            case 44:
                setTitle("Lahore's Schedule");
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    // No entry above is created with Lahore as its venue, so this case yields an
                    // empty List and an empty ListView.
                    if (si.getLocation().equalsIgnoreCase("Lahore")){
                        List.add(si);
                    }
                }
                break;
            case 55:
                setTitle("Karachi's Schedule");
                List = new ArrayList<>();
                for (ScheduleItem si: scheduleList){
                    if (si.getLocation().equalsIgnoreCase("Karachi")){
                        List.add(si);
                    }
                }
                break;

        }

        // The adapter gets the filtered List rather than scheduleList, so only the selected
        // matches appear as rows.
        adapter = new ScheduleAdapter(FullScheduleActivity.this, List);
        scheduleView.setAdapter(adapter);
    }

    /**
     * The banner is paused before super.onPause and resumed after super.onResume, so it stops its
     * work while the screen is not in the foreground.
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

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, so its resources are released together
        // with the activity.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
