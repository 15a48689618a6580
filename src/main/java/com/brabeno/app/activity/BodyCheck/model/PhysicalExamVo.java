/*
 * Pairs a Physical task with its PhysicalExam list; it has setters only, no getters, and is not
 * Serializable.
 */
package com.brabeno.app.activity.BodyCheck.model;

import java.util.List;

/**
 * 体检任务及其项目
 */
public class PhysicalExamVo {
    private Physical physical;
    private List<PhysicalExam> physicalExams;

    public void setPhysical(Physical physical) {
        this.physical = physical;
    }

    public void setPhysicalExams(List<PhysicalExam> physicalExams) {
        this.physicalExams = physicalExams;
    }
}
