/*
 * Holds one int state for the main point plus a list of states for each side, left and right. The
 * lists may be null, and the class neither sizes nor checks them.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import java.util.List;

public class FloorPoints {
    private int mainState;
    private List<Integer> leftState;
    private List<Integer> rightState;

    public int getMainState() {
        return mainState;
    }

    public void setMainState(int mainState) {
        this.mainState = mainState;
    }

    public List<Integer> getLeftState() {
        return leftState;
    }

    public void setLeftState(List<Integer> leftState) {
        this.leftState = leftState;
    }

    public List<Integer> getRightState() {
        return rightState;
    }

    public void setRightState(List<Integer> rightState) {
        this.rightState = rightState;
    }
}
