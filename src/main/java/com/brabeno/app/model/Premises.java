/*
 * Building record with name, number, build date and area, floor and room counts, address, centre
 * coordinates plus an outline of Coordinate points, type, door and floor positions, update info,
 * structure, sort order, linked user and area ids and two room-number rules. Most fields have both
 * a getter and a setter, while roomAllCount, updateTime, updateUserPhone, id and structure have
 * getters only. Fields that may be unknown use boxed Double and Integer; the coordinates,
 * structure and the rules are primitives that read 0 when unset.
 */
package com.brabeno.app.model;

import java.io.Serializable;
import java.util.List;

public class Premises implements Serializable {
    private String name;
    private String num;
    /**
     * builtDay is a date kept as a string; no format is enforced here.
     */
    private String builtDay;
    /**
     * Boxed Double and Integer let size and count fields stay null when unknown, unlike the
     * primitive coordinates.
     */
    private Double builtArea;
    private Integer floorCount;
    /**
     * floorCount and oneFloorRoomCount are stored independently, and roomAllCount is its own
     * field, not derived from their product here.
     */
    private Integer oneFloorRoomCount;
    private Double roomArea;
    private Integer roomAllCount;
    private String address;
    /**
     * Primitive doubles, so a building with no position reads as 0.0, 0.0.
     */
    private double longitude;
    private double latitude;
    private List<Coordinate> coordinates;
    private String description;
    /**
     * type is a boxed Integer that can be null, while structure below is a primitive int.
     */
    private Integer type;
    private String doorPosition;
    private String floorPosition;
    /**
     * updateTime and updateUserPhone have getters only, so they keep whatever value the fields
     * were given.
     */
    private String updateTime;
    private String updateUserPhone;
    private String id;
    /**
     * Primitive int with a getter only, reading 0 until populated.
     */
    private int structure;
    /**
     * sort may be null, so comparing it as an int needs a null check before unboxing, or it
     * throws.
     */
    private Integer sort;
    /**
     * picUserId and areaId link this building to a user and an area by id strings.
     */
    private String picUserId;
    private String areaId;
    /**
     * Both room-number rules are primitive ints, so each reads 0 until its setter is called.
     */
    private int roomNumMakeRule;
    private int roomNumOrderByRule;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getBuiltDay() {
        return builtDay;
    }

    public void setBuiltDay(String builtDay) {
        this.builtDay = builtDay;
    }

    public Double getBuiltArea() {
        return builtArea;
    }

    public void setBuiltArea(Double builtArea) {
        this.builtArea = builtArea;
    }

    public Integer getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(Integer floorCount) {
        this.floorCount = floorCount;
    }

    public Integer getOneFloorRoomCount() {
        return oneFloorRoomCount;
    }

    public void setOneFloorRoomCount(Integer oneFloorRoomCount) {
        this.oneFloorRoomCount = oneFloorRoomCount;
    }

    public Double getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(Double roomArea) {
        this.roomArea = roomArea;
    }

    public Integer getRoomAllCount() {
        return roomAllCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public List<Coordinate> getCoordinates() {
        return coordinates;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     */
    public void setCoordinates(List<Coordinate> coordinates) {
        this.coordinates = coordinates;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDoorPosition() {
        return doorPosition;
    }

    public void setDoorPosition(String doorPosition) {
        this.doorPosition = doorPosition;
    }

    public String getFloorPosition() {
        return floorPosition;
    }

    public void setFloorPosition(String floorPosition) {
        this.floorPosition = floorPosition;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserPhone() {
        return updateUserPhone;
    }

    public String getId() {
        return id;
    }

    public int getStructure() {
        return structure;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getPicUserId() {
        return picUserId;
    }

    public void setPicUserId(String picUserId) {
        this.picUserId = picUserId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setRoomNumMakeRule(int roomNumMakeRule) {
        this.roomNumMakeRule = roomNumMakeRule;
    }

    public void setRoomNumOrderByRule(int roomNumOrderByRule) {
        this.roomNumOrderByRule = roomNumOrderByRule;
    }
}
