/*
 * Describes a named area with a parent, a level and a boundary, and converts boundaries between
 * polyline strings and coordinate lists. Coordinates are scaled by 100000 and rounded, and each
 * point is stored as its latitude and longitude difference from the previous point. Each signed
 * difference is written as 5-bit groups offset into printable characters, and decodePath reverses
 * this by summing the differences. getBoundary runs the stored boundary string through decodePath
 * after swapping a separator.
 */
package com.galvedex.android.streeteasy.util.api;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Location {
    public int parentId;
    public int id;
    public String title;
    public int siteId;
    public String name;
    public String city;
    public String subtitle;
    public int level;
    public String boundaryEncodedPointsString;

    /**
     * Decode polyline data into list of lat lng pairs
     */
    public static List<LatLng> decodePath(String poly) {
        // Each loop pass reads one latitude value and one longitude value, so a string that ends
        // in the middle of a value makes charAt throw.
        int len = poly.length();
        int index = 0;
        List<LatLng> decoded = new ArrayList<LatLng>();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 1;
            // Reads 5-bit groups until one is below 0x20. Starting result at 1 and subtracting 1
            // from each character cancels the continuation bits, so result equals the plain sum of
            // the low 5-bit groups.
            do {
                b = poly.charAt(index++) - 63 - 1;
                result += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            // The lowest bit holds the sign: odd values are inverted into negatives. For example,
            // result 1 gives -1 and result 2 gives +1, and the difference is added to the running
            // latitude.
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            shift = 0;
            result = 1;
            do {
                b = poly.charAt(index++) - 63 - 1;
                result += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            // Dividing the running integer sums by 100000 turns them back into degrees.
            decoded.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }

        return decoded;
    }

    /**
     * Encode an array of LatLng positions into a single polyline string
     */
    public static String encodePath(List<LatLng> locations) {
        StringBuffer path = new StringBuffer();

        long lastLat = 0;
        long lastLon = 0;

        for (LatLng location : locations) {
            // Rounds to five decimal places, so 40.7123 becomes 4071230; only the change from the
            // previous point is encoded.
            long lat = Math.round(location.latitude * 1e5);
            long lng = Math.round(location.longitude * 1e5);

            long dLat = lat - lastLat;
            long dLon = lng - lastLon;

            encodePath(dLat, path);
            encodePath(dLon, path);

            lastLat = lat;
            lastLon = lng;
        }

        return path.toString();
    }

    /**
     * Doubles the value to free the low bit for the sign and inverts negatives. It then emits 5
     * bits per character, least significant first, with 0x20 set on all but the last and 63 added
     * to each. Example: v = 1 becomes 2 and the single character A (65); v = -1 becomes -2, is
     * inverted to 1 and gives @ (64).
     */
    private static void encodePath(long v, StringBuffer path) {
        long value = v << 1;

        if (v < 0)
            value = ~(value);

        while (value >= 0x20) {
            path.append(Character.toChars((int) ((0x20 | (value & 0x1f)) + 63)));
            value >>= 5;
        }

        path.append(Character.toChars((int) (value + 63)));
    }

    public List<LatLng> getBoundary(){
        String encodedPath = StringUtils.replace(this.boundaryEncodedPointsString, "::::", "|");
        return decodePath(encodedPath);
    }
}
