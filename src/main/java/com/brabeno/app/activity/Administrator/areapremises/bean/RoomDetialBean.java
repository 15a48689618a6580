/*
 * Serializable, getter-only record of one room's details: the basic Room record, its fixed assets,
 * its beds and its device entries. It has no setters, so any field not filled when the object is
 * built stays null. Callers should check each list before using it.
 */
package com.brabeno.app.activity.Administrator.areapremises.bean;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import java.io.Serializable;
import java.util.List;

public class RoomDetialBean implements Serializable {
    private Room roomBasic;
    private List<FixedAssets> fixedAssetsList;
    private List<BedList> bedList;
    private List<NenghaoDetialBean> devInfoList;

    public Room getRoomBasic() {
        return roomBasic;
    }

    public List<FixedAssets> getFixedAssetsList() {
        return fixedAssetsList;
    }

    public List<BedList> getBedList() {
        return bedList;
    }

    public List<NenghaoDetialBean> getDevInfoList() {
        return devInfoList;
    }
}
