/*
 * One student's purchase: name, student number, count, price and pay time string. This class does
 * not tie price to count.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean;

public class StudentAndSale {
    private String name;
    private String studentNum;
    private int count;
    private double price;
    private String payTime;

    public String getName() {
        return name;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public int getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }

    public String getPayTime() {
        return payTime;
    }
}
