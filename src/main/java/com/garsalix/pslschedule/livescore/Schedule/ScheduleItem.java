/*
 * Holds one match row: two team names, two logo ints, and the date, day, time, location and match
 * label as strings. TestSchedule builds instances from Firestore documents with toObject, which
 * uses the no-argument constructor and fills values by matching document keys to these public
 * fields and setters. TestScheduleAdapter then reads the getters to fill one list row.
 */
package com.garsalix.pslschedule.livescore.Schedule;

public class ScheduleItem {
    public int team1_logo, team2_logo;
    public String team1, team2, date, day, time, location, match;

    /**
     * Firestore's toObject needs this public no-argument constructor; without it, converting a
     * document fails at runtime.
     */
    public ScheduleItem() {
    }

    /**
     * The argument order differs from the field order in toString: both names come first, then
     * both logo ints, which matters for callers passing positional arguments.
     */
    public ScheduleItem(String team1, String team2, int team1_logo, int team2_logo, String date, String day, String time, String location, String match) {
        this.team1 = team1;
        this.team2 = team2;
        this.team1_logo = team1_logo;
        this.team2_logo = team2_logo;
        this.date = date;
        this.day = day;
        this.time = time;
        this.location = location;
        this.match = match;
    }

    public int getTeam1_logo() {
        return team1_logo;
    }

    public int getTeam2_logo() {
        return team2_logo;
    }

    /**
     * The adapter lowercases this name and uses it as both a drawable name and a string resource
     * name, so it must match those resource names apart from case.
     */
    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getLocation() {
        return location;
    }

    public String getMatch() {
        return match;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }


    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public void setTeam1_logo(int team1_logo) {
        this.team1_logo = team1_logo;
    }

    public void setTeam2_logo(int team2_logo) {
        this.team2_logo = team2_logo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    /**
     * Prints every field and quotes the strings; a field that was never set prints as null.
     */
    @Override
    public String toString() {
        return "ScheduleItem{" +
                "team1='" + team1 + '\'' +
                ", team2='" + team2 + '\'' +
                ", team1_logo=" + team1_logo +
                ", team2_logo=" + team2_logo +
                ", date='" + date + '\'' +
                ", day='" + day + '\'' +
                ", time='" + time + '\'' +
                ", location='" + location + '\'' +
                ", match='" + match + '\'' +
                '}';
    }
}
