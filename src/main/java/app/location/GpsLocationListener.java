/*
 * Hands Android location updates to its LocationTracker owner. When the GPS provider is switched
 * off, it posts a translated prompt to the owner's status flow.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.localization.Localizer;

/**
 * Przekazuje zdarzenia lokalizacji z Androida do [LocationTracker].
 */
public final class GpsLocationListener implements LocationListener {
    public final LocationTracker owner;

    public GpsLocationListener(LocationTracker owner) {
        this.owner = owner;
    }

    @Override public void onLocationChanged(Location location) {
        owner.onLocation(location);
    }

    /**
     * Status and provider-enabled events are ignored, so nothing reaches the owner from them.
     */
    @Override public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override public void onProviderEnabled(String provider) {}

    /** Gdy GPS zostanie wyłączony, prosi użytkownika o włączenie lokalizacji. */
    @Override public void onProviderDisabled(String provider) {
        // Disabling any provider other than GPS is ignored.
        if (provider.equals(LocationManager.GPS_PROVIDER))
            owner.getStatusFlow().setValue(Localizer.translate("W\u0142\u0105cz lokalizacj\u0119 w telefonie."));
    }
}
