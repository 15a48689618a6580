// Plain stand-in (not rebuilt) for the Baidu map SDK's MapStatusUpdate: a change to the map's status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
