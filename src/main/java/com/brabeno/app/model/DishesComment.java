/*
 * One merchant review: the reviewing user, creation time, four integer ratings, a score count,
 * free text, and three child lists for per-product ratings, attached images and merchant replies.
 * All fields are read-only through getters.
 */
package com.brabeno.app.model;

import java.util.List;

/** 商家评价 */
public class DishesComment {
    private String id;
    private User user;
    private String createTime;
    /**
     * The four ratings are primitive ints, so a missing rating reads as 0; scoreCount is a stored
     * value and is not computed from them here.
     */
    private int environment;
    private int service;
    private int quality;
    private int price;
    private int scoreCount;
    private String comment;
    /**
     * Each child list is null when not populated, so a loop over it needs a null check first.
     */
    private List<DishesCommentProduct> dishesCommentProductList;
    private List<DishesCommentImage> dishesCommentImageList;
    private List<DishesCommentReply> dishesCommentReplyList;

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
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

    public List<DishesCommentProduct> getDishesCommentProductList() {
        return dishesCommentProductList;
    }

    public List<DishesCommentImage> getDishesCommentImageList() {
        return dishesCommentImageList;
    }

    public List<DishesCommentReply> getDishesCommentReplyList() {
        return dishesCommentReplyList;
    }
}
