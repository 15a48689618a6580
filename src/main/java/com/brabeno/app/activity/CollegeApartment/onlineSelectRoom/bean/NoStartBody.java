/*
 * Read-only holder of a single content string, null when unset.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

public class NoStartBody {
    private String content;

    public String getContent() {
        return content;
    }
}
