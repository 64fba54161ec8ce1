// Stands in for Google Play services' GoogleMap (play-services-maps): draws nothing, keeps what the code puts on it
// (markers, circles, map type, camera, listeners) so it can be read back.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapClickListener onMapClickListener;
    private Marker shownInfoWindow;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        return circle;
    }

    public void remove(Object shape) {
        markers.remove(shape);
        circles.remove(shape);
        if (shape == shownInfoWindow) shownInfoWindow = null;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        shownInfoWindow = null;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        onMarkerClickListener = l;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) {
        onInfoWindowClickListener = l;
    }

    public void setOnMapClickListener(OnMapClickListener l) {
        onMapClickListener = l;
    }

    /** A tap on a marker: its listener runs and, unless it consumed the tap, the info window opens. */
    public void clickMarker(Marker marker) {
        // Unlike GoogleMap, a tap the listener doesn't consume only opens the info window here;
        // the camera does not also move to center the marker.
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
    }

    public void clickInfoWindow(Marker marker) {
        if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
    }

    public void clickMap(LatLng point) {
        shownInfoWindow = null;
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    /** The view the info window adapter gave for the marker whose window is open, or null. */
    public View getInfoWindowView() {
        // With no adapter, or with both adapter methods giving null, this returns null, where a
        // real map falls back to its default window showing title and snippet.
        if (shownInfoWindow == null || infoWindowAdapter == null) return null;
        View view = infoWindowAdapter.getInfoWindow(shownInfoWindow);
        return view != null ? view : infoWindowAdapter.getInfoContents(shownInfoWindow);
    }

    public void showInfoWindow(Marker marker) {
        shownInfoWindow = marker;
        getInfoWindowView();
    }
}
