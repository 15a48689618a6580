/*
 * Message that MyObservable.notify hands to its observers: WaterBaseFragment.update reads topType
 * as the new top filter, and takes object as its search filter only when it is a SearchBean.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.bean;

public class ObBean {
    private int position;
    private int topType;
    private Object object;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTopType() {
        return topType;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
