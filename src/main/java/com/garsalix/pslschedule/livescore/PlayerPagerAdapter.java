/*
 * Feeds a swipeable pager with one page per PlayersItem: each page is inflated from a layout,
 * filled with the player's picture, name, role, batting and bowling styles, flag and country, and
 * added to the container. The page view itself is the key object the pager tracks, which is why
 * isViewFromObject compares by identity and destroyItem removes that same object as a view.
 */
package com.garsalix.pslschedule.livescore;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PlayerPagerAdapter extends PagerAdapter {

    private Context context;
    private List<PlayersItem> playerList;

    /**
     * The list is kept by reference, so later changes to it are seen by getCount and
     * instantiateItem.
     */
    public PlayerPagerAdapter(Context context, ArrayList<PlayersItem> playerList) {
        this.context = context;
        this.playerList = playerList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.players_pager_layout, null);

        if (container != null) {
            container.addView(view, 0);
        }

        PlayersItem currentItem = playerList.get(position);

        ImageView viewImage = view.findViewById(R.id.players_pic);
        // Glide loads the picture from the drawable resource id, which the PlayersItem constructor
        // never leaves at zero.
        Glide.with(context).load(currentItem.getImage()).into(viewImage);
        TextView viewname = view.findViewById(R.id.players_name);
        viewname.setText(currentItem.getName());
        TextView viewpr = view.findViewById(R.id.players_playing_role);
        viewpr.setText(currentItem.getPlaying_role());
        TextView viewbs = view.findViewById(R.id.players_batting_style);
        viewbs.setText(currentItem.getBatting_style());
        TextView viewbls = view.findViewById(R.id.players_bowling_style);
        viewbls.setText(currentItem.getBowling_style());
        ImageView viewFlag = view.findViewById(R.id.players_flag);
        viewFlag.setImageResource(currentItem.getFlag());
        TextView viewcountry = view.findViewById(R.id.players_country);
        viewcountry.setText(currentItem.getCountry());

        LinearLayout batting=view.findViewById(R.id.players_ba_view);
        LinearLayout bowling=view.findViewById(R.id.players_bo_view);
        // An item with empty batting or bowling style text gets that whole row hidden; for
        // example, an item built with an empty bowling style shows only the batting row.
        if (viewbs.getText().toString().equalsIgnoreCase(""))
        {
            batting.setVisibility(View.GONE);
        }
        if (viewbls.getText().toString().equalsIgnoreCase(""))
        {
            bowling.setVisibility(View.GONE);
        }

        return view;

    }

    @Override
    public int getCount() {
        return playerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
