/*
 * Mutable, serializable pair of a user id and a token string; both have setters, so either can be
 * replaced after filling.
 */
package com.brabeno.app.model;

import java.io.Serializable;

/**
 * 融云 token
 */
public class RongYunToken implements Serializable {

    private String userId;
    private String token;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
