/*
 * Holds one row of a student's room-change history: the change id, its time, and the beds before
 * and after as text. Each bed has its own fee scale, so the two costs can be compared.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

/** One row of a student's room-change history. */
public class ChangeRoomRecordBean {
    private String changeRoomId;
    private String createTime;
    private String changeBeforeBedInfo;
    /**
     * The fee scales are primitives, so a missing value reads as 0.0 rather than null.
     */
    private double beforeFeeScale;
    private String changeAfterBedInfo;
    private double afterFeeScale;

    public String getChangeRoomId() {
        return changeRoomId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getChangeBeforeBedInfo() {
        return changeBeforeBedInfo;
    }

    public double getBeforeFeeScale() {
        return beforeFeeScale;
    }

    public String getChangeAfterBedInfo() {
        return changeAfterBedInfo;
    }

    public double getAfterFeeScale() {
        return afterFeeScale;
    }
}
