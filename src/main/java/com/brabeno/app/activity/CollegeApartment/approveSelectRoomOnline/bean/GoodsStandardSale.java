/*
 * A goods standard's id and name with its int sale count; Serializable so it can be passed in an
 * Intent.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import java.io.Serializable;

public class GoodsStandardSale implements Serializable {
    private String id;
    private String name;
    private int saleCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSaleCount() {
        return saleCount;
    }
}
