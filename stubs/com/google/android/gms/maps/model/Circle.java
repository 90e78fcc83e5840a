// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// a circle the map keeps: centre, radius in metres and fill colour; nothing is drawn.
package com.google.android.gms.maps.model;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final int fillColor;

    public Circle(LatLng center, double radius, int fillColor) {
        this.center = center;
        this.radius = radius;
        this.fillColor = fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
