// Plain stand-in (not rebuilt) for the Baidu location SDK's BDLocationListener.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
