/*
 * Fixes the record type to 1; loading, filtering and display all come from WaterBaseFragment.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment;

/** 门禁记录：早出晚归 */
public class EarlyDuskFragment extends WaterBaseFragment {
    public EarlyDuskFragment() {
        super(1);
    }
}
