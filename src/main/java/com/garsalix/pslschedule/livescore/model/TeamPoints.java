package com.garsalix.pslschedule.livescore.model;

/**
 * Plain mutable holder for one row of the points table. Every field is the text of its cell on
 * the standings page, so figures such as the net run rate keep the page's form.
 */
public class TeamPoints {

    /**
     * No field is parsed or checked here, and each one stays null until its setter runs.
     */
    private String name;
    private String matches;
    private String won;
    private String lost;
    private String tied;
    private String points;
    /**
     * This keeps the sign as shown, such as "+0.609" or "-0.884", so sorting these strings does
     * not give numeric order.
     */
    private String netRunRate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMatches() {
        return matches;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }

    public String getLost() {
        return lost;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public String getTied() {
        return tied;
    }

    public void setTied(String tied) {
        this.tied = tied;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getNetRunRate() {
        return netRunRate;
    }

    public void setNetRunRate(String netRunRate) {
        this.netRunRate = netRunRate;
    }
}
