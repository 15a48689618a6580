/*
 * Turns the school's score-redeem settings, fetched from the url() endpoint, into plain text lines
 * for a list where tapping does nothing. parse() maps the body to UserScoreRedeemSet and builds
 * one line per rule.
 */
package com.brabeno.app.activity;

import com.brabeno.app.activity.Administrator.scoreRole.UserScoreRedeemSet;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分规则：本校积分抵扣规则（管理员在积分规则设置中所设），一条一行
 */
public class ScoreRuleActivity extends PickListActivity<String> {

    @Override
    protected String title() {
        return "积分规则";
    }

    @Override
    protected String url() {
        return Config.GET_PLATFORM_USE_SCORE_ROLE;
    }

    @Override
    protected List<String> parse(String body) throws Exception {
        UserScoreRedeemSet set = JSONBuilder.getBuilder().jsonToObject(body, UserScoreRedeemSet.class);
        List<String> rules = new ArrayList<>();
        // A null parse result gives one placeholder line instead of an empty list.
        if (set == null) {
            rules.add("暂未设置积分规则");
            return rules;
        }
        // The per-yuan line is left out when yuanScore is 0 or below.
        if (set.getYuanScore() > 0) {
            rules.add(set.getYuanScore() + "积分抵扣1元");
        }
        // Type 0 is a percentage cap, so a redeemPercent of 0.3 shows as Math.round(30.0) = 30%.
        // Any other type shows a fixed score amount instead.
        if (set.getType() == 0) {
            rules.add("每次消费最多可用积分抵扣" + Math.round(set.getRedeemPercent() * 100) + "%");
        } else {
            rules.add("每次消费最多可用" + set.getRedeemAmount() + "积分");
        }
        rules.add("每人每天最多使用" + set.getMaximumDayScore() + "积分");
        return rules;
    }

    @Override
    protected String label(String item) {
        return item;
    }

    @Override
    protected void onPicked(String item) {
    }
}
