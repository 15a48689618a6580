/*
 * Pairs a bed id with a student id as a plain mutable holder, with no checks on either value.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

public class BedStuBean {
    private String bedId;
    private String studentId;

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
