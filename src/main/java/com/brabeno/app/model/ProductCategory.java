/*
 * Serializable category holding an id, a name and its products as an array, which is null until
 * the object is filled.
 */
package com.brabeno.app.model;

import java.io.Serializable;

public class ProductCategory implements Serializable {
    private String id;
    private String name;
    private Product[] products;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Product[] getProducts() {
        return products;
    }
}
