/*
 * Passes record type 2 to WaterBaseFragment, which does all the loading and display.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment;

/** 门禁记录：异常未刷卡 */
public class NotReturnFragment extends WaterBaseFragment {
    public NotReturnFragment() {
        super(2);
    }
}
