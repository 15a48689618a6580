/*
 * Read-only account string tagged with an int type, which is 0 when unset.
 */
package com.brabeno.app.model;

public class UserAccount {
    private int type;
    private String account;

    public int getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }
}
