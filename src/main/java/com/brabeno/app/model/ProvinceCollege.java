/*
 * Read-only record of a province code, its name and a school count; it does not implement
 * Serializable, so it cannot go where Serializable is required.
 */
package com.brabeno.app.model;

/**
 * 省份(生源地)
 */
public class ProvinceCollege {
    private String provinceCode;
    private String provinceName;
    /** 该省的学校数 */
    private int collegeCount;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCollegeCount() {
        return collegeCount;
    }
}
