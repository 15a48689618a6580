/*
 * Mutable record of one move-out, with getters and setters for every field except id and
 * createTime, which have only getters. It is not Serializable, so it cannot be passed on its own
 * as a Serializable Intent extra. The amounts are doubles, and the int codes givebackKey and
 * goWhere and the string goTime are stored as given, without checks.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom.bean;

/** A move-out (退宿): what was damaged, the money, where the student goes, who handled it. */
public class RetreatRoom {
    private String id;
    private String studentId;
    private String collegeId;
    private String damageGoods;
    /**
     * deposit, deduct and actualRefund are set separately and no method derives one from another,
     * so deposit 500 and deduct 120 leave actualRefund at whatever was set, not 380.
     */
    private double deposit;
    private double deduct;
    private double actualRefund;
    private int givebackKey;
    private int goWhere;
    private String goTime;
    private String remark;
    private String createUser;
    private String createUserName;
    /**
     * With no setter for id or createTime, a RetreatRoom filled only through its methods leaves
     * both null.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getDamageGoods() {
        return damageGoods;
    }

    public void setDamageGoods(String damageGoods) {
        this.damageGoods = damageGoods;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getDeduct() {
        return deduct;
    }

    public void setDeduct(double deduct) {
        this.deduct = deduct;
    }

    public double getActualRefund() {
        return actualRefund;
    }

    public void setActualRefund(double actualRefund) {
        this.actualRefund = actualRefund;
    }

    public int getGivebackKey() {
        return givebackKey;
    }

    public void setGivebackKey(int givebackKey) {
        this.givebackKey = givebackKey;
    }

    public int getGoWhere() {
        return goWhere;
    }

    public void setGoWhere(int goWhere) {
        this.goWhere = goWhere;
    }

    public String getGoTime() {
        return goTime;
    }

    public void setGoTime(String goTime) {
        this.goTime = goTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
