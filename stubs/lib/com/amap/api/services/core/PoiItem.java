/*
 * Stand-in for the AMap search SDK, which no registry serves: one place found by a search.
 */
package com.amap.api.services.core;

public class PoiItem {

    private final LatLonPoint latLonPoint;

    public PoiItem(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
