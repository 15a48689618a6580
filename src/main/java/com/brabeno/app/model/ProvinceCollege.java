package com.brabeno.app.model;

/**
 * 省份(生源地)
 */
public class ProvinceCollege {
    private String provinceCode;
    private String provinceName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
