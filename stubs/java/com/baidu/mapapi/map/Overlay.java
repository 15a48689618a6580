// Plain stand-in (not rebuilt) for the Baidu map SDK's Overlay: something added on a map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {

    private Bundle extraInfo;

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
