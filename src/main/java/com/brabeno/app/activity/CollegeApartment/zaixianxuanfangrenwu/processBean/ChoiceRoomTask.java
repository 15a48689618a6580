/*
 * Serializable value holder for one room-choice task: string times, int flags and counts, a list
 * of org ids and descriptive text, all reached only through accessors. It carries no logic, so
 * every rule about what the values mean lives in the code that fills or reads it. Several fields
 * have only one accessor here: id, type, updateTime, updateUserPhone, alreadyChoiceCount and
 * notChoiceCount can only be read through this class, while collegeId, closeStatus and currentTime
 * can only be written.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean;

import java.io.Serializable;
import java.util.List;

public class ChoiceRoomTask implements Serializable {
    /**
     * Start and end times are kept as plain strings, and no format is checked or parsed here.
     */
    private String startTime;
    private String endTime;
    /**
     * The int flag and count fields read as 0 when they were never set.
     */
    private int ifOpenReserveGoods;
    private String title;
    private int ifOpenAutoApprove;
    /**
     * getOrgList returns this same list object and setOrgList stores the caller's list. A change
     * made through either reference is therefore seen by both.
     */
    private List<String> orgList;
    private int authorityStudentCount;
    private String id;
    private String collegeId;
    private int type;
    private String updateTime;
    private String updateUserPhone;
    /**
     * This field is a boxed Integer, unlike the int fields, so it can be null when no value was
     * given. Callers that unbox it must check for null first.
     */
    private Integer updateBedValidTime;
    private String choiceObject;
    private String grade;
    private int alreadyChoiceCount;
    private int notChoiceCount;
    private int closeStatus;
    private String currentTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIfOpenReserveGoods() {
        return ifOpenReserveGoods;
    }

    public void setIfOpenReserveGoods(int ifOpenReserveGoods) {
        this.ifOpenReserveGoods = ifOpenReserveGoods;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIfOpenAutoApprove() {
        return ifOpenAutoApprove;
    }

    public void setIfOpenAutoApprove(int ifOpenAutoApprove) {
        this.ifOpenAutoApprove = ifOpenAutoApprove;
    }

    public List<String> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<String> orgList) {
        this.orgList = orgList;
    }

    public int getAuthorityStudentCount() {
        return authorityStudentCount;
    }

    public void setAuthorityStudentCount(int authorityStudentCount) {
        this.authorityStudentCount = authorityStudentCount;
    }

    public String getId() {
        return id;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserPhone() {
        return updateUserPhone;
    }

    public Integer getUpdateBedValidTime() {
        return updateBedValidTime;
    }

    public void setUpdateBedValidTime(Integer updateBedValidTime) {
        this.updateBedValidTime = updateBedValidTime;
    }

    public String getChoiceObject() {
        return choiceObject;
    }

    public void setChoiceObject(String choiceObject) {
        this.choiceObject = choiceObject;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getAlreadyChoiceCount() {
        return alreadyChoiceCount;
    }

    public int getNotChoiceCount() {
        return notChoiceCount;
    }

    public void setCloseStatus(int closeStatus) {
        this.closeStatus = closeStatus;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
