/*
 * Represents a latitude and longitude rectangle by its north-east and south-west corners. Static
 * checks test degree ranges. The constructor keeps its corners even when isValid fails and only
 * logs through Logger. extend grows the rectangle to cover a point by replacing both corners.
 * Serialization writes NE then SW.
 */
package com.galvedex.android.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ZGeoRect implements Serializable {

    private static final long serialVersionUID = -817602423264665228L;

    public static boolean isValidLatitude(double aLatitude) {
        return aLatitude <= 90.0 && aLatitude >= -90.0;
    }

    public static boolean isValidLongitude(double aLongitude) {
        return aLongitude <= 180.0 && aLongitude >= -180.0;
    }

    /**
     * The E6 values are converted to degrees before the range check, so a latitudeE6 of 90000001
     * (90.000001) fails.
     */
    public static boolean isValidPoint(ZGeoPoint aPoint) {
        if (aPoint == null) {
            return false;
        }
        double latitude = aPoint.getLatitude();
        double longitude = aPoint.getLongitude();
        return isValidLatitude(latitude) && isValidLongitude(longitude);
    }

    protected ZGeoPoint mNeCorner;
    protected ZGeoPoint mSwCorner;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        mNeCorner = (ZGeoPoint)in.readObject();
        mSwCorner = (ZGeoPoint)in.readObject();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(mNeCorner);
        out.writeObject(mSwCorner);
    }

    /**
     * An invalid rect is still constructed. The error is only logged, not thrown.
     */
    public ZGeoRect(ZGeoPoint neCorner, ZGeoPoint swCorner) {
        this.mNeCorner = neCorner;
        this.mSwCorner = swCorner;
        if (!isValid()) {
            Logger.error("Invalid GeoRect created: ne=" + neCorner + ", sw=" + swCorner);
        }
    }

    public ZGeoPoint getNeCorner() {
        return mNeCorner;
    }

    public ZGeoPoint getSwCorner() {
        return mSwCorner;
    }

    /**
     * The comparisons are strict, so a rect with equal corners, such as one seeded from a single
     * point, or one whose NE longitude is below its SW longitude is reported invalid.
     */
    public boolean isValid() {
        // Make sure the 2 points are valid
        if (isValidPoint(mNeCorner) && isValidPoint(mSwCorner)) {
            // Make sure the NE/SW corners make sense
            return mNeCorner.getLatitudeE6() > mSwCorner.getLatitudeE6()
                    && mNeCorner.getLongitudeE6() > mSwCorner.getLongitudeE6();
        }
        // Reached when either corner is null or out of range.
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ZGeoRect other = (ZGeoRect)obj;
        if (mNeCorner == null) {
            if (other.mNeCorner != null)
                return false;
        } else if (!mNeCorner.equals(other.mNeCorner))
            return false;
        if (mSwCorner == null) {
            if (other.mSwCorner != null)
                return false;
        } else if (!mSwCorner.equals(other.mSwCorner))
            return false;
        return true;
    }

    /**
     * Both corners must be non-null. NE takes the max and SW the min of each E6 value. For NE
     * (10,20), SW (5,5) and point (12,3), the result is NE (12,20), SW (5,3). Validity is not
     * checked again.
     */
    public void extend(ZGeoPoint point) {
        if (point == null) {
            return;
        }

        ZGeoPoint newNeCorner = new ZGeoPoint(
                Math.max(mNeCorner.getLatitudeE6(), point.getLatitudeE6()),
                Math.max(mNeCorner.getLongitudeE6(), point.getLongitudeE6()));

        ZGeoPoint newSwCorner = new ZGeoPoint(
                Math.min(mSwCorner.getLatitudeE6(), point.getLatitudeE6()),
                Math.min(mSwCorner.getLongitudeE6(), point.getLongitudeE6()));

        // The corners are replaced with new points rather than altered, so any point passed in as
        // a corner is left unchanged.
        mNeCorner = newNeCorner;
        mSwCorner = newSwCorner;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mNeCorner == null) ? 0 : mNeCorner.hashCode());
        result = prime * result + ((mSwCorner == null) ? 0 : mSwCorner.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints NE then SW, separated by a comma.
        return mNeCorner.toString() + "," + mSwCorner.toString();
    }
}
