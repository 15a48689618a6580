/*
 * Serializable staff profile with photo urls, employment status, type and title, personal details,
 * contact data and the linked user id. Every field is a String, including height and dates, so no
 * number or date parsing happens here. Only id can be set; all other fields are read through
 * getters.
 */
package com.brabeno.app.model;

import java.io.Serializable;

public class OrganEmployeeBean implements Serializable {
    /**
     * id is the one field with a setter, so it is the only value a caller can change on an
     * existing instance.
     */
    private String id;
    private String name;
    /**
     * Two photo urls, a normal one and a large one, kept side by side.
     */
    private String imageUrl;
    private String largeImageUrl;
    /**
     * Status, type and title are strings, and their values are not checked here.
     */
    private String employeeStatus;
    private String employeeType;
    private String employeeTitle;
    private String maritalStatus;
    private String politicalStatus;
    private String peoples;
    private String bloodType;
    private String employeeCode;
    private String jobTitle;
    private String jobName;
    private String sex;
    /**
     * Birthday and beginTime are plain strings in whatever format the source gives.
     */
    private String birthday;
    private String identityNo;
    private String beginTime;
    private String nation;
    private String nativePlace;
    private String telephone;
    private String email;
    /**
     * Height is a string too, so it must be parsed before any numeric comparison or sort.
     */
    private String height;
    private String postalCode;
    private String remark;
    private String address;
    /**
     * userId is a separate field from id; the two are not assumed to be equal.
     */
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getEmployeeStatus() {
        return employeeStatus;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    public String getEmployeeTitle() {
        return employeeTitle;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public String getPeoples() {
        return peoples;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobName() {
        return jobName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    public String getHeight() {
        return height;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public String getUserId() {
        return userId;
    }
}
