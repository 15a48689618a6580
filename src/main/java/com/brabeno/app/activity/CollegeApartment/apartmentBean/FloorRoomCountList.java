/*
 * Reports one floor's room totals as strings (all, student and empty) together with the floor
 * number and an optional detail of its rooms. It has getters only, so numeric use needs parsing
 * first.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

public class FloorRoomCountList {
    private HouseManageFloorDetialBean apartmentFloorDetail;
    private String floorNum;
    private String allRoomCount;
    private String studentRoomCount;
    private String emptyRoomCount;

    public HouseManageFloorDetialBean getApartmentFloorDetail() {
        return apartmentFloorDetail;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getAllRoomCount() {
        return allRoomCount;
    }

    public String getStudentRoomCount() {
        return studentRoomCount;
    }

    public String getEmptyRoomCount() {
        return emptyRoomCount;
    }
}
