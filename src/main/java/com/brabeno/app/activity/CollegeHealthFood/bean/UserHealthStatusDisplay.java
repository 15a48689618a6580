/*
 * Pairs a user's health status with a HealthParameterResultDisplay result; either may be null, as
 * nothing here sets them.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

/** 我的健康 */
public class UserHealthStatusDisplay {
    private UserHealthStatus status;
    private HealthParameterResultDisplay result;

    public UserHealthStatus getStatus() {
        return status;
    }

    public HealthParameterResultDisplay getResult() {
        return result;
    }
}
