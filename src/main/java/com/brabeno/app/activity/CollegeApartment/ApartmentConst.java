package com.brabeno.app.activity.CollegeApartment;

/**
 * 公寓常量
 */
public class ApartmentConst {
    //默认房间床位数(下标即床位数)
    public static final String[] MoRen_Room_Bed = {"0人间", "1人间", "2人间", "3人间", "4人间", "5人间", "6人间", "7人间", "8人间"};
    //可选的房间床位数(第i项为i+1人间)
    public static final String[] MoRen_Room_Beds = {"1人间", "2人间", "3人间", "4人间", "5人间", "6人间", "7人间", "8人间"};
}
