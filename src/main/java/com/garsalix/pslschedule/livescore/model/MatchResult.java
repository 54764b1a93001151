/*
 * Holds one match's data as plain strings, each with a getter and setter and no checks, so unset
 * fields stay null. The list adapter reads the match label, date, venue, both team names, both
 * scores and the status to fill a row. toString prints every field, including link and overs,
 * which the adapter never displays.
 */
package com.garsalix.pslschedule.livescore.model;

public class MatchResult {

    /**
     * Only stored and printed by toString here; the adapter never reads this value or the two
     * overs fields.
     */
    private  String link;
    private  String match;
    private  String team1;
    private  String team1_score;
    private  String team1_overs;
    private  String team2;
    private  String team2_score;
    private  String team2_overs;
    private  String match_status;
    private  String date;
    /**
     * Capitalised unlike the other fields, which is why setVenue can assign it without "this.".
     */
    private String Venue;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    /**
     * The adapter lowercases this value to find the logo drawable, so it must be non-null for a
     * row to bind.
     */
    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam1_score() {
        return team1_score;
    }

    public void setTeam1_score(String team1_score) {
        this.team1_score = team1_score;
    }

    public String getTeam1_overs() {
        return team1_overs;
    }

    public void setTeam1_overs(String team1_overs) {
        this.team1_overs = team1_overs;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getTeam2_score() {
        return team2_score;
    }

    public void setTeam2_score(String team2_score) {
        this.team2_score = team2_score;
    }

    public String getTeam2_overs() {
        return team2_overs;
    }

    public void setTeam2_overs(String team2_overs) {
        this.team2_overs = team2_overs;
    }

    public String getMatch_status() {
        return match_status;
    }

    public void setMatch_status(String match_status) {
        this.match_status = match_status;
    }

    /**
     * Kept as given with no parsing; the adapter shows it in parentheses after the match label.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVenue() {
        return Venue;
    }

    public void setVenue(String venue) {
        Venue = venue;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and an empty one as
     * ''.
     */
    @Override
    public String toString() {
        return "MatchResult{" +
                "link='" + link + '\'' +
                ", match='" + match + '\'' +
                ", team1='" + team1 + '\'' +
                ", team1_score='" + team1_score + '\'' +
                ", team1_overs='" + team1_overs + '\'' +
                ", team2='" + team2 + '\'' +
                ", team2_score='" + team2_score + '\'' +
                ", team2_overs='" + team2_overs + '\'' +
                ", match_status='" + match_status + '\'' +
                ", date='" + date + '\'' +
                ", Venue='" + Venue + '\'' +
                '}';
    }
}
