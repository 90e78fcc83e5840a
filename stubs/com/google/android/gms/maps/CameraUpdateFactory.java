// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// makes camera moves.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate newCameraPosition(@NonNull CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
