package app.events;

/**
 * One geofence transition of one door lock: the geofence request id (the lock's device id) and the
 * transition (1 entered, 2 exited). GeoFenceIntentService builds them; HomeViewModel reads them.
 */
public class GeofenceEvent {

    public final String deviceId;
    public final int state;

    public GeofenceEvent(String deviceId, int state) {
        this.deviceId = deviceId;
        this.state = state;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getState() {
        return state;
    }
}
