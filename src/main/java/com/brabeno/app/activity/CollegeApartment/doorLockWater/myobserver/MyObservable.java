package com.brabeno.app.activity.CollegeApartment.doorLockWater.myobserver;

import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.ObBean;

import java.util.Observable;

/** One app-wide observable: the access-records screen tells the shown tab's fragment of a new filter. */
public class MyObservable extends Observable {
    private static final MyObservable INSTANCE = new MyObservable();

    public static MyObservable getMyObservable() {
        return INSTANCE;
    }

    public void notify(ObBean obBean) {
        setChanged();
        notifyObservers(obBean);
    }
}
