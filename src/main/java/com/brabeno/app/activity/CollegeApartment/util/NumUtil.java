/*
 * Divides a double or a numeric string through BigDecimal and rounds the quotient to two places.
 */
package com.brabeno.app.activity.CollegeApartment.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值换算（如 分 -> 元）
 */
public class NumUtil {

    /** value / divisor，保留两位小数 */
    public static double getDouble(double value, int divisor) {
        // A zero divisor returns the value unchanged instead of throwing ArithmeticException.
        if (divisor == 0) {
            return value;
        }
        // String.valueOf keeps the short decimal form, so getDouble(12345, 1000) gives 12.345,
        // which HALF_UP rounds to 12.35.
        return new BigDecimal(String.valueOf(value)).divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double getDouble(String value, int divisor) {
        try {
            return getDouble(Double.parseDouble(value), divisor);
        } catch (Exception e) {
            // Null or non-numeric text yields 0.
            return 0;
        }
    }
}
