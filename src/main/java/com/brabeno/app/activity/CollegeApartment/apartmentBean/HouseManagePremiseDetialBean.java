/*
 * Gathers the detail of one building: the Premises itself, a rate summary per floor, a rate
 * summary for the whole building, its extended facts and the manager. Every nested type is
 * Serializable, as the outer class needs for its fields. Only PremisesExtendBean can be changed
 * after construction, through its setters.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import com.brabeno.app.model.Premises;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HouseManagePremiseDetialBean implements Serializable {
    private Premises premises;
    /**
     * May be null or empty, and nothing here orders it by floor number.
     */
    private List<FloorRatesBean> floorRates;
    private PremisesRateBean premisesRate;
    private PremisesExtendBean premisesExtend;
    private String apartmentManager;

    public Premises getPremises() {
        return premises;
    }

    public List<FloorRatesBean> getFloorRates() {
        return floorRates;
    }

    public PremisesRateBean getPremisesRate() {
        return premisesRate;
    }

    public PremisesExtendBean getPremisesExtend() {
        return premisesExtend;
    }

    public String getApartmentManager() {
        return apartmentManager;
    }

    /**
     * One floor's occupancy figures: rooms, staff rooms, empty staff rooms, persons, beds, empty
     * beds and a graduate count. The occupancy rate is kept as a string.
     */
    public static class FloorRatesBean implements Serializable {
        private String id;
        private String floorNum;
        /**
         * staffEmptyRoomCount and staffRoomCount are separate stored numbers; nothing here derives
         * either one from the other or from roomCount.
         */
        private int staffEmptyRoomCount;
        /**
         * Kept as a string, so any percentage or number formatting is whatever the data holds.
         */
        private String staffOccupancyRate;
        /**
         * Maps Integer keys to Integer counts. It may be null, so callers must check before
         * iterating.
         */
        private Map<Integer, Integer> roomPersonCount;
        private int roomCount;
        private int staffRoomCount;
        private int personCount;
        private int bedCount;
        private int emptyBedCount;
        private int graduate;

        public String getId() {
            return id;
        }

        public String getFloorNum() {
            return floorNum;
        }

        public int getStaffEmptyRoomCount() {
            return staffEmptyRoomCount;
        }

        public String getStaffOccupancyRate() {
            return staffOccupancyRate;
        }

        public Map<Integer, Integer> getRoomPersonCount() {
            return roomPersonCount;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public int getStaffRoomCount() {
            return staffRoomCount;
        }

        public int getPersonCount() {
            return personCount;
        }

        public int getBedCount() {
            return bedCount;
        }

        public int getEmptyBedCount() {
            return emptyBedCount;
        }

        public int getGraduate() {
            return graduate;
        }
    }

    /**
     * Static facts of the building: number, type, build date, areas, rooms per floor, beds per
     * room, fee scale, address and coordinates. Every field has a getter and a setter.
     */
    public static class PremisesExtendBean implements Serializable {
        private String number;
        private String type;
        /**
         * builtDay is kept as text, so date parsing and format are up to the reader.
         */
        private String builtDay;
        /**
         * Areas are ints here, so fractional values cannot be held.
         */
        private int builtArea;
        private int oneFloorRoomCount;
        private int oneRoomBedCount;
        private int roomArea;
        /**
         * feeScale is an int here, while Room keeps its own feeScale as a string.
         */
        private int feeScale;
        private String address;
        private double longitude;
        private double latitude;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBuiltDay() {
            return builtDay;
        }

        public void setBuiltDay(String builtDay) {
            this.builtDay = builtDay;
        }

        public int getBuiltArea() {
            return builtArea;
        }

        public void setBuiltArea(int builtArea) {
            this.builtArea = builtArea;
        }

        public int getOneFloorRoomCount() {
            return oneFloorRoomCount;
        }

        public void setOneFloorRoomCount(int oneFloorRoomCount) {
            this.oneFloorRoomCount = oneFloorRoomCount;
        }

        public int getOneRoomBedCount() {
            return oneRoomBedCount;
        }

        public void setOneRoomBedCount(int oneRoomBedCount) {
            this.oneRoomBedCount = oneRoomBedCount;
        }

        public int getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(int roomArea) {
            this.roomArea = roomArea;
        }

        public int getFeeScale() {
            return feeScale;
        }

        public void setFeeScale(int feeScale) {
            this.feeScale = feeScale;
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
    }

    /**
     * Whole-building totals: beds, empty places, persons, rooms and the same kind of
     * Integer-to-Integer room count map as FloorRatesBean.
     */
    public static class PremisesRateBean implements Serializable {
        private int bedCount;
        private int emptyCount;
        private int personCount;
        private Map<Integer, Integer> roomPersonCount;
        private int roomCount;

        public int getBedCount() {
            return bedCount;
        }

        public int getEmptyCount() {
            return emptyCount;
        }

        public int getPersonCount() {
            return personCount;
        }

        public Map<Integer, Integer> getRoomPersonCount() {
            return roomPersonCount;
        }

        public int getRoomCount() {
            return roomCount;
        }
    }
}
