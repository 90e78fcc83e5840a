// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// a marker the map keeps; its info window is only a flag, nothing is drawn.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private boolean infoWindowShown;

    public Marker(LatLng position) {
        this.position = position;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
