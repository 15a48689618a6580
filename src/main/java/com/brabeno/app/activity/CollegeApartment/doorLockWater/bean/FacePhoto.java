/*
 * Pairs two photo strings, gistPhoto and shootPhoto, with the optime string; it has no logic and,
 * unlike the Serializable beans beside it, cannot be passed as a Serializable extra.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.bean;

public class FacePhoto {
    private String gistPhoto;
    private String shootPhoto;
    private String optime;

    public String getGistPhoto() {
        return gistPhoto;
    }

    public void setGistPhoto(String gistPhoto) {
        this.gistPhoto = gistPhoto;
    }

    public String getShootPhoto() {
        return shootPhoto;
    }

    public void setShootPhoto(String shootPhoto) {
        this.shootPhoto = shootPhoto;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }
}
