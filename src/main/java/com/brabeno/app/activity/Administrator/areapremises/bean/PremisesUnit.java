/*
 * Serializable unit of a building: UnitAdapter shows its name, and UnitListAdapter renders its
 * floor list, each floor with a number and its rooms.
 */
package com.brabeno.app.activity.Administrator.areapremises.bean;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import java.io.Serializable;
import java.util.List;

public class PremisesUnit implements Serializable {
    private String name;
    private List<HouseManageFloorDetialBean.FloorsBean> floorList;

    public String getName() {
        return name;
    }

    public List<HouseManageFloorDetialBean.FloorsBean> getFloorList() {
        return floorList;
    }
}
