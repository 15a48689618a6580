/*
 * Same shape as TeamOfficer: an id plus a nested User, read-only once filled.
 */
package com.brabeno.app.model;

import java.io.Serializable;

public class TeamWorker implements Serializable {
    private String id;
    private User user;

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }
}
