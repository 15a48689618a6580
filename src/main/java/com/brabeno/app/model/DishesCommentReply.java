/*
 * Merchant reply to a review: creation time and content, both kept as strings.
 */
package com.brabeno.app.model;

/** 商家回复 */
public class DishesCommentReply {
    private String createTime;
    private String content;

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
