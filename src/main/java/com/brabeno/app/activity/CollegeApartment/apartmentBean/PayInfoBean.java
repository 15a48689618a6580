package com.brabeno.app.activity.CollegeApartment.apartmentBean;

/**
 * 支付信息
 */
public class PayInfoBean {
    public double totalFee;//金额(元)
    public int payType;//0微信 1支付宝
    public String companyId;
    public String deviceNum;
    public String goodsName;
    public String goodsDesc;
    public int energyType;//1水 2电
    public int score;//抵扣积分
}
