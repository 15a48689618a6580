package com.brabeno.app.activity.Administrator.mybill;

import java.io.Serializable;
import java.util.Map;

/**
 * 支付记录
 */
public class UserPayRecord implements Serializable {
    private String orderNo;
    private String payTime;
    private String nickName;
    private String payeeName;
    private int type;
    private double amount;
    private int source;
    private String payeeSupplier;
    private Map<String, String> sourceFeature;
    private int scoreRedeem;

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

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public int getSource() {
        return source;
    }

    public String getPayeeSupplier() {
        return payeeSupplier;
    }

    public Map<String, String> getSourceFeature() {
        return sourceFeature;
    }

    public int getScoreRedeem() {
        return scoreRedeem;
    }
}
