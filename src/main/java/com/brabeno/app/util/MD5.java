/*
 * Hashes the UTF-8 bytes of a string with MD5 into 32 lowercase hex characters. A null input or
 * any exception gives null.
 */
package com.brabeno.app.util;

import java.security.MessageDigest;

/**
 * MD5（小写十六进制）
 */
public class MD5 {

    public static String getMD5(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // & 0xff turns a negative byte such as -1 into 255, so it prints as two digits,
                // ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
