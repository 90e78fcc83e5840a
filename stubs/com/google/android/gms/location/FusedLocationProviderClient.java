// Stand-in for Google Play services Location (com.google.android.gms:play-services-location), which works only with Google Play services on the device:
// the fused location client, whose last location here is the newest last known location of the
// device's enabled providers in Android's LocationManager (null when none has one).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A finished task with the last location; a failed one without location permission. */
    @NonNull
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        // The task is already complete when returned. The real client completes it later, once
        // Play services answers.
        return Tasks.forResult(last);
    }
}
