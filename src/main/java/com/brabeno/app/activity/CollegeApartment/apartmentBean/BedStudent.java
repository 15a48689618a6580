/*
 * Ties a student id to that student's OrganStudentBean record. It is Serializable so that a
 * BedList holding it can be serialized, and that also needs OrganStudentBean to be Serializable
 * whenever it is set.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import com.brabeno.app.model.OrganStudentBean;
import java.io.Serializable;

public class BedStudent implements Serializable {
    private OrganStudentBean organStudentBean;
    private String studentId;

    public OrganStudentBean getOrganStudentBean() {
        return organStudentBean;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setOrganStudentBean(OrganStudentBean organStudentBean) {
        this.organStudentBean = organStudentBean;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
