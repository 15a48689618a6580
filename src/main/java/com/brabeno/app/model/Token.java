/*
 * Mutable, serializable pair of tokenId and userId; both have setters, so the login result can be
 * stored or rebuilt.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/**
 * 登录令牌（登录返回的 body.token）
 */
public class Token implements Serializable {

    private String tokenId;
    private String userId;

    public String getTokenId() { return tokenId; }
    public void setTokenId(String tokenId) { this.tokenId = tokenId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
