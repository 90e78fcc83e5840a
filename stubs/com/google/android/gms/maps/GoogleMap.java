// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// a map that keeps the markers and circles it is given and draws nothing.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition;
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(@NonNull CircleOptions options) {
        Circle circle = new Circle(options.getCenter(), options.getRadius(), options.getFillColor());
        circles.add(circle);
        return circle;
    }

    /** Moves the camera at once; nothing is drawn. */
    public void animateCamera(@NonNull CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stored here. The real map throws SecurityException when location permission has not
        // been granted.
        myLocationEnabled = enabled;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }
}
