/*
 * Serializable grouping of one bill's parts list and labor list; either list is null until filled.
 */
package com.brabeno.app.model;

import java.io.Serializable;
import java.util.List;

public class RepairBill implements Serializable {
    private List<Parts> partsList;
    private List<Labor> laborList;

    public List<Parts> getPartsList() {
        return partsList;
    }

    public List<Labor> getLaborList() {
        return laborList;
    }
}
