// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which works only with Google Play services on the device:
// the callback that receives the map once it can be used.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
