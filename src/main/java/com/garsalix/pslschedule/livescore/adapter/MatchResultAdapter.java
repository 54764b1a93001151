/*
 * Binds a list of MatchResult objects to rows built from the match_result_item layout. The
 * constructor hands the list to ArrayAdapter, which getItem reads, and keeps the context used for
 * inflating rows and loading images. For each position, getView reuses a recycled row or inflates
 * a new one. It then loads both team logos with Glide and fills seven text views from the item's
 * fields.
 */
package com.garsalix.pslschedule.livescore.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsalix.pslschedule.livescore.R;
import com.garsalix.pslschedule.livescore.model.MatchResult;

import java.util.List;
import java.util.Locale;

public class MatchResultAdapter extends ArrayAdapter<MatchResult>{

    Context context;
    List<MatchResult> matchResults;
    /**
     * Resource id 0 is passed because getView inflates its own layout instead of using
     * ArrayAdapter's default text view.
     */
    public MatchResultAdapter(@NonNull Context context, @NonNull List<MatchResult> matchResults) {
        super(context, 0, matchResults);
        this.context = context;
        this.matchResults = matchResults;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflating only when convertView is null lets recycled rows be reused; every view is set
        // again below, so no value from the row's previous item stays visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.match_result_item, parent, false);
        }
        MatchResult matchResult = getItem(position);


        ImageView team1_logo, team2_logo;
        team1_logo = convertView.findViewById(R.id.team1_logo);
        team2_logo = convertView.findViewById(R.id.team2_logo);


        // Team logos are drawables named after the lowercased team name
        Glide.with(context).load(context.getResources().getIdentifier(matchResult.getTeam1().toLowerCase(Locale.ROOT), "drawable", context.getPackageName())).into(team1_logo);
        // Locale.ROOT keeps the lowercasing independent of the device language, so a team named
        // "Alpha" always looks up the drawable "alpha"; getIdentifier returns 0 when no drawable
        // has that name.
        Glide.with(context).load(context.getResources().getIdentifier(matchResult.getTeam2().toLowerCase(Locale.ROOT), "drawable", context.getPackageName())).into(team2_logo);
        TextView match, venue, team1, team1_score, team2, team2_score, match_status;

        match = convertView.findViewById(R.id.match);
        venue = convertView.findViewById(R.id.venue);
        team1 = convertView.findViewById(R.id.team1);
        team1_score = convertView.findViewById(R.id.team1_score);
        team2 = convertView.findViewById(R.id.team2);
        team2_score = convertView.findViewById(R.id.team2_score);
        match_status = convertView.findViewById(R.id.match_status);

        // Joins match and date, e.g. match "Match 5" and date "Feb 20" give "Match 5 (Feb 20)"; a
        // null date shows as the text "null".
        match.setText(matchResult.getMatch()+" ("+matchResult.getDate()+")");
        venue.setText(matchResult.getVenue());
        team1.setText(matchResult.getTeam1());
        team1_score.setText(matchResult.getTeam1_score());
        team2.setText(matchResult.getTeam2());
        team2_score.setText(matchResult.getTeam2_score());
        // The overs and link fields are not shown anywhere in the row.
        match_status.setText(matchResult.getMatch_status());
        return convertView;
    }
}
