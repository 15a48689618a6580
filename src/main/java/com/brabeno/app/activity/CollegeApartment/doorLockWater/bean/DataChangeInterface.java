package com.brabeno.app.activity.CollegeApartment.doorLockWater.bean;

/**
 * Tells the host that a page's data changed (position = the page, object = what changed).
 */
public interface DataChangeInterface {
    void addDataChangeInterface(int position, Object object);
}
