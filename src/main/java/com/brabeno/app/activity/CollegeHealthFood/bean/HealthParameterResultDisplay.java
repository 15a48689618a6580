/*
 * Holds parameterList and resultList, the latter a list of lists of HealthParameterResult. Both
 * have getters only and are returned as stored.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

import java.util.List;

/** 健康参数及历史结果 */
public class HealthParameterResultDisplay {
    private List<HealthParameter> parameterList;
    private List<List<HealthParameterResult>> resultList;

    public List<HealthParameter> getParameterList() {
        return parameterList;
    }

    public List<List<HealthParameterResult>> getResultList() {
        return resultList;
    }
}
