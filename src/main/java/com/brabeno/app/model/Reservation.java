/*
 * Serializable reservation record. Business id, user id, name, description, phone, size, reserve
 * time and the product list have setters, so a caller can build one locally. Id, business,
 * reserveStatus, replyContent, number and createTime have only getters and are read once the
 * object is filled from outside.
 */
package com.brabeno.app.model;

import java.io.Serializable;
import java.util.List;

/** 预约 */
public class Reservation implements Serializable {
    private String id;
    private String businessId;
    private String userId;
    private String name;
    private String description;
    private String phone;
    /**
     * Primitive int, so an unset size reads 0.
     */
    private int size;
    private String reserveTime;
    /**
     * Null until set; each entry carries a product id and a count, both settable.
     */
    private List<ReservationProduct> reservationProductList;
    /**
     * Nested business object, separate from businessId; setBusinessId fills only the id, so this
     * stays null on a reservation built locally.
     */
    private Business business;
    /**
     * Int status code that defaults to 0 when unset; its meanings are not defined here.
     */
    private int reserveStatus;
    private String replyContent;
    private String number;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public List<ReservationProduct> getReservationProductList() {
        return reservationProductList;
    }

    public void setReservationProductList(List<ReservationProduct> reservationProductList) {
        this.reservationProductList = reservationProductList;
    }

    public Business getBusiness() {
        return business;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getNumber() {
        return number;
    }

    public String getCreateTime() {
        return createTime;
    }
}
