/*
 * The point chosen on the map, handed back to the page that opened the location screen.
 */
package com.dalbenex.agent.event;

public class ChooseLocationEvent {
    private final double latitude;
    private final double longitude;

    public ChooseLocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
