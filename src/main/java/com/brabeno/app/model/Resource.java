/*
 * Mutable id and name pair; both fields have setters, and the class does not implement
 * Serializable.
 */
package com.brabeno.app.model;

/**
 * 用户权限资源（getUserPermission 返回的 body 列表项）
 */
public class Resource {

    private String id;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
