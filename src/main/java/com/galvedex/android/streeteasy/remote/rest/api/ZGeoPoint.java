/*
 * Stores a latitude/longitude pair as integer microdegrees (degrees × 1,000,000) and converts to
 * and from degrees and Android Location. It gives a flat distance in microdegrees and a
 * great-circle distance in meters, and rotates a point about another. equals and hashCode compare
 * the two integers, so points are equal to microdegree precision, and custom serialization writes
 * just those two ints.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import android.location.Location;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

public class ZGeoPoint implements Serializable {
    private static final long serialVersionUID = 3518768945179912672L;

    public static final int MICRODEGREES_PER_DEGREE = 1000000;

    private int mLatitudeE6;
    private int mLongitudeE6;

    public ZGeoPoint(int latitudeE6, int longitudeE6) {
        mLatitudeE6 = latitudeE6;
        mLongitudeE6 = longitudeE6;
    }

    public ZGeoPoint(double latitude, double longitude) {
        mLatitudeE6 = degreesToMicrodegrees(latitude);
        mLongitudeE6 = degreesToMicrodegrees(longitude);
    }

    public static int degreesToMicrodegrees(double degrees) {
        // The cast truncates toward zero, e.g. 40.7128456 becomes 40712845.
        return (int)(degrees * MICRODEGREES_PER_DEGREE);
    }

    public static double microdegreesToDegrees(int microdegrees) {
        return (microdegrees / (double)MICRODEGREES_PER_DEGREE);
    }

    public static ZGeoPoint getZGeoPointFromLocation(Location location) {
        // A null location yields null rather than throwing.
        if (location == null) {
            return null;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        return new ZGeoPoint(latitude, longitude);
    }

    private void readObject(ObjectInputStream in) throws IOException {
       // Must read the two ints in the same order writeObject writes them.
       mLatitudeE6 = in.readInt();
       mLongitudeE6 = in.readInt();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(mLatitudeE6);
        out.writeInt(mLongitudeE6);
    }

    /**
     * Calculate the distance between this ZGeoPoint and another ZGeoPoint
     * (in micro-degrees)
     */
    public int distanceFrom(ZGeoPoint other) {
        // A null point gives 0. Latitude and longitude are treated as plain x/y axes without
        // scaling by latitude, e.g. deltas of 3000 and 4000 give 5000.
        if (other == null) return 0;
        double dxsq = (getLatitudeE6() - other.getLatitudeE6());
        dxsq = dxsq * dxsq;
        double dysq = (getLongitudeE6() - other.getLongitudeE6());
        dysq = dysq * dysq;
        return (int) Math.sqrt(dxsq + dysq);
    }

    public double distanceInMetersFrom(ZGeoPoint other) {
        // Haversine formula on a sphere of mean radius 6,371,000 m: aDoub is the haversine of the
        // central angle and cDoub the angle itself. other must be non-null.
        double lat1 = getLatitude();
        double lon1 = getLongitude();
        double lat2 = other.getLatitude();
        double lon2 = other.getLongitude();
        int earthR = 6371000;
        double aDoub = (Math.sin(Math.toRadians(lat2 - lat1) / 2) * Math.sin(Math.toRadians(lat2 - lat1) / 2))
                + (Math.sin(Math.toRadians(lon2 - lon1) / 2) * Math.sin(Math.toRadians(lon2 - lon1) / 2))
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        double cDoub = 2 * Math.atan2(Math.sqrt(aDoub), Math.sqrt(1 - aDoub));
        double distance = earthR * cDoub;
        return distance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ZGeoPoint other = (ZGeoPoint) obj;
        if (mLatitudeE6 != other.mLatitudeE6) return false;
        if (mLongitudeE6 != other.mLongitudeE6) return false;
        return true;
    }

    public double getLatitude() { return microdegreesToDegrees(mLatitudeE6); }
    public int getLatitudeE6() { return mLatitudeE6; }
    public double getLongitude() { return microdegreesToDegrees(mLongitudeE6); }
    public int getLongitudeE6() { return mLongitudeE6; }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mLatitudeE6;
        result = prime * result + mLongitudeE6;
        return result;
    }

    public ZGeoPoint rotateAround(ZGeoPoint point, double angle) {
        // The angle is negated, so with longitude as x and latitude as y the rotation is clockwise
        // for positive angles. At 90°, a point 1000 east of the centre lands about 1000 south of
        // it, with results truncated to ints.
        final double adjustedAngle = Math.toRadians(-angle);
        final double cos = Math.cos(adjustedAngle);
        final double sin = Math.sin(adjustedAngle);

        final int lat = mLatitudeE6;
        final int centerLat = point.mLatitudeE6;

        final int lon = mLongitudeE6;
        final int centerLon = point.mLongitudeE6;

        final double newLat = centerLat + ((lat - centerLat) * cos + (lon - centerLon) * sin);
        final double newLon = centerLon + ((lon - centerLon) * cos - (lat - centerLat) * sin);

        return new ZGeoPoint((int) newLat, (int) newLon);
    }

    @Override
    public String toString() {
        // Prints raw microdegree integers, not degrees.
        return String.format(Locale.US, "(lat: %d, lon: %d)", mLatitudeE6, mLongitudeE6);
    }
}
