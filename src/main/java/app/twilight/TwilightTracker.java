/*
 * Gives a NightModeMonitor the broadcasts to watch and the current day or night state, using one
 * of two strategies fixed by the constructor. The power-save strategy keeps a PowerManager in
 * source and reports night while power save mode is on. The sunrise strategy keeps a
 * ViewModelProvider whose first, second and third fields hold a LocationManager, a Context and a
 * cached TwilightState. computeState reuses the cached answer until its nextUpdate time. After
 * that it derives a new answer from the newest last known location or, if there is none, from the
 * clock.
 */
package app.twilight;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import daynight.NightModeMonitor;
import permissions.PermissionHelper;
import provider.ViewModelProvider;

import java.util.Calendar;

// mode 0 follows power save mode, mode 1 follows sunrise and sunset; states are 2 for night, 1 for day
public final class TwilightTracker extends NightModeMonitor {

    /**
     * Passed to the superclass and called by refreshState.
     */
    public final TwilightManager owner;
    /**
     * Holds a PowerManager in mode 0 and a ViewModelProvider in mode 1; computeState casts it
     * according to mode.
     */
    public final Object source;
    public final int mode;

    /**
     * The provider must hold the LocationManager, Context and TwilightState that computeState
     * casts it to.
     */
    public TwilightTracker(TwilightManager twilightManager, ViewModelProvider twilightState) {
        super(twilightManager);
        this.mode = 1;
        this.owner = twilightManager;
        this.source = twilightState;
    }

    /**
     * Looks up the PowerManager through the application context and keeps only the manager, not
     * the context.
     */
    public TwilightTracker(TwilightManager twilightManager, Context context) {
        super(twilightManager);
        this.mode = 0;
        this.owner = twilightManager;
        this.source = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    /**
     * TIME_TICK is broadcast every minute, so the sunrise filter matches once a minute as well as
     * on clock or time zone changes.
     */
    @Override
    public final IntentFilter createIntentFilter() {

        switch (this.mode) {
            case 0: {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;

            }
            default: {
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;

            }
        }
    }

    @Override
    public final int computeState() {

        switch (this.mode) {
            case 0: {
                return PowerSaveUtils.isPowerSaveMode((PowerManager) this.source) ? 2 : 1;

            }
            default: {
                Object holder = this.source;
                TwilightState twilightState = (TwilightState) ((ViewModelProvider) holder).third;
                // While nextUpdate lies in the future, the cached answer is returned without
                // reading any location.
                if (twilightState.nextUpdate > System.currentTimeMillis()) {
                    return twilightState.isNight ? 2 : 1;
                }
                Location gpsLocation = null;
                Location lastKnownLocation = null;
                // Each provider is read only when its permission is granted (a check result of 0)
                // and the provider is enabled. An exception is logged and leaves that location
                // null.
                if (PermissionHelper.checkPermission((Context) ((ViewModelProvider) holder).second, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    try {
                        LocationManager locationManager = (LocationManager) ((ViewModelProvider) holder).first;
                        if (locationManager.isProviderEnabled("network")) {
                            lastKnownLocation = locationManager.getLastKnownLocation("network");
                        }
                    } catch (Exception e) {
                        Log.d("TwilightManager", "Failed to get last known location", e);
                    }
                }
                if (PermissionHelper.checkPermission((Context) ((ViewModelProvider) holder).second, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    try {
                        LocationManager locationManager = (LocationManager) ((ViewModelProvider) holder).first;
                        if (locationManager.isProviderEnabled("gps")) {
                            gpsLocation = locationManager.getLastKnownLocation("gps");
                        }
                    } catch (Exception e) {
                        Log.d("TwilightManager", "Failed to get last known location", e);
                    }
                }
                // prefer the newer of the two fixes
                if (gpsLocation == null || lastKnownLocation == null ? gpsLocation != null : gpsLocation.getTime() > lastKnownLocation.getTime()) {
                    // If only one fix exists it is kept. With both, gps replaces the network fix
                    // only when it is strictly newer, so equal times keep the network fix.
                    lastKnownLocation = gpsLocation;
                }
                if (lastKnownLocation != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The shared calculator keeps only the outputs of its latest calculateTwilight
                    // call, so each value has to be read before the next call.
                    if (TwilightCalculator.instance == null) {
                        TwilightCalculator.instance = new TwilightCalculator();
                    }
                    TwilightCalculator twilightCalculator = TwilightCalculator.instance;
                    // The call for the previous day runs first, but its outputs are overwritten by
                    // the next call before any are read here.
                    twilightCalculator.calculateTwilight(currentTimeMillis - 86400000, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                    twilightCalculator.calculateTwilight(currentTimeMillis, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                    // A calculator state of 1 is taken as night.
                    boolean isNight = twilightCalculator.state == 1;
                    long sunrise = twilightCalculator.sunrise;
                    long sunset = twilightCalculator.sunset;
                    twilightCalculator.calculateTwilight(currentTimeMillis + 86400000, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                    long tomorrowSunrise = twilightCalculator.sunrise;
                    // next check one minute after the coming sunrise or sunset, or in twelve hours if unknown
                    long nextUpdate = sunrise == -1 || sunset == -1 ? currentTimeMillis + 43200000 : (currentTimeMillis > sunset ? tomorrowSunrise : currentTimeMillis > sunrise ? sunset : sunrise) + 60000;
                    // With today's sunrise at 06:00 and sunset at 18:00, a call at 14:00 stores
                    // 18:01, and a call at 19:00 stores tomorrow's sunrise plus one minute.
                    // Storing the result lets later calls skip all of this until then.
                    twilightState.isNight = isNight;
                    twilightState.nextUpdate = nextUpdate;
                    return isNight ? 2 : 1;
                }
                Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                // Night is from 22:00 to 05:59 local time: hour 5 gives 2 and hour 6 gives 1.
                // Nothing is cached on this path, so each later call retries the location lookup.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                return (hour < 6 || hour >= 22) ? 2 : 1;


            }
        }
    }

    /**
     * Both modes make the same owner call, so mode only matters to the filter and the state
     * computation.
     */
    @Override
    public final void refreshState() {

        switch (this.mode) {
            case 0: {
                this.owner.updateState(true, true);
                return;

            }
            default: {
                this.owner.updateState(true, true);
                return;


            }
        }
    }


}
