// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// a camera move, here only the position to move to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
