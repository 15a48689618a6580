/*
 * Describes one room or space of a building. It holds ids, number, space and room types, area and
 * size, occupancy, air conditioning, fee, meter readings, door and window positions, images, beds
 * and update info. It is Serializable, which also needs BedList and ImageContainer to be
 * Serializable when their lists are set. Only some fields have setters, so the rest keep the
 * values the object was built with.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import com.brabeno.app.model.ImageContainer;
import java.io.Serializable;
import java.util.List;

public class Room implements Serializable {
    private int spaceType;
    private int type;
    private String id;
    private int ifShowChoice;
    private String roomNum;
    private String spaceTypeName;
    private String spaceIcon;
    /**
     * A boxed Double, so getArea can return null, and unboxing that into a double throws
     * NullPointerException.
     */
    private Double area;
    private String roomTypeName;
    /**
     * personCount, emptyBed and bedAllCount are stored separately; nothing here keeps personCount
     * plus emptyBed equal to bedAllCount.
     */
    private int personCount;
    private int emptyBed;
    private int ifAir;
    private double airFee;
    /**
     * bedList may be null. Each BedList carries its own roomId, which nothing here checks against
     * id.
     */
    private List<BedList> bedList;
    /**
     * feeScale, length, width, electricity and water are all strings, so numeric use needs parsing
     * first.
     */
    private String feeScale;
    private String length;
    private String width;
    private String electricity;
    private String water;
    private String roomAllNum;
    private String premisesId;
    private double ratio;
    private String doorPosition;
    private String windowPosition;
    /**
     * floor and position have setters but no getters here, so they are written but never read back
     * through this class.
     */
    private String floor;
    private int position;
    /**
     * The image lists may be null when the data has no images.
     */
    private List<ImageContainer> roomImageList;
    private List<ImageContainer> roomPublicImageList;
    private String updateTime;
    private String updateUserPhone;
    /**
     * roomType is an int alongside the int type and spaceType and the strings roomTypeName and
     * typeName; none of them is derived from another here.
     */
    private int roomType;
    /**
     * Beds keep their own update time and phone, separate from the room's updateTime and
     * updateUserPhone.
     */
    private String bedUpdateTime;
    private String bedUpdateUserPhone;
    private String typeName;
    private int bedAllCount;

    public int getSpaceType() {
        return spaceType;
    }

    public void setSpaceType(int spaceType) {
        this.spaceType = spaceType;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getIfShowChoice() {
        return ifShowChoice;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getSpaceTypeName() {
        return spaceTypeName;
    }

    public void setSpaceTypeName(String spaceTypeName) {
        this.spaceTypeName = spaceTypeName;
    }

    public String getSpaceIcon() {
        return spaceIcon;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public int getPersonCount() {
        return personCount;
    }

    public int getEmptyBed() {
        return emptyBed;
    }

    public int getIfAir() {
        return ifAir;
    }

    public double getAirFee() {
        return airFee;
    }

    public List<BedList> getBedList() {
        return bedList;
    }

    public String getFeeScale() {
        return feeScale;
    }

    public String getLength() {
        return length;
    }

    public String getWidth() {
        return width;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getRoomAllNum() {
        return roomAllNum;
    }

    public String getPremisesId() {
        return premisesId;
    }

    public void setPremisesId(String premisesId) {
        this.premisesId = premisesId;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getDoorPosition() {
        return doorPosition;
    }

    public void setDoorPosition(String doorPosition) {
        this.doorPosition = doorPosition;
    }

    public String getWindowPosition() {
        return windowPosition;
    }

    public void setWindowPosition(String windowPosition) {
        this.windowPosition = windowPosition;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<ImageContainer> getRoomImageList() {
        return roomImageList;
    }

    public List<ImageContainer> getRoomPublicImageList() {
        return roomPublicImageList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserPhone() {
        return updateUserPhone;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getBedUpdateTime() {
        return bedUpdateTime;
    }

    public String getBedUpdateUserPhone() {
        return bedUpdateUserPhone;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getBedAllCount() {
        return bedAllCount;
    }
}
