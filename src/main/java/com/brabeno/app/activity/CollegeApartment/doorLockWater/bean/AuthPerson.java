/*
 * Carries one person's record as plain Serializable getters and setters with no checks: student id
 * and number, name, sex code, photo URL, room number and room text, faculty, grade, class and
 * major names, and native place. PageAuthPerson holds a page of these records.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.bean;

import java.io.Serializable;

public class AuthPerson implements Serializable {
    /**
     * studentId and studentNo are both kept as strings, so leading zeros and letters stay exactly
     * as parsed.
     */
    private String studentId;
    /**
     * imageUrl is stored as given; no URL check is made here.
     */
    private String imageUrl;
    private String name;
    /**
     * sex is an int with no range check, and it reads 0 if it is never set.
     */
    private int sex;
    private String studentNo;
    private String roomNo;
    /**
     * roomInfo is kept apart from roomNo, and nothing here keeps the two in step.
     */
    private String roomInfo;
    private String facultyName;
    private String gradeName;
    private String className;
    private String majorName;
    private String nativePlace;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }
}
