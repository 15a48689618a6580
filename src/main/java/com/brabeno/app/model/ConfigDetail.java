/*
 * Mutable serializable dictionary entry with a getter and setter for each field, so it can be
 * filled field by field from a local table row.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/**
 * 字典项（本地库表 com_brabeno_app_model_ConfigDetail）：model 字典类型，key 代码，value 名称
 */
public class ConfigDetail implements Serializable {

    /**
     * id, key and orderNum are primitive ints, so unset ones read as 0 and a real key of 0 looks
     * the same as a missing one.
     */
    private int id;
    private String model;
    private int key;
    private String value;
    private int orderNum;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public int getKey() { return key; }
    public void setKey(int key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public int getOrderNum() { return orderNum; }
    public void setOrderNum(int orderNum) { this.orderNum = orderNum; }
}
