/*
 * Holds a student's personal details together with the bed they occupy: building, floor, room,
 * bed, fee scale and a type name. All sixteen fields have getters only, so they are filled by
 * reflection, for example by a JSON mapper. Unlike the other beans here, it is not Serializable,
 * so it cannot be put into an Intent as a Serializable extra.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom.bean;

/** A student with the bed he or she lives in (manual change and move-out screens). */
public class HandChangeStudentDetial {
    /**
     * imageUrl is kept as the raw string given. Nothing here loads or checks it.
     */
    private String imageUrl;
    private String floorNum;
    private String name;
    private String sex;
    private String studentNo;
    /**
     * birthday is a string, not a date type, so any formatting is up to the screen showing it.
     */
    private String birthday;
    private String gradeName;
    private String className;
    private String nativePlace;
    private String faculty;
    private String major;
    private String premisesName;
    private String roomNum;
    private String bedNum;
    /**
     * feeScale is a primitive double and reads 0.0 when absent.
     */
    private double feeScale;
    private String typeName;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassName() {
        return className;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getMajor() {
        return major;
    }

    public String getPremisesName() {
        return premisesName;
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

    public String getTypeName() {
        return typeName;
    }
}
