/*
 * Serializable area with an id and a name, both exposed only through getters.
 */
package com.brabeno.app.model;

import java.io.Serializable;

public class Area implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
