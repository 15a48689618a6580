/*
 * A user's profile and body data for display. Most values, including age, height and weight, are
 * held as strings and shown as given rather than calculated with. Only bmi is numeric, paired with
 * its text in bmiDesc.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

/** 用户健康状况 */
public class UserHealthStatus {
    private String smallPortrait;
    private String name;
    private String sex;
    private String peoples;
    private String age;
    private String birthday;
    private String nativePlace;
    private String height;
    private String weight;
    /**
     * bmi is stored as received and is not computed from height and weight here; it stays 0.0 if
     * never set.
     */
    private double bmi;
    private String bmiDesc;

    public String getSmallPortrait() {
        return smallPortrait;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPeoples() {
        return peoples;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public double getBmi() {
        return bmi;
    }

    public String getBmiDesc() {
        return bmiDesc;
    }
}
