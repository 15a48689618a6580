package com.brabeno.app.model;

import java.io.Serializable;

/**
 * 轮廓上的一点(经纬度)
 */
public class Coordinate implements Serializable {
    private double latitude;
    private double longitude;
}
