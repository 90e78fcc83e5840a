// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// the map's control settings, kept without drawing.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
