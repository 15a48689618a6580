/*
 * Holds one item of apartment goods: its identity and counts, the supplier with its phone and
 * payment accounts, a remark, and the list of its standards (GoodsStandard). It implements
 * Serializable, so an instance can be carried in an Intent extra or a Bundle, provided every
 * GoodsStandard in the list is serializable too.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import java.io.Serializable;
import java.util.List;

public class ApartmentGoods implements Serializable {
    /**
     * id, num, alreadyChoiceCount, choiceCount and ifOpen have getters only, so no method of this
     * class changes them; left unset they read as null or 0.
     */
    private String id;
    private String name;
    private String num;
    private int alreadyChoiceCount;
    private int choiceCount;
    private int ifOpen;
    private String supplier;
    private String remark;
    /**
     * collegeId has a setter but no getter, so nothing in this class reads it back.
     */
    private String collegeId;
    private String phone;
    private String wxPayAccount;
    private String aliPayAccount;
    private List<GoodsStandard> apartmentGoodsStandards;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public int getAlreadyChoiceCount() {
        return alreadyChoiceCount;
    }

    public int getChoiceCount() {
        return choiceCount;
    }

    public int getIfOpen() {
        return ifOpen;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWxPayAccount() {
        return wxPayAccount;
    }

    public void setWxPayAccount(String wxPayAccount) {
        this.wxPayAccount = wxPayAccount;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object;
     * it is null until the setter runs or a value is filled in.
     */
    public List<GoodsStandard> getApartmentGoodsStandards() {
        return apartmentGoodsStandards;
    }

    public void setApartmentGoodsStandards(List<GoodsStandard> apartmentGoodsStandards) {
        this.apartmentGoodsStandards = apartmentGoodsStandards;
    }
}
