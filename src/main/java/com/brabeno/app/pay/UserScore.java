/*
 * Read-only score result: maximumUsable is kept as a String, not a number, alongside the redeem
 * settings object.
 */
package com.brabeno.app.pay;

import com.brabeno.app.activity.Administrator.scoreRole.UserScoreRedeemSet;

public class UserScore {
    private String maximumUsable;
    private UserScoreRedeemSet redeemSet;

    public String getMaximumUsable() {
        return maximumUsable;
    }

    public UserScoreRedeemSet getRedeemSet() {
        return redeemSet;
    }
}
