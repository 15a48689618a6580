package com.brabeno.app.model;

import java.io.Serializable;

/**
 * 登录用户（登录返回的 body.user）
 */
public class User implements Serializable {

    private String id;
    private String nickName;
    private String phone;
    private String collegeId;
    private College college;
    private Integer userType;
    private Integer authStatus;
    private String imageUrl;
    private String sex;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCollegeId() { return collegeId; }
    public void setCollegeId(String collegeId) { this.collegeId = collegeId; }
    public College getCollege() { return college; }
    public void setCollege(College college) { this.college = college; }
    public Integer getUserType() { return userType; }
    public void setUserType(Integer userType) { this.userType = userType; }
    public Integer getAuthStatus() { return authStatus; }
    public void setAuthStatus(Integer authStatus) { this.authStatus = authStatus; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
}
