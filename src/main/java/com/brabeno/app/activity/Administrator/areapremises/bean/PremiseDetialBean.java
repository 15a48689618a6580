/*
 * Serializable holder for a building and its floor table, stored as column titles plus rows of
 * string cells. ManagePremisesListActivity parses it from the premises-detail response and passes
 * it to the editor as an intent extra.
 */
package com.brabeno.app.activity.Administrator.areapremises.bean;

import com.brabeno.app.model.Premises;
import java.io.Serializable;
import java.util.List;

public class PremiseDetialBean implements Serializable {
    private Premises premises;
    private String[] titleList;
    private List<String[]> contentList;

    public Premises getPremises() {
        return premises;
    }

    public String[] getTitleList() {
        return titleList;
    }

    public List<String[]> getContentList() {
        return contentList;
    }
}
