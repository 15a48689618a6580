/*
 * One approval history step: a type name, content text and the approval time as an unparsed
 * String.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

import java.io.Serializable;

public class ApproveHistoryStep implements Serializable {
    private String typeName;
    private String content;
    private String approveTime;

    public String getTypeName() {
        return typeName;
    }

    public String getContent() {
        return content;
    }

    public String getApproveTime() {
        return approveTime;
    }
}
