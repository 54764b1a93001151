/*
 * Turns each ScheduleItem of the list it is given into a row of schedule_item_layout, filling in
 * two logos, two team names, venue, match label, date and time. The same list is passed to
 * ArrayAdapter, which uses it for the row count, and getView also reads it directly by position.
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

public class ScheduleAdapter extends ArrayAdapter<ScheduleItem>{

    private Context context;
    private List<ScheduleItem> scheduleList = new ArrayList<>();

    public ScheduleAdapter(@Nullable Context context, ArrayList<ScheduleItem> list) {
        // Resource id 0 is passed because getView inflates its own row layout.
        super(context, 0, list);
        this.context = context;
        this.scheduleList = list;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View listItem = convertView;
        // A recycled row is reused as it is, and every field is overwritten below, so no value
        // from the item it showed before remains.
        if (listItem == null)
            listItem = LayoutInflater.from(context).inflate(R.layout.schedule_item_layout,parent,false);

        ScheduleItem currentSchedule = scheduleList.get(position);

        ImageView team1_logo = listItem.findViewById(R.id.team1_logo);
        team1_logo.setImageResource(currentSchedule.getTeam1_logo());

        ImageView team2_logo = listItem.findViewById(R.id.team2_logo);
        team2_logo.setImageResource(currentSchedule.getTeam2_logo());

        TextView team1 = listItem.findViewById(R.id.team1);
        team1.setText(currentSchedule.getTeam1());

        TextView team2 = listItem.findViewById(R.id.team2);
        team2.setText(currentSchedule.getTeam2());

        TextView location = listItem.findViewById(R.id.location);
        location.setText(currentSchedule.getLocation());

        TextView match = listItem.findViewById(R.id.match);
        match.setText(currentSchedule.getMatch());

        TextView day_date = listItem.findViewById(R.id.day_date);
        // Joins weekday and date and adds a fixed year; for an item with day Thur and date 14th
        // Feb this gives "Thur, 14th Feb, 2019".
        day_date.setText(currentSchedule.getDay() + ", " + currentSchedule.getDate()+", 2019");

        TextView time = listItem.findViewById(R.id.time);
        time.setText(currentSchedule.getTime());


        return listItem;
    }
}
