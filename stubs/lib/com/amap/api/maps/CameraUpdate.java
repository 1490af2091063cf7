/*
 * Stand-in for the AMap map SDK, which no registry serves: a camera move, made by
 * CameraUpdateFactory and carried out by AMap.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
