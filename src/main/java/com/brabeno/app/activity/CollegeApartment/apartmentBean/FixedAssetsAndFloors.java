/*
 * Carries a list of floor ids and a list of fixed assets to apply to them. It has setters only;
 * nothing in the class reads the fields back.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentBean;

import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;

import java.util.List;

/**
 * 按楼层批量设置固定资产的请求体
 */
public class FixedAssetsAndFloors {
    private List<String> floorIds;
    private List<FixedAssets> fixedAssetsList;

    public void setFloorIds(List<String> floorIds) {
        this.floorIds = floorIds;
    }

    public void setFixedAssetsList(List<FixedAssets> fixedAssetsList) {
        this.fixedAssetsList = fixedAssetsList;
    }
}
