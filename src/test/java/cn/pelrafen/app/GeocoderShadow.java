package cn.pelrafen.app;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The phone's geocoder answers with the places a test puts in {@link #places}. Robolectric's own
 * shadow keeps its answer per Geocoder, and the app makes a new Geocoder for each fix
 * (NimLocationManager.locate). With no places it finds none, as Robolectric's does.
 */
@Implements(Geocoder.class)
public class GeocoderShadow {
    public static List<Address> places = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(places.subList(0, Math.min(maxResults, places.size())));
    }

    @Resetter
    public static void reset() {
        places = new ArrayList<>();
    }
}
