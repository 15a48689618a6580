/*
 * Holds app-wide values in static fields. Some are fixed numbers for paging and layout. Others are
 * mutable session state, such as the current user, token and location, which any class reads or
 * replaces directly.
 */
package com.brabeno.app.util;

import com.brabeno.app.model.RongYunToken;
import com.brabeno.app.model.Token;
import com.brabeno.app.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 描   述：应用中用到的常量
 */
public class AppConstants {
    //int型常量
    public static final int MESSAGE_DELAY = 200;

    public static final int PICTURE_TOTAL_COUNT = 10000;

    public static final int PICTURE_COUNT_PER_LOAD = 30;

    public static final int COLUMN_COUNT = 2;
    public static final int HANDLER_WHAT = 1;

    /**
     * PayUtil reads the phone number from this and the token id from TOKENINFO when it builds a
     * WeChat order.
     */
    public static User USERINFO = new User();

    public static Token TOKENINFO = new Token();
    // md5用的字符串
    public static final String MD5_STRING = "YOUR_MD5_SALT";

    //===================第三方应用的常量====================

    public static RongYunToken rongYunToken = new RongYunToken();

    public static String currentProvince = "";

    /**
     * 定位的校园id
     */
    public static String indexCollegeId = "251";
    public static String indexCollegeWD = "";
    public static String indexCollegeJD = "";

    //============超级管理员「代人核销」人员================
    public static List<String> taskIds = new ArrayList<>();
    public static String EVENT_SUPER_ADMIN_SELECT_PEOPLE = "EVENT_SUPER_ADMIN_SELECT_PEOPLE";

    public static String expressToken;

    /**
     * Read once, when the class is initialized. Changing USERINFO or its phone later does not
     * change this value.
     */
    public static String expressMobile = USERINFO.getPhone();

    public static int isCanBeUsed = -1;
    public static int isAdmin = -1;


}
