/*
 * One payment record held as read-only data; MyBillListActivity reads it to build the row label
 * and the detail link. Implementing Serializable lets a record travel in an Intent extra or a
 * Bundle.
 */
package com.brabeno.app.activity.Administrator.mybill;

import java.io.Serializable;
import java.util.Map;

public class UserPayRecord implements Serializable {
    private String orderNo;
    private String payTime;
    private String nickName;
    private String payeeName;
    private String payeeSupplier;
    private int type;
    /**
     * Kept as a double, so string concatenation always shows a decimal part, e.g. 10.0.
     */
    private double amount;
    private int source;
    private int scoreRedeem;
    private Map<String, String> sourceFeature;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeSupplier() {
        return payeeSupplier;
    }

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public int getSource() {
        return source;
    }

    public int getScoreRedeem() {
        return scoreRedeem;
    }

    public Map<String, String> getSourceFeature() {
        return sourceFeature;
    }
}
