/*
 * Read-only entry of a time string, module name, action and int score; the score reads 0 when
 * absent.
 */
package com.brabeno.app.model;

/**
 * 积分获取明细
 */
public class UserScoreDetail {
    private String createTime;
    private String moduleName;
    private String action;
    private int score;

    public String getCreateTime() {
        return createTime;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getAction() {
        return action;
    }

    public int getScore() {
        return score;
    }
}
