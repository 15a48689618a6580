/*
 * Serializable cost breakdown: parts, labor and total management costs, a list of bills, before
 * and after image lists, and a description.
 */
package com.brabeno.app.model;

import java.io.Serializable;
import java.util.List;

public class Summary implements Serializable {
    /**
     * Boxed Doubles, so each cost may be null; check before unboxing in arithmetic or formatting.
     */
    private Double partsCost;
    private Double laborCost;
    private Double totalManagementCost;
    private List<RepairBill> bill;
    private List<ImageContainer> beforeImages;
    private List<ImageContainer> afterImages;
    private String description;

    public Double getPartsCost() {
        return partsCost;
    }

    public Double getLaborCost() {
        return laborCost;
    }

    public Double getTotalManagementCost() {
        return totalManagementCost;
    }

    public List<RepairBill> getBill() {
        return bill;
    }

    public List<ImageContainer> getBeforeImages() {
        return beforeImages;
    }

    public List<ImageContainer> getAfterImages() {
        return afterImages;
    }

    public String getDescription() {
        return description;
    }
}
