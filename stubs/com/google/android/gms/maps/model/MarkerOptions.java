// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// the options of a marker, here its position.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class MarkerOptions {
    private LatLng position;

    @NonNull
    public MarkerOptions position(@NonNull LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
