/*
 * Passes record type 0; the public no-argument constructor lets Android recreate the fragment.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment;

/** 门禁记录：流水 */
public class WaterListFragment extends WaterBaseFragment {
    public WaterListFragment() {
        super(0);
    }
}
