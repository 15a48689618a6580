/*
 * Mutable image url, link and duration for one ad; duration is a plain int whose unit this class
 * does not fix, and it defaults to 0.
 */
package com.brabeno.app.model;

/**
 * 启动页广告
 */
public class WelcomeAd {

    private String imageUrl;
    private String link;
    private int duration;

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
}
