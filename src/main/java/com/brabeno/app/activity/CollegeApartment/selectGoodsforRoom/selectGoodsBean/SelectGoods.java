/*
 * Data holder for a goods entry: name, remark and supplier can only be set, while the list of
 * GoodsStandard entries can be both set and read.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean;

import java.util.List;

public class SelectGoods {
    private String name;
    private String remark;
    private String supplier;
    /**
     * Stays null until setApartmentGoodsStandards is called; the getter hands back the stored list
     * reference itself.
     */
    private List<GoodsStandard> apartmentGoodsStandards;

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public List<GoodsStandard> getApartmentGoodsStandards() {
        return apartmentGoodsStandards;
    }

    public void setApartmentGoodsStandards(List<GoodsStandard> apartmentGoodsStandards) {
        this.apartmentGoodsStandards = apartmentGoodsStandards;
    }
}
