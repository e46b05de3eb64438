// Stand-in for the AMap SDK, see README.
package com.amap.api.maps;

import android.content.Context;
import android.location.*;

import com.amap.api.maps.model.*;

import java.util.*;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_NIGHT = 3;
    private final Context context;
    private final UiSettings ui = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 10, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean traffic, myLocation, loaded;
    private OnMapLoadedListener loadedListener;
    private OnCameraChangeListener cameraListener;
    private OnIndoorBuildingActiveListener indoorListener;

    AMap(Context context) { this.context = context; }

    void loaded() {
        if (!loaded && loadedListener != null) {
            loaded = true;
            loadedListener.onMapLoaded();
        }
    }

    /**
     * Only onCameraChangeFinish is called here; the SDK also calls onCameraChange while the camera
     * moves.
     */
    public void moveCamera(CameraUpdate u) {
        camera = u.apply(camera, getMinZoomLevel(), getMaxZoomLevel());
        if (cameraListener != null) cameraListener.onCameraChangeFinish(camera);
    }

    /**
     * Jumps at once like moveCamera; the SDK's animateCamera moves the camera over time.
     */
    public void animateCamera(CameraUpdate u) { moveCamera(u); }
    public CameraPosition getCameraPosition() { return camera; }
    public float getMaxZoomLevel() { return 20; }
    public float getMinZoomLevel() { return 3; }
    public Marker addMarker(MarkerOptions o) { Marker m = new Marker(o, markers); markers.add(m); return m; }
    public List<Marker> getMapScreenMarkers() { return markers; }
    public UiSettings getUiSettings() { return ui; }
    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    public void setTrafficEnabled(boolean on) { traffic = on; }
    public boolean isTrafficEnabled() { return traffic; }
    public void setMyLocationEnabled(boolean on) { myLocation = on; }
    /**
     * The style and the indoor-map switch are ignored here; the SDK applies them.
     */
    public void setMyLocationStyle(MyLocationStyle style) {}
    public void showIndoorMap(boolean on) {}

    // The last GPS fix; called once location is permitted.
    public Location getMyLocation() {
        return myLocation ? ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation("gps") : null;
    }

    // A floor switch reports the building again.
    public void setIndoorBuildingInfo(IndoorBuildingInfo info) {
        if (indoorListener != null) indoorListener.OnIndoorBuilding(info);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener l) { loadedListener = l; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }
    public void setOnIndoorBuildingActiveListener(OnIndoorBuildingActiveListener l) { indoorListener = l; }
    // Nothing is drawn to tap: never called.
    public void setOnMapClickListener(OnMapClickListener l) {}
    public void setOnMapLongClickListener(OnMapLongClickListener l) {}
    public void setOnMarkerClickListener(OnMarkerClickListener l) {}
    public void setOnPOIClickListener(OnPOIClickListener l) {}

    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface OnCameraChangeListener { void onCameraChange(CameraPosition p); void onCameraChangeFinish(CameraPosition p); }
    public interface OnIndoorBuildingActiveListener { void OnIndoorBuilding(IndoorBuildingInfo info); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnPOIClickListener { void onPOIClick(Poi poi); }
}
