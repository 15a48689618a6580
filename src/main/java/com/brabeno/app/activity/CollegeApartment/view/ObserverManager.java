/*
 * Process-wide registry of ObserverListener callbacks: add and remove manage one shared list, and
 * notifyObserver passes a string to every listener registered at that moment.
 */
package com.brabeno.app.activity.CollegeApartment.view;

import java.util.ArrayList;
import java.util.List;

/**
 * 观察者管理：登记观察者，通知它们刷新
 */
public class ObserverManager {
    private static ObserverManager observerManager;
    private final List<ObserverListener> list = new ArrayList<>();

    public static synchronized ObserverManager getInstance() {
        if (observerManager == null) {
            observerManager = new ObserverManager();
        }
        return observerManager;
    }

    public void add(ObserverListener observerListener) {
        // A listener already present, compared by equals, is not added twice, so it is notified
        // once per call.
        if (!list.contains(observerListener)) {
            list.add(observerListener);
        }
    }

    public void remove(ObserverListener observerListener) {
        list.remove(observerListener);
    }


    public void notifyObserver(String content) {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (ObserverListener observerListener : new ArrayList<>(list)) {
            observerListener.observerUpData(content);
        }
    }
}
