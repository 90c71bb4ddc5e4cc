/*
 * Clears a map, draws each encoded boundary as a polygon in the brand colors, and moves the camera
 * to fit the box around all decoded points. It then adds the optional marker, which is done
 * whether or not boundaries exist.
 */
package com.galvedex.android.streeteasy.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.util.api.Location;

import java.util.List;

public class SEMapUtil {

    public static void drawDecorations(Context context, GoogleMap map, String[] encodedBoundaries, MarkerOptions markerOptions)
    {
        // Returns at once without a map; nothing is drawn.
        if (map == null) {
            return;
        }

        // Removes shapes from earlier calls so repeated drawing does not stack polygons or
        // markers.
        map.clear();


        if(encodedBoundaries != null && encodedBoundaries.length > 0) {
            LatLng topLeft = null;
            LatLng bottomRight = null;

            for(String encodedBoundary : encodedBoundaries) {
                String polygonString = org.apache.commons.lang3.StringUtils.replace(encodedBoundary, "::::", "|");
                List<LatLng> polygon = Location.decodePath(polygonString);
                for (LatLng pt : polygon) {
                    // The first point sets both corners; later points widen the min and max
                    // latitude and longitude. For example, points (40.7,-74.0) and (40.8,-73.9)
                    // give corners (40.7,-74.0) and (40.8,-73.9).
                    if(topLeft == null) {
                        topLeft = pt;
                        bottomRight = pt;
                    }
                    else {
                        topLeft = new LatLng(Math.min(topLeft.latitude, pt.latitude), Math.min(topLeft.longitude, pt.longitude));
                        bottomRight = new LatLng(Math.max(bottomRight.latitude, pt.latitude), Math.max(bottomRight.longitude, pt.longitude));
                    }
                }
                // An empty decoded path adds no polygon but still leaves the corners unchanged.
                if(polygon.size() > 0) {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    polygonOptions.addAll(polygon);
                    polygonOptions.strokeColor(ContextCompat.getColor(context, R.color.brand));
                    polygonOptions.strokeWidth(3);
                    polygonOptions.fillColor(ContextCompat.getColor(context, R.color.brand_10));
                    map.addPolygon(polygonOptions);
                }
            }

            // If no boundary decoded to any point, the camera is not moved.
            if (topLeft != null && bottomRight != null) {
                LatLngBounds bounds = new LatLngBounds(topLeft, bottomRight);
                // Zero padding, so the outermost points touch the edge of the map view.
                final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, 0);
                map.moveCamera(update);
            }
        }

        if (markerOptions != null) {
            map.addMarker(markerOptions);
        }
    }

}
