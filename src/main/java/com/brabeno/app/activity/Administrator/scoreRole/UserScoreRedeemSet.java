/*
 * Holds a score redemption setting. yuanScore is read-only, while type, redeemPercent,
 * redeemAmount and maximumDayScore have setters, so an instance can be edited after it is loaded.
 */
package com.brabeno.app.activity.Administrator.scoreRole;

public class UserScoreRedeemSet {
    private int yuanScore;
    private int type;
    /**
     * The only fractional field; redeemAmount and the score limits are whole numbers.
     */
    private double redeemPercent;
    private int redeemAmount;
    private int maximumDayScore;

    public int getYuanScore() {
        return yuanScore;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getRedeemPercent() {
        return redeemPercent;
    }

    public void setRedeemPercent(double redeemPercent) {
        this.redeemPercent = redeemPercent;
    }

    public int getRedeemAmount() {
        return redeemAmount;
    }

    public void setRedeemAmount(int redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public int getMaximumDayScore() {
        return maximumDayScore;
    }

    public void setMaximumDayScore(int maximumDayScore) {
        this.maximumDayScore = maximumDayScore;
    }
}
