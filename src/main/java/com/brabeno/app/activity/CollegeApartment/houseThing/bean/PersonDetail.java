/*
 * Holds the details of one resident student as plain strings: building name, room number, photo
 * URL, birthday, personal and enrolment fields, places of origin, and goTime. It has only getters,
 * with no setters and no declared constructor. Its private fields can be filled only from outside
 * by reflection, as a JSON mapper does; any field not filled stays null, and its getter returns
 * null. Dates such as birthday and goTime are not parsed.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing.bean;

public class PersonDetail {
    private String premisesName;
    private String roomNum;
    private String imageUrl;
    private String birthday;
    private String name;
    private String sex;
    private String studentNo;
    private String faculty;
    private String programName;
    private String gradeName;
    private String classRealName;
    private String sourcePlace;
    private String nativePlace;
    private String studentId;
    private String goTime;
    private String studentType;
    private String eduSystem;

    public String getPremisesName() {
        return premisesName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getProgramName() {
        return programName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassRealName() {
        return classRealName;
    }

    public String getSourcePlace() {
        return sourcePlace;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getGoTime() {
        return goTime;
    }

    public String getStudentType() {
        return studentType;
    }

    public String getEduSystem() {
        return eduSystem;
    }
}
