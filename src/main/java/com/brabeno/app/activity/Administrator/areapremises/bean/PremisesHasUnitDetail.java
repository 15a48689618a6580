/*
 * Serializable building entry for the management list: the Premises plus its units. A null or
 * empty unit list sends the building through the floor-table fetch in ManagePremisesListActivity.
 */
package com.brabeno.app.activity.Administrator.areapremises.bean;

import com.brabeno.app.model.Premises;
import java.io.Serializable;
import java.util.List;

public class PremisesHasUnitDetail implements Serializable {
    private Premises premises;
    private List<PremisesUnit> premisesUnits;

    public Premises getPremises() {
        return premises;
    }

    public List<PremisesUnit> getPremisesUnits() {
        return premisesUnits;
    }
}
