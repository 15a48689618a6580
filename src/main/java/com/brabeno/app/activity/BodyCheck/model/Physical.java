/*
 * Holds one check task as the screens in this package pass it around. It is Serializable so it can
 * travel as the "item" Intent extra, and BodyCheckMgrDetailActivity also builds it from the JSON
 * body of a task lookup. Name, dates and booking start are plain strings shown as they are; the
 * class has only accessors and no logic.
 */
package com.brabeno.app.activity.BodyCheck.model;

import java.io.Serializable;
import java.util.List;

/**
 * 体检任务
 */
public class Physical implements Serializable {
    /**
     * Task id; BodyCheckMgrDetailActivity sends it both as physicalId and as projectId.
     */
    private String id;
    private String collegeId;
    private String projectName;
    /**
     * Dates stay strings and are shown unparsed as start~end, so no format is checked here.
     */
    private String startDate;
    private String endDate;
    private String orderTime;
    private List<String> orgList;
    /**
     * Shown as 授权人数 on the detail screen.
     */
    private int authorityStudentCount;
    /**
     * No setter, so code here only reads the item list the object arrived with.
     */
    private List<PhysicalExam> physicalExams;
    private String sex;
    private int type;
    private String grade;
    private String choiceObject;
    private String employeeStatus;
    /**
     * employeeStatusName, employeeTypeName, jobName, jobTitleName and employeeTitleName have
     * getters but no setters here, unlike the code fields beside them.
     */
    private String employeeStatusName;
    private String employeeType;
    private String employeeTypeName;
    private String jobNameCode;
    private String jobName;
    private String jobTitleCode;
    private String jobTitleName;
    private String employeeTitle;
    private String employeeTitleName;
    /**
     * Write-only here: setCreator exists but there is no getter.
     */
    private String creator;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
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

    public List<PhysicalExam> getPhysicalExams() {
        return physicalExams;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getChoiceObject() {
        return choiceObject;
    }

    public void setChoiceObject(String choiceObject) {
        this.choiceObject = choiceObject;
    }

    public String getEmployeeStatus() {
        return employeeStatus;
    }

    public void setEmployeeStatus(String employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public String getEmployeeStatusName() {
        return employeeStatusName;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    public String getEmployeeTypeName() {
        return employeeTypeName;
    }

    public String getJobNameCode() {
        return jobNameCode;
    }

    public void setJobNameCode(String jobNameCode) {
        this.jobNameCode = jobNameCode;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobTitleCode() {
        return jobTitleCode;
    }

    public void setJobTitleCode(String jobTitleCode) {
        this.jobTitleCode = jobTitleCode;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public String getEmployeeTitle() {
        return employeeTitle;
    }

    public void setEmployeeTitle(String employeeTitle) {
        this.employeeTitle = employeeTitle;
    }

    public String getEmployeeTitleName() {
        return employeeTitleName;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
