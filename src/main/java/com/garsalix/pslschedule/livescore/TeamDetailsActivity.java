/*
 * Shows one team's header, logo and a swipeable roster of player cards, and runs ads and screen
 * analytics around that screen. The team is chosen by the integer "team" intent extra, which
 * selects one of six hard-coded cases. Each case fills the title, header text, logo and a fresh
 * player list. After the switch, that list is handed to a pager adapter and bound to the Deck
 * view. The back button goes through an interstitial ad when one is loaded, and the banner ad is
 * paused, resumed and destroyed with the activity's lifecycle.
 */
package com.garsalix.pslschedule.livescore;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lib.Deck;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

/**
 * Everything is built once in onCreate, and the roster is rebuilt on each onCreate call; the other
 * lifecycle methods only drive the ads.
 */
public class TeamDetailsActivity extends AppCompatActivity {

    /**
     * Created after the switch from whichever roster the chosen case built, then attached to
     * deckViewPager.
     */
    private PlayerPagerAdapter pagerAdapter;
    /**
     * Pager view from the imported Deck library; this class only sets its adapter and calls
     * useDefaultPadding on it.
     */
    private Deck deckViewPager;
    private TextView teamName;
    /**
     * Roster for the selected team, assigned inside the switch; entries are added in display order
     * and the list is passed to PlayerPagerAdapter unchanged.
     */
    private ArrayList<PlayersItem> Team;
    private ImageView team_logo;
    /**
     * Banner ad looked up from the layout; the lifecycle methods below null-check it before
     * pausing, resuming or destroying it.
     */
    private PublisherAdView bannerAd;
    /**
     * Interstitial loaded in onCreate and shown from onBackPressed; its listener finishes the
     * activity when the ad is dismissed.
     */
    private PublisherInterstitialAd interstitialAd;
    /**
     * Analytics tracker taken from the application object and used once per onCreate to send a
     * screen view.
     */
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before any findViewById call below, or those lookups
        // find no views.
        setContentView(R.layout.activity_team_details);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast only succeeds when the manifest's application class is AnalyticsApplication;
        // any other application class makes this line throw ClassCastException.
        mTracker = application.getDefaultTracker();
        // The screen name comes from the runtime class, so hits are reported as
        // "TeamDetailsActivity"; renaming the class changes the name reported.
        mTracker.setScreenName(this.getClass().getSimpleName());
        // One screen-view hit is sent per onCreate, after the screen name is set, so the hit
        // carries that name.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        bannerAd = findViewById(R.id.adView6);

        // The banner starts loading at once with a default request that has no custom targeting.
        bannerAd.loadAd(new PublisherAdRequest.Builder().build());
        interstitialAd=new PublisherInterstitialAd(this);
        // The ad unit comes from the interstitial_teams string resource and is set before loadAd,
        // because a load needs the unit id.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_teams));
        // Loading starts now, so the ad has had the time spent on this screen to become ready
        // before back is pressed.
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        // onBackPressed does not call the default back handling when it shows the ad, so this
        // listener has to end the activity once the ad closes.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Without this call, dismissing the interstitial would return the user to this
                // screen instead of leaving it.
                finish();
                super.onAdClosed();
            }
        });

        deckViewPager=findViewById(R.id.deck_viewpager);
        teamName=findViewById(R.id.team_name);
        team_logo=findViewById(R.id.team_logo);



        // The extra defaults to 1, so an intent that carries no "team" value opens the first
        // roster. Cases 1 through 6 each build a 20-entry list. Each PlayersItem receives name,
        // role, country, batting style, bowling style, a player raw resource id and a flag raw
        // resource id, in that order.
        switch (getIntent().getIntExtra("team",1)){
            // Case 1 passes 0 as the player resource for many entries while every entry still gets
            // a country flag resource, so the sixth argument can be 0 and the seventh is always
            // set.
            case 1:
                setTitle(getString(R.string.iu));
                teamName.setText(getString(R.string.iu));
                team_logo.setImageResource(R.drawable.islamabadunited);
                // A new list is created in each case instead of reusing one, so an activity always
                // gets a roster built from scratch.
                Team=new ArrayList<>();
                // Blank bowling-style strings, as in this entry, appear in every case for players
                // with no bowling style.
                Team.add(new PlayersItem("Sahibzada Farhan","Batsman","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                Team.add(new PlayersItem("Asif Ali","Batsman","Pakistan","Right-hand bat","Right-arm medium-fast",0,R.raw.pakistan));
                Team.add(new PlayersItem("Hussain Talat","Batsman","Pakistan","Left-hand bat","Right-arm medium-fast",0,R.raw.pakistan));
                Team.add(new PlayersItem("Luke Ronchi","Batsman","New Zealand","Right-hand bat","",R.raw.iu_lukeronchi,R.raw.new_zealand));
                Team.add(new PlayersItem("Faheem Ashraf","All-Rounder","Pakistan","Left-hand bat","Right-arm medium",R.raw.iu_faheemashraf,R.raw.pakistan));
                Team.add(new PlayersItem("Zafar Gohar","Bowler","Pakistan","Left-hand bat","Slow left-arm orthodox",R.raw.iu_zafargohar,R.raw.pakistan));
                Team.add(new PlayersItem("Waqas Maqsood","Bowler","Pakistan","Left-hand bat","Left-arm fast-medium",R.raw.iu_waqasmaqsood,R.raw.pakistan));
                Team.add(new PlayersItem("Rumman Raees","Bowler","Pakistan","Right-hand bat","Left-arm medium-fast",R.raw.iu_rummanraees,R.raw.pakistan));
                Team.add(new PlayersItem("Shadab Khan","Bowler","Pakistan","Right-hand bat","Legbreak",R.raw.iu_shadabkhan,R.raw.pakistan));
                Team.add(new PlayersItem("Mohammad Sami","Bowler","Pakistan","Right-hand bat","Right-arm fast",R.raw.iu_mohammadsami,R.raw.pakistan));
                Team.add(new PlayersItem("Ian Bell","Batsman","England","Right-hand bat","Right-arm medium",R.raw.iu_ianbell,R.raw.england));
                Team.add(new PlayersItem("Philip Salt","Batsman","England","Right-hand bat","Right-arm offbreak",R.raw.iu_philipsalt,R.raw.england));
                Team.add(new PlayersItem("Cameron Delport","All-Rounder","South Africa","Left-hand bat","Right-arm medium",R.raw.iu_camerondelport,R.raw.south_africa));
                Team.add(new PlayersItem("Samit Patel","All-Rounder","England","Right-hand bat","Slow left-arm orthodox",R.raw.iu_samitpatel,R.raw.england));
                Team.add(new PlayersItem("Muhammad Musa","Bowler","Pakistan","Right-hand bat","Right-arm medium-fast",0,R.raw.pakistan));
                Team.add(new PlayersItem("Wayne Parnell","Bowler","South Africa","Left-hand bat","Left-arm medium-fast",R.raw.iu_wayneparnell,R.raw.south_africa));
                Team.add(new PlayersItem("Zahir Khan","Bowler","Afghanistan","Left-hand bat","Slow left-arm chinaman",0,R.raw.afghanistan));
                Team.add(new PlayersItem("Amad Butt","All-Rounder","Pakistan","Right-hand bat","Right-arm fast",0,R.raw.pakistan));
                Team.add(new PlayersItem("Rizwan Hussain","Batsman","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                Team.add(new PlayersItem("Nasir Nawaz","Batsman","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                break;
            // Case 2 builds the second roster. Its first entry carries a captain marker inside the
            // name string, not in a separate field.
            case 2:
                setTitle(getString(R.string.kk));
                teamName.setText(getString(R.string.kk));
                team_logo.setImageResource(R.drawable.karachikings);
                Team=new ArrayList<>();
                Team.add(new PlayersItem("Imad Wasim (Captain)","All-Rounder","Pakistan","Left-hand bat","Slow left-arm orthodox",R.raw.kk_imadwasim,R.raw.pakistan));
                // "Wicket-Keeper" is a role value beside Batsman, Bowler and All-Rounder; the same
                // value is used once more in case 5.
                Team.add(new PlayersItem("Mohammad Rizwan","Wicket-Keeper","Pakistan","Right-hand bat","",R.raw.kk_mohammadrizwan,R.raw.pakistan));
                Team.add(new PlayersItem("Babar Azam","Batsman","Pakistan","Right-hand bat","Right-arm offbreak",R.raw.kk_babarazam,R.raw.pakistan));
                Team.add(new PlayersItem("Ravi Bopara","All-Rounder","England","Right-hand bat","Right-arm medium",R.raw.kk_ravibopara,R.raw.england));
                Team.add(new PlayersItem("Usman Khan Shinwari","Bowler","Pakistan","Right-hand bat","Left-arm medium-fast",R.raw.kk_usmanshinwari,R.raw.pakistan));
                Team.add(new PlayersItem("Mohammad Amir","Bowler","Pakistan","Left-hand bat","Left-arm fast",R.raw.kk_mohammadamir,R.raw.pakistan));
                Team.add(new PlayersItem("Colin Ingram","Batsman","South Africa","Left-hand bat","Legbreak",R.raw.kk_coliningram,R.raw.south_africa));
                Team.add(new PlayersItem("Aamir Yamin","All-Rounder","Pakistan","Right-hand bat","Right-arm medium",R.raw.kk_aameryamin,R.raw.pakistan));
                Team.add(new PlayersItem("Colin Munro","Batsman","New Zealand","Left-hand bat","Right-arm medium-fast",R.raw.kk_colinmunro,R.raw.new_zealand));
                Team.add(new PlayersItem("Sikander Raza","Batsman","Zimbabwe","Right-hand bat","Right-arm offbreak",R.raw.kk_sikandarraza,R.raw.zimbabwe));
                Team.add(new PlayersItem("Awais Zia","Batsman","Pakistan","Left-hand bat","Right-arm offbreak",R.raw.kk_awaiszia,R.raw.pakistan));
                Team.add(new PlayersItem("Usama Mir","Bowler","Pakistan","Right-hand bat","Legbreak",R.raw.kk_usamamir,R.raw.pakistan));
                Team.add(new PlayersItem("Aaron Summers","Batsman","Australia","Right-hand bat","Right-arm medium",0,R.raw.australia));
                Team.add(new PlayersItem("Sohail Khan","Bowler","Pakistan","Right-hand bat","Right-arm fast-medium",R.raw.kk_sohailkhan,R.raw.pakistan));
                Team.add(new PlayersItem("Jaahid Ali","Batsman","Pakistan","Right-hand bat","Right-arm offbreak",0,R.raw.pakistan));
                Team.add(new PlayersItem("Iftikhar Ahmed","Batsman","Pakistan","Right-hand bat","Right-arm offbreak",R.raw.kk_iftikharahmed,R.raw.pakistan));
                Team.add(new PlayersItem("Abrar Ahmed","Bowler","Pakistan","Left-hand bat","",0,R.raw.pakistan));
                Team.add(new PlayersItem("Ben Dunk","Batsman","Australia","Left-hand bat","Right-arm offbreak",R.raw.kk_bendunk,R.raw.australia));
                Team.add(new PlayersItem("Liam Livingstone","Bowler","England","Right-hand bat","Legbreak",R.raw.kk_liamlivingstone,R.raw.england));
                Team.add(new PlayersItem("Ali Imran","Batsman","Pakistan","Right-hand bat","Right-arm medium",0,R.raw.pakistan));

                break;
            // Case 3 builds the third roster in the same way: title and header from one string
            // resource, logo from a drawable, then 20 entries.
            case 3:
                setTitle(getString(R.string.lq));
                teamName.setText(getString(R.string.lq));
                team_logo.setImageResource(R.drawable.lahoreqalandars);
                Team=new ArrayList<>();
                Team.add(new PlayersItem("Fakhar Zaman","Batsman","Pakistan","Left-hand bat","Slow left-arm orthodox",R.raw.lq_fakharzaman,R.raw.pakistan));
                Team.add(new PlayersItem("Haris Sohail","All-Rounder","Pakistan","Left-hand bat","Slow left-arm orthodox",R.raw.lq_harissohail,R.raw.pakistan));
                Team.add(new PlayersItem("AB de Villiers","Batsman","South Africa","Right-hand bat","Right-arm medium",R.raw.lq_ab_de_villiers,R.raw.south_africa));
                Team.add(new PlayersItem("Mohammad Hafeez","Batsman","Pakistan","Right-hand bat","Right-arm offbreak",R.raw.lq_mohammadhafeez,R.raw.pakistan));
                Team.add(new PlayersItem("Yasir Shah","Bowler","Pakistan","Right-hand bat","Legbreak googly",R.raw.lq_yasirshah,R.raw.pakistan));
                Team.add(new PlayersItem("Sohail Akhtar","All-Rounder","Pakistan","Right-hand bat","Right-arm medium",0,R.raw.pakistan));
                Team.add(new PlayersItem("Shaheen Shah Afridi","Bowler","Pakistan","Left-hand bat","Left-arm medium",0,R.raw.pakistan));
                Team.add(new PlayersItem("Rahat Ali","Bowler","Pakistan","Right-hand bat","Left-arm fast-medium",R.raw.lq_rahatali,R.raw.pakistan));
                Team.add(new PlayersItem("Agha Salman","All-Rounder","Pakistan","Right-hand bat","Right-arm offbreak",R.raw.lq_aghasalman,R.raw.pakistan));
                Team.add(new PlayersItem("Hassan Khan","All-Rounder","Pakistan","Right-hand bat","Slow left-arm orthodox",0,R.raw.pakistan));
                Team.add(new PlayersItem("Anton Devcich","All-Rounder","New Zealand","Left-hand bat","Slow left-arm orthodox",R.raw.lq_antondevcich,R.raw.new_zealand));
                Team.add(new PlayersItem("Carlos Brathwaite","All-Rounder","West Indies","Right-hand bat","Right-arm fast-medium",R.raw.lq_carlosbrathwaite,R.raw.west_indies));
                Team.add(new PlayersItem("Corey Anderson","All-Rounder","New Zealand","Left-hand bat","Left-arm medium-fast",R.raw.lq_coreyanderson,R.raw.new_zealand));
                Team.add(new PlayersItem("Sandeep Lamichhane","Bowler","Nepal","Right-hand bat","Legbreak googly",R.raw.lq_sandeeplamichhane,R.raw.nepal));
                Team.add(new PlayersItem("Mohammad Imran","All-Rounder","Pakistan","Right-hand bat","Right-arm medium",R.raw.lq_mohammadimran,R.raw.pakistan));
                Team.add(new PlayersItem("Umair Masood","Batsman","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                Team.add(new PlayersItem("Brendan Taylor","Batsman","Zimbabwe","Right-hand bat","Right-arm offbreak",R.raw.lq_brendantaylor,R.raw.zimbabwe));
                Team.add(new PlayersItem("Gohar Ali","Batsman","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                Team.add(new PlayersItem("Aizaz Cheema","Bowler","Pakistan","Right-hand bat","Right-arm medium-fast",R.raw.lq_aizazcheema,R.raw.pakistan));
                // The batting-style argument here is an empty string, so blank values can occur in
                // that field as well as in bowling style.
                Team.add(new PlayersItem("Haris Rauf","Batsman","Pakistan","","Right-arm fast",0,R.raw.pakistan));
                break;
            // Case 4 builds the fourth roster, which mixes entries with and without player
            // resources.
            case 4:
                setTitle(getString(R.string.pz));
                teamName.setText(getString(R.string.pz));
                team_logo.setImageResource(R.drawable.peshawarzalmi);
                Team=new ArrayList<>();
                Team.add(new PlayersItem("Kamran Akmal","Batsman","Pakistan","Right-hand bat","",R.raw.pz_kamran_akmal,R.raw.pakistan));
                Team.add(new PlayersItem("Wahab Riaz","Bowler","Pakistan","Right-hand bat","Left-arm fast",R.raw.pz_wahab_riaz,R.raw.pakistan));
                Team.add(new PlayersItem("Hassan Ali","Bowler","Pakistan","Right-hand bat","Right-arm medium-fast",R.raw.pz_hassan_ali,R.raw.pakistan));
                Team.add(new PlayersItem("Sameen Gul","Bowler","Pakistan","Right-hand bat","Right-arm medium",R.raw.pz_sameen_gul,R.raw.pakistan));
                Team.add(new PlayersItem("Khalid Usman","Bowler","Pakistan","Right-hand bat","Slow left-arm orthodox",R.raw.pz_khalid_usman,R.raw.pakistan));
                Team.add(new PlayersItem("Umaid Asif","Bowler","Pakistan","Right-hand bat","Right-arm medium-fast",R.raw.pz_umaid_asif,R.raw.pakistan));
                Team.add(new PlayersItem("Darren Sammy","All-Rounder","West Indies","Right-hand bat","Right-arm medium-fast",R.raw.pz_darren_sammy,R.raw.west_indies));
                Team.add(new PlayersItem("Liam Dawson","Bowler","England","Right-hand bat","Slow left-arm orthodox",R.raw.pz_liam_dawson,R.raw.england));
                Team.add(new PlayersItem("Misbah-ul-Haq","Batsman","Pakistan","Right-hand bat","Legbreak",R.raw.pz_misbah_ul_haq,R.raw.pakistan));
                Team.add(new PlayersItem("Kieron Pollard","All-Rounder","West Indies","Right-hand bat","Right-arm medium-fast",R.raw.pz_kieron_pollard,R.raw.west_indies));
                Team.add(new PlayersItem("Dawid Malan","Batsman","England","Left-hand bat","Legbreak",R.raw.pz_dawidmalan,R.raw.england));
                Team.add(new PlayersItem("Umer Amin","Batsman","Pakistan","Left-hand bat","Right-arm medium",R.raw.pz_umaramin,R.raw.pakistan));
                Team.add(new PlayersItem("Sohaib Maqsood","Batsman","Pakistan","Right-hand bat","Right-arm offbreak",R.raw.pz_sohaibmaqsood,R.raw.pakistan));
                Team.add(new PlayersItem("Jamal Anwar","Batsman","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                Team.add(new PlayersItem("Wayne Madsen","All-Rounder","England","Right-hand bat","Right-arm offbreak",R.raw.pz_waynemadsen,R.raw.england));
                Team.add(new PlayersItem("Nabi Gul","Batsman","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                Team.add(new PlayersItem("Waqar Salamkheil","Bowler","Afghanistan","Right-hand bat","Left-arm medium",0,R.raw.afghanistan));
                Team.add(new PlayersItem("Chris Jordan","Bowler","England","Right-hand bat","Right-arm fast-medium",R.raw.pz_chrisjordan,R.raw.england));
                Team.add(new PlayersItem("Ibtesam Sheikh","Bowler","Pakistan","Left-hand bat","Legbreak googly",0,R.raw.pakistan));
                Team.add(new PlayersItem("Samiullah","Bowler","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                break;
            // Case 5 builds the fifth roster; as in case 2, its first entry's name string includes
            // the captain marker.
            case 5:
                setTitle(getString(R.string.qg));
                teamName.setText(getString(R.string.qg));
                team_logo.setImageResource(R.drawable.quettagladiators);
                Team=new ArrayList<>();
                Team.add(new PlayersItem("Sarfraz Ahmed (Captain)","Wicket-Keeper","Pakistan","Right-hand bat","",R.raw.qg_sarfarazahmed,R.raw.pakistan));
                Team.add(new PlayersItem("Umar Akmal","Batsman","Pakistan","Right-hand bat","",R.raw.qg_umarakmal,R.raw.pakistan));
                Team.add(new PlayersItem("Ahmed Shehzad","Batsman","Pakistan","Right-hand bat","Legbreak",R.raw.qg_ahmedshehzad,R.raw.pakistan));
                Team.add(new PlayersItem("Shane Watson","All-Rounder","Australia","Right-hand bat","Right-arm fast-medium",R.raw.qg_shanewatson,R.raw.australia));
                Team.add(new PlayersItem("Rilee Rossouw","Batsman","South Africa","Right-hand bat","Right-arm offbreak",R.raw.qg_rileerossouw,R.raw.south_africa));
                Team.add(new PlayersItem("Mohammad Nawaz","All-Rounder","Pakistan","Right-hand bat","Slow left-arm orthodox",R.raw.qg_mohammadnawaz,R.raw.pakistan));
                Team.add(new PlayersItem("Anwar Ali","All-Rounder","Pakistan","Right-hand bat","Right-arm medium-fast",R.raw.qg_anwarali,R.raw.pakistan));
                Team.add(new PlayersItem("Mohammad Azam Khan","Batsman","Pakistan","Right-hand bat","Right-arm offbreak",0,R.raw.pakistan));
                Team.add(new PlayersItem("Saud Shakeel","All-Rounder","Pakistan","Right-hand bat","Left-arm slow",R.raw.qg_saudshakeel,R.raw.pakistan));
                Team.add(new PlayersItem("Sunil Narine","All-Rounder","West Indies","Right-hand bat","Right-arm offbreak",R.raw.qg_sunilnarine,R.raw.west_indies));
                Team.add(new PlayersItem("Sohail Tanvir","All-Rounder","Pakistan","Right-hand bat","Left-arm medium-fast",R.raw.qg_sohailtanvir,R.raw.pakistan));
                Team.add(new PlayersItem("Dwayne Bravo","All-Rounder","West Indies","Right-hand bat","Right-arm medium-fast",R.raw.qg_dwaynebravo,R.raw.west_indies));
                Team.add(new PlayersItem("Fawad Ahmed","Bowler","Australia","Right-hand bat","Legbreak",R.raw.qg_fawadahmed,R.raw.australia));
                Team.add(new PlayersItem("Jalat Khan","All-Rounder","Pakistan","Right-hand bat","Slow left-arm orthodox",0,R.raw.pakistan));
                Team.add(new PlayersItem("Mohammad Asghar","Bowler","Pakistan","Right-hand bat","Slow left-arm orthodox",R.raw.qg_mohammadasghar,R.raw.pakistan));
                Team.add(new PlayersItem("Danish Aziz","All-Rounder","Pakistan","Right-hand bat","Slow left-arm orthodox",0,R.raw.pakistan));
                Team.add(new PlayersItem("Ahsan Ali","Batsman","Pakistan","Right-hand bat","Legbreak",R.raw.qg_ahsaaali,R.raw.pakistan));
                Team.add(new PlayersItem("Ghulam Mudassar","Bowler","Pakistan","Right-hand bat","Left-arm fast-medium",0,R.raw.pakistan));
                Team.add(new PlayersItem("Naseem Shah","Bowler","Pakistan","Right-hand bat","Right-arm medium-fast",0,R.raw.pakistan));
                Team.add(new PlayersItem("Harry Gurney","Bowler","England","Right-hand bat","Left-arm fast-medium",R.raw.qg_harrygurney,R.raw.england));
                break;
            // Case 6 builds the sixth roster, the highest value this switch handles.
            case 6:
                setTitle(getString(R.string.ms));
                teamName.setText(getString(R.string.ms));
                team_logo.setImageResource(R.drawable.multansultans);
                Team=new ArrayList<>();
                Team.add(new PlayersItem("Shoaib Malik","Batsman","Pakistan","Right-hand bat","Right-arm offbreak",R.raw.ms_shoaibmalik,R.raw.pakistan));
                Team.add(new PlayersItem("Shan Masood","Batsman","Pakistan","Left-hand bat","Right-arm medium-fast",R.raw.ms_shanmasood,R.raw.pakistan));
                Team.add(new PlayersItem("Umar Siddiq","Batsman","Pakistan","Left-hand bat","Right-arm offbreak",R.raw.ms_umarsiddiq,R.raw.pakistan));
                Team.add(new PlayersItem("Mohammad Junaid","Batsman","Pakistan","Right-hand bat","",0,R.raw.pakistan));
                Team.add(new PlayersItem("Mohammad Irfan","Bowler","Pakistan","Right-hand bat","Left-arm fast",R.raw.ms_mohammadirfan,R.raw.pakistan));
                Team.add(new PlayersItem("Junaid Khan","Bowler","Pakistan","Right-hand bat","Left-arm fast",R.raw.ms_junaidkhan,R.raw.pakistan));
                Team.add(new PlayersItem("Mohammad Abbas","Bowler","Pakistan","Right-hand bat","Right-arm medium-fast",R.raw.ms_mohammadabbas,R.raw.pakistan));
                Team.add(new PlayersItem("Mohammad Irfan Khan","Bowler","Pakistan","Right-hand bat","Legbreak googly",0,R.raw.pakistan));
                Team.add(new PlayersItem("Steve Smith","Batsman","Australia","Right-hand bat","Legbreak googly",R.raw.ms_stevensmits,R.raw.australia));
                Team.add(new PlayersItem("Shahid Afridi","All-Rounder","Pakistan","Right-hand bat","Legbreak googly",R.raw.ms_shahidafridi,R.raw.pakistan));
                Team.add(new PlayersItem("Joe Denly","Batsman","England","Right-hand bat","Legbreak",R.raw.ms_joedenly,R.raw.england));
                Team.add(new PlayersItem("Nicholas Pooran","Batsman","West Indies","Left-hand bat","",R.raw.ms_nicholaspooran,R.raw.west_indies));
                Team.add(new PlayersItem("Qais Ahmed","Bowler","Afghanistan","Right-hand bat","Legbreak",R.raw.ms_qaisahmad,R.raw.afghanistan));
                Team.add(new PlayersItem("Shakeel Ansar","Batsman","Pakistan","Right-hand bat","",R.raw.ms_shakeelansar,R.raw.pakistan));
                Team.add(new PlayersItem("Laurie Evans","Batsman","England","Right-hand bat","Right-arm medium-fast",R.raw.ms_laurieevans,R.raw.england));
                Team.add(new PlayersItem("Numan Ali","All-Rounder","Pakistan","Left-hand bat","Slow left-arm orthodox",0,R.raw.pakistan));
                Team.add(new PlayersItem("Dan Christian","All-Rounder","Australia","Right-hand bat","Right-arm fast-medium",R.raw.ms_danielchristian,R.raw.australia));
                Team.add(new PlayersItem("Tome Moores","Batsman","England","Left-hand bat","",0,R.raw.england));
                Team.add(new PlayersItem("Ali Shafiq","Bowler","Pakistan","Right-hand bat","Right-arm medium",0,R.raw.pakistan));
                Team.add(new PlayersItem("Muhammad Ilyas","Bowler","Pakistan","Right-hand bat","Legbreak",0,R.raw.pakistan));
                break;
        }
        // The adapter must be built after the switch, because only then does Team hold the list
        // for the chosen case. The activity is passed in as its context.
        pagerAdapter=new PlayerPagerAdapter(this,Team);
        // Binding the adapter is what fills the pager with the player list in the order it was
        // added.
        deckViewPager.setAdapter(pagerAdapter);
        // Called once the adapter is set, passing this activity to the Deck view.
        deckViewPager.useDefaultPadding(this);


    }

    /**
     * Back is handled in two ways. If the interstitial has finished loading, the ad is shown and
     * the activity stays open until the ad's onAdClosed listener finishes it. Otherwise the
     * default back handling runs at once.
     */
    @Override
    public void onBackPressed() {
        // If the load has not finished, or it failed, isLoaded is false and the user leaves
        // without seeing an ad.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * The banner is paused before the superclass pause runs, so it stops its work as the activity
     * leaves the foreground.
     */
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    /**
     * This mirrors onPause in reverse order: the superclass resume runs first, then the banner
     * restarts.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * The banner is destroyed before the superclass teardown so the ad view releases its resources
     * while the activity is still intact; the interstitial is not released here.
     */
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
