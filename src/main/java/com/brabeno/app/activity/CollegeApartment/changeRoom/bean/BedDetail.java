/*
 * Holds one bed's building, floor, room and bed number as strings, plus a fee scale as a double.
 * It has getters only and no constructor, so its fields can be filled only by reflection, for
 * example by a JSON mapper.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

/** An empty bed picked as the target of a manual change. */
public class BedDetail {
    private String premisesName;
    private String floorNum;
    private String roomNum;
    private String bedNum;
    /**
     * feeScale is a primitive, so it reads 0.0 when the source gives no value.
     */
    private double feeScale;

    public String getPremisesName() {
        return premisesName;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getBedNum() {
        return bedNum;
    }

    public double getFeeScale() {
        return feeScale;
    }
}
