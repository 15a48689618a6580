/*
 * Describes one selectable variant of a goods item, with price, stock, counts and two image lists,
 * and is Serializable so it can travel as an intent extra both into and out of the editor.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean;

import java.io.Serializable;
import java.util.List;

public class GoodsStandard implements Serializable {
    /**
     * id, goodsId, num, saleCount and alreadyChoiceCount have getters only, so an edited copy
     * keeps its loaded values and a new one leaves them null or 0.
     */
    private String id;
    private String goodsId;
    private String name;
    private String standard;
    private String num;
    /**
     * Set from parsed form text; a value that fails to parse never reaches the setter.
     */
    private double price;
    private int stock;
    private String remark;
    private int saleCount;
    private int alreadyChoiceCount;
    /**
     * Display images; the editor stores exactly one image per entry.
     */
    private List<GoodsStandardImage> apartmentGoodsStandardImages;
    /**
     * Description paragraphs, each holding either an image list or a remark text.
     */
    private List<ApartmentGoodsStandardImage> apartmentGoodsStandardRemarkImageList;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getStandard() {
        return standard;
    }

    public String getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public String getRemark() {
        return remark;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getAlreadyChoiceCount() {
        return alreadyChoiceCount;
    }

    public List<GoodsStandardImage> getApartmentGoodsStandardImages() {
        return apartmentGoodsStandardImages;
    }

    public List<ApartmentGoodsStandardImage> getApartmentGoodsStandardRemarkImageList() {
        return apartmentGoodsStandardRemarkImageList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setApartmentGoodsStandardImages(List<GoodsStandardImage> apartmentGoodsStandardImages) {
        this.apartmentGoodsStandardImages = apartmentGoodsStandardImages;
    }

    public void setApartmentGoodsStandardRemarkImageList(List<ApartmentGoodsStandardImage> apartmentGoodsStandardRemarkImageList) {
        this.apartmentGoodsStandardRemarkImageList = apartmentGoodsStandardRemarkImageList;
    }
}
