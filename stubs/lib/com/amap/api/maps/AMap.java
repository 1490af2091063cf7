/*
 * Stand-in for the AMap map SDK, which no registry serves: the map of a MapView. It keeps the
 * camera position; a camera move takes effect at once and is reported to the camera-change
 * listener as both a change and its finish.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class AMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    /** Starts over the centre of Beijing. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908823, 116.397470), 10, 0, 0);
    private OnCameraChangeListener onCameraChangeListener;
    private boolean myLocationEnabled;
    private boolean indoorMapShown;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        /** The camera has stopped; cameraPosition.target is the map centre. */
        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Kept only: the plain map shows no location. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Kept only: the plain map has no indoor maps. */
    public void showIndoorMap(boolean enabled) {
        indoorMapShown = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        setCameraPosition(update.cameraPosition);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        mapView.invalidate();
    }
}
