/*
 * A read-only record of one review of a card-machine window. It holds who wrote it and when, four
 * integer scores, a free-text comment, per-dish reviews and images. Fields have getters only, so
 * their values are set from outside this class, and the lists may be null.
 */
package com.brabeno.app.activity.CollegeHealthFood.bean;

import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.model.User;
import java.util.List;

/** 一卡通(卡机)评价 */
public class OnecardComment {
    private String id;
    private User user;
    private String windowRealNo;
    private String createTime;
    /**
     * The scores environment, service, quality and price are plain ints that default to 0 when
     * unset; no range is enforced here.
     */
    private int environment;
    private int service;
    private int quality;
    private int price;
    private int scoreCount;
    private String comment;
    /**
     * Each entry rates one dish with a star count and text (see OnecardProductComment); the list
     * may be null.
     */
    private List<OnecardProductComment> productCommentList;
    private List<ImageContainer> image;
    /** the mess hall of the window (in my comment list) */
    private String collegeMessHallName;

    public String getCollegeMessHallName() {
        return collegeMessHallName;
    }

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getWindowRealNo() {
        return windowRealNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEnvironment() {
        return environment;
    }

    public int getService() {
        return service;
    }

    public int getQuality() {
        return quality;
    }

    public int getPrice() {
        return price;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public String getComment() {
        return comment;
    }

    public List<OnecardProductComment> getProductCommentList() {
        return productCommentList;
    }

    public List<ImageContainer> getImage() {
        return image;
    }
}
