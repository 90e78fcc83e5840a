// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// the options of a circle: centre, radius in metres and fill colour.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class CircleOptions {
    private LatLng center;
    private double radius;
    private int fillColor;

    @NonNull
    public CircleOptions center(@NonNull LatLng center) {
        this.center = center;
        return this;
    }

    @NonNull
    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    @NonNull
    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }
}
