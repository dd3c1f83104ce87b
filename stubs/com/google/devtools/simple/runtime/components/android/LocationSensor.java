package com.google.devtools.simple.runtime.components.android;

import android.location.*;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: each GPS fix raises LocationChanged(latitude, longitude, altitude). */
public class LocationSensor implements Component, LocationListener {
    private final Form form;
    private final LocationManager manager;
    private int timeInterval = 60000;
    private int distanceInterval;

    public LocationSensor(Component container) {
        form = (Form) container;
        manager = form.getSystemService(LocationManager.class);
    }

    public void TimeInterval(int milliseconds) { timeInterval = milliseconds; }

    public void DistanceInterval(int meters) { distanceInterval = meters; }

    public void Enabled(boolean enabled) {
        manager.removeUpdates(this);
        if (enabled) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, timeInterval, distanceInterval, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        form.fire(this, "LocationChanged", location.getLatitude(), location.getLongitude(), location.getAltitude());
    }
}
