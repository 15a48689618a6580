/*
 * Read-only holder of a user's score totals: the historic total, the remaining score, the
 * redemption count and the redeemed amount, all whole numbers and without setters.
 */
package com.brabeno.app.activity.Administrator.scoreRole;

/**
 * 积分抵扣汇总
 */
public class UserScoreRedeemRecordInfo {
    private int userHistoryTotalScore;
    private int userSurplusScore;
    private int userRedeemCount;
    private int userRedeemAmount;

    public int getUserHistoryTotalScore() {
        return userHistoryTotalScore;
    }

    public int getUserSurplusScore() {
        return userSurplusScore;
    }

    public int getUserRedeemCount() {
        return userRedeemCount;
    }

    public int getUserRedeemAmount() {
        return userRedeemAmount;
    }
}
