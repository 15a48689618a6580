/*
 * Holds one door access record: who passed (id, name, photo, number, card), where, when, which
 * way, plus the person's organisation, major, grade, sex, ethnicity text and birthday. All fifteen
 * fields have a getter and a setter. It is Serializable, so a whole record can be passed as an
 * Intent extra, as AccessWaterByControllerActivity does.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.bean;

import java.io.Serializable;

public class AccessWaterBean implements Serializable {
    private String id;
    private String memberId;
    private String memberName;
    private String memberPhoto;
    private String memberNo;
    private String cardNo;
    private String apartmentInfo;
    /**
     * optime is a string as received. It is shown first in each controller-list row, with no date
     * parsing.
     */
    private String optime;
    private String organization;
    private String major;
    private String grade;
    /**
     * inOut is shown verbatim in list rows. No code here maps it to a direction.
     */
    private String inOut;
    /**
     * sex is an int, unlike the string sex field of HandChangeStudentDetial. Its codes are not
     * defined here.
     */
    private int sex;
    private String peoples;
    /**
     * birthday is a plain string, so any date format checks are up to the code that reads it.
     */
    private String birthday;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhoto() {
        return memberPhoto;
    }

    public void setMemberPhoto(String memberPhoto) {
        this.memberPhoto = memberPhoto;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getApartmentInfo() {
        return apartmentInfo;
    }

    public void setApartmentInfo(String apartmentInfo) {
        this.apartmentInfo = apartmentInfo;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getInOut() {
        return inOut;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
