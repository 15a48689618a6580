/*
 * Serializable holder for one named record: an id, a name, an employee name and male and female
 * pairs of counts for totals, authority rooms, authority beds and lack. Each field has a plain
 * getter and setter, and nothing here keeps the counts consistent with one another.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field changes it, and copies serialized earlier can then no longer be read.
 */
public class RoomsAuth implements Serializable {
    /**
     * The String fields are null until set, and every int count starts at zero.
     */
    private String id;
    private String name;
    private String employeeName;
    /**
     * Each male count has a female twin with the same role. The setters accept any int, including
     * negatives.
     */
    private int maleAllCount;
    private int femaleAllCount;
    private int maleAuthorityRoomCount;
    private int femaleAuthorityRoomCount;
    private int maleAuthorityBedCount;
    private int femaleAuthorityBedCount;
    /**
     * The lack counts are stored as given and are not computed here from the other counts.
     */
    private int maleLackCount;
    private int femaleLackCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public int getMaleAllCount() {
        return maleAllCount;
    }

    public void setMaleAllCount(int maleAllCount) {
        this.maleAllCount = maleAllCount;
    }

    public int getFemaleAllCount() {
        return femaleAllCount;
    }

    public void setFemaleAllCount(int femaleAllCount) {
        this.femaleAllCount = femaleAllCount;
    }

    public int getMaleAuthorityRoomCount() {
        return maleAuthorityRoomCount;
    }

    public void setMaleAuthorityRoomCount(int maleAuthorityRoomCount) {
        this.maleAuthorityRoomCount = maleAuthorityRoomCount;
    }

    public int getFemaleAuthorityRoomCount() {
        return femaleAuthorityRoomCount;
    }

    public void setFemaleAuthorityRoomCount(int femaleAuthorityRoomCount) {
        this.femaleAuthorityRoomCount = femaleAuthorityRoomCount;
    }

    public int getMaleAuthorityBedCount() {
        return maleAuthorityBedCount;
    }

    public void setMaleAuthorityBedCount(int maleAuthorityBedCount) {
        this.maleAuthorityBedCount = maleAuthorityBedCount;
    }

    public int getFemaleAuthorityBedCount() {
        return femaleAuthorityBedCount;
    }

    public void setFemaleAuthorityBedCount(int femaleAuthorityBedCount) {
        this.femaleAuthorityBedCount = femaleAuthorityBedCount;
    }

    public int getMaleLackCount() {
        return maleLackCount;
    }

    public void setMaleLackCount(int maleLackCount) {
        this.maleLackCount = maleLackCount;
    }

    public int getFemaleLackCount() {
        return femaleLackCount;
    }

    public void setFemaleLackCount(int femaleLackCount) {
        this.femaleLackCount = femaleLackCount;
    }
}
