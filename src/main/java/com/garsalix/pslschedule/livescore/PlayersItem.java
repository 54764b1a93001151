/*
 * Holds one player's profile text plus drawable ids for the picture and flag, fixed at
 * construction and read through getters by the pager adapter.
 */
package com.garsalix.pslschedule.livescore;

public class PlayersItem {

    private String name;
    private String playing_role;
    private String country;
    private String batting_style;
    private String bowling_style;
    private int image;
    private int flag;

    public PlayersItem(String name, String playing_role, String country, String batting_style, String bowling_style, int image, int flag) {
        this.name = name;
        this.playing_role = playing_role;
        this.country = country;
        this.batting_style = batting_style;
        this.bowling_style = bowling_style;
        this.image = image;
        this.flag = flag;

        // Zero is not a valid resource id, so a zero picture or flag falls back to the default
        // player drawable; for example, an item built with 0 for both returns that drawable from
        // both getImage and getFlag.
        if (this.image == 0)
        {
            this.image= R.drawable.player;
        }
        if (this.flag == 0)
        {
            this.flag= R.drawable.player;
        }
    }

    public String getName() {
        return name;
    }

    public String getPlaying_role() {
        return playing_role;
    }

    public String getCountry() {
        return country;
    }

    public String getBatting_style() {
        return batting_style;
    }

    public String getBowling_style() {
        return bowling_style;
    }

    public int getImage() {
        return image;
    }

    public int getFlag() {
        return flag;
    }
}
