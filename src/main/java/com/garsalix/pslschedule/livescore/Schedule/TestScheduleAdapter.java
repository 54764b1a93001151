/*
 * Turns each ScheduleItem into a row of schedule_item_layout for the schedule list. getView reuses
 * a recycled row when given one. It fills both logos and both team names by looking up resources
 * named after the lowercased team strings, then copies the location, match label, day and date,
 * and time as text. The list is shared with the activity that builds the adapter, so items added
 * there appear after notifyDataSetChanged.
 */
package com.garsalix.pslschedule.livescore.Schedule;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.pslschedule.livescore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TestScheduleAdapter extends ArrayAdapter<ScheduleItem> {

    private Context context;
    private List<ScheduleItem> scheduleList = new ArrayList<>();

    public TestScheduleAdapter(@Nullable Context context, ArrayList<ScheduleItem> list) {
        // Layout id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default one.
        super(context, 0, list);

        this.context = context;
        scheduleList = list;

    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View listItem = convertView;
        // A new row is inflated only when no recycled view is offered; every field of a reused row
        // is overwritten below, so no old values remain.
        if (listItem == null)
            listItem = LayoutInflater.from(context).inflate(R.layout.schedule_item_layout, parent, false);



        ScheduleItem currentMatch = scheduleList.get(position);

        ImageView team1_logo = listItem.findViewById(R.id.team1_logo);
        // The team string is lowercased with Locale.ROOT, so the result does not depend on the
        // device language, and names a drawable: a team "Alpha" selects the drawable named alpha.
        team1_logo.setImageResource(context.getResources().getIdentifier(currentMatch.getTeam1().toLowerCase(Locale.ROOT), "drawable", context.getPackageName()));

        ImageView team2_logo = listItem.findViewById(R.id.team2_logo);
        team2_logo.setImageResource(context.getResources().getIdentifier(currentMatch.getTeam2().toLowerCase(Locale.ROOT), "drawable", context.getPackageName()));

        TextView team1 = listItem.findViewById(R.id.team1);
        String team1Name = currentMatch.getTeam1().toLowerCase(Locale.ROOT);
        // The same lowercased name is looked up as a string resource, so each team needs both a
        // drawable and a string of that name; setText receives the resource id.
        team1.setText(context.getResources().getIdentifier(team1Name, "string", context.getPackageName()));

        TextView team2 = listItem.findViewById(R.id.team2);
        String team2Name = currentMatch.getTeam2().toLowerCase(Locale.ROOT);
        team2.setText(context.getResources().getIdentifier(team2Name, "string", context.getPackageName()));

        TextView location = listItem.findViewById(R.id.location);
        location.setText(currentMatch.getLocation());

        TextView match = listItem.findViewById(R.id.match);
        match.setText(currentMatch.getMatch());

        TextView day_date = listItem.findViewById(R.id.day_date);
        // Day and date are joined with a comma, and a fixed year suffix is appended.
        day_date.setText(currentMatch.getDay() + ", " + currentMatch.getDate() + ", 2019");

        TextView time = listItem.findViewById(R.id.time);
        time.setText(currentMatch.getTime());

        return listItem;
    }
}
