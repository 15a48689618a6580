/*
 * Carries a list of repair id strings, which only a setter fills.
 */
package com.brabeno.app.model;

import java.util.List;

public class RepairIds {
    private List<String> repairIds;

    public void setRepairIds(List<String> repairIds) {
        this.repairIds = repairIds;
    }
}
