/*
 * Callback an observer implements to receive a string notification.
 */
package com.brabeno.app.activity.CollegeApartment.view;

/**
 * 观察者：收到通知后刷新
 */
public interface ObserverListener {
    void observerUpData(String content);
}
