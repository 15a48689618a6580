/*
 * Serializable merchant record with location, formatted distance, contact, address, meter numbers,
 * industry and a nested score summary. Every field is read through a getter and none has a setter,
 * so code outside this class only reads these values.
 */
package com.brabeno.app.model;

import java.io.Serializable;
import java.util.List;

public class Business implements Serializable {
    /**
     * Each image container pairs a small and a large image; the list stays null unless populated.
     */
    private List<ImageContainer> image;

    public List<ImageContainer> getImage() {
        return image;
    }

    /**
     * Latitude and longitude are primitive doubles, so an absent value reads as 0.0 instead of
     * null.
     */
    private double latitude;

    public double getLatitude() {
        return latitude;
    }

    private double longitude;

    public double getLongitude() {
        return longitude;
    }

    /**
     * Distance already formatted as text, kept separate from the raw coordinates.
     */
    private String distancePresentation;

    public String getDistancePresentation() {
        return distancePresentation;
    }

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    private String id;
    private String waterMeterNo;
    private String powerMeterNo;
    private String name;
    private ScoreBean score;
    private String industryId;
    private String industryName;

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getId() {
        return id;
    }

    public String getWaterMeterNo() {
        return waterMeterNo;
    }

    public String getPowerMeterNo() {
        return powerMeterNo;
    }

    public String getName() {
        return name;
    }

    public ScoreBean getScore() {
        return score;
    }

    /**
     * Score summary nested in a merchant: an overall double score, a text field and four float
     * counts for environment, service, quality and price, matching the score fields of
     * BusinessCommentAmount.
     */
    public static class ScoreBean implements Serializable {
        private double score;
        private String overtopStr;
        private float environmentScoreCount;
        private float serviceScoreCount;
        private float qualityScoreCount;
        private float priceScoreCount;

        public double getScore() {
            return score;
        }

        public String getOvertopStr() {
            return overtopStr;
        }

        public float getEnvironmentScoreCount() {
            return environmentScoreCount;
        }

        public float getServiceScoreCount() {
            return serviceScoreCount;
        }

        public float getQualityScoreCount() {
            return qualityScoreCount;
        }

        public float getPriceScoreCount() {
            return priceScoreCount;
        }
    }
}
