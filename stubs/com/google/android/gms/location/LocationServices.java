// Stand-in for Google Play services Location (com.google.android.gms:play-services-location), which works only with Google Play services on the device:
// the entry point that gives the fused location client.
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

public final class LocationServices {
    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }
}
