/*
 * Serializable student profile with photo url, personal and identity data, student number,
 * program, grade, class, major, faculty, an Organization, education details such as system, degree
 * and tutor, contact data, apartment info and the linked user id. All fields are read-only through
 * getters. Every field except organization is a String, so values such as height, dates and
 * fullTime come through untyped.
 */
package com.brabeno.app.model;

import java.io.Serializable;

public class OrganStudentBean implements Serializable {
    private String imageUrl;
    private String name;
    private String sex;
    private String birthday;
    /**
     * Student number is text, so leading zeros are kept.
     */
    private String studentNo;
    private String peoples;
    private String nativePlace;
    private String sourcePlace;
    private String program;
    private String gradeName;
    private String classRealName;
    /**
     * The only nested object, giving the organization's id, name, child count and member count;
     * null when not populated.
     */
    private Organization organization;
    private String majorName;
    private String telephone;
    /**
     * faculty is a plain name string here, unlike the Faculty model, which also carries a college
     * count.
     */
    private String faculty;
    /**
     * identityType and identityNo are both strings; OrganEmployeeBean has identityNo but no
     * identityType.
     */
    private String identityType;
    private String identityNo;
    private String nation;
    private String maritalStatus;
    private String politicalStatus;
    /**
     * Height is a String, so it needs parsing before any numeric use.
     */
    private String height;
    private String bloodType;
    private String beginTime;
    private String academicBackground;
    private String eduSystem;
    private String degree;
    private String tutorName;
    private String foreignLanguageLevel;
    private String email;
    private String postalCode;
    private String address;
    private String remark;
    /**
     * apartmentInfo is a single string, not a nested object.
     */
    private String apartmentInfo;
    private String type;
    /**
     * fullTime is a String, not a boolean, so it holds whatever text the source sends.
     */
    private String fullTime;
    /**
     * userId and id are separate fields, as in OrganEmployeeBean.
     */
    private String userId;
    private String id;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getPeoples() {
        return peoples;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getSourcePlace() {
        return sourcePlace;
    }

    public String getProgram() {
        return program;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassRealName() {
        return classRealName;
    }

    public Organization getOrganization() {
        return organization;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getNation() {
        return nation;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public String getHeight() {
        return height;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getAcademicBackground() {
        return academicBackground;
    }

    public String getEduSystem() {
        return eduSystem;
    }

    public String getDegree() {
        return degree;
    }

    public String getTutorName() {
        return tutorName;
    }

    public String getForeignLanguageLevel() {
        return foreignLanguageLevel;
    }

    public String getEmail() {
        return email;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getApartmentInfo() {
        return apartmentInfo;
    }

    public String getType() {
        return type;
    }

    public String getFullTime() {
        return fullTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }
}
