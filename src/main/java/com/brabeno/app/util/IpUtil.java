/*
 * Picks the device's first IPv4 address that is not loopback, walking each network interface and
 * its addresses in enumeration order and stopping at the first match.
 */
package com.brabeno.app.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 本机网络 IP
 */
public class IpUtil {

    public static String getNetWorkIp(Context context) {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces may return null when no interface exists, which ends the scan
            // at once.
            while (nis != null && nis.hasMoreElements()) {
                Enumeration<InetAddress> addrs = nis.nextElement().getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress a = addrs.nextElement();
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when no address matches or the scan throws.
        return "127.0.0.1";
    }
}
