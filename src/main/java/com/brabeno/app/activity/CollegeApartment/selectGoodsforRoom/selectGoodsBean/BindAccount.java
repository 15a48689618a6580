/*
 * Carries a list of user accounts, readable through its getter; nothing here sets it.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean;

import com.brabeno.app.model.UserAccount;
import java.util.List;

public class BindAccount {
    private List<UserAccount> userAccounts;

    public List<UserAccount> getUserAccounts() {
        return userAccounts;
    }
}
