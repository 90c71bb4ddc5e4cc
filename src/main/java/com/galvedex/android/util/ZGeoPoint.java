/*
 * Stores a coordinate as two ints in millionths of a degree. The double constructor and getters
 * convert through toE6 and fromE6. Custom serialization writes just the two ints, and equals,
 * hashCode and toString all work on the raw integer values.
 */
package com.galvedex.android.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

public class ZGeoPoint implements Serializable {

    private static final long serialVersionUID = 3518768945179912672L;

    private int mLatitudeE6;
    private int mLongitudeE6;

    /**
     * The cast truncates toward zero, so 12.3456789 gives 12345678 and -0.0000015 gives -1. Values
     * beyond int range saturate to the int limits.
     */
    public static int toE6(double degrees) {
        return (int)(degrees * 1.0E6);
    }

    /**
     * 12345678 gives 12.345678.
     */
    public static double fromE6(int degrees) {
        return degrees / 1.0E6;
    }

    public ZGeoPoint(int latitudeE6, int longitudeE6) {
        this.mLatitudeE6 = latitudeE6;
        this.mLongitudeE6 = longitudeE6;
    }

    public ZGeoPoint(double latitude, double longitude) {
        this.mLatitudeE6 = toE6(latitude);
        this.mLongitudeE6 = toE6(longitude);
    }

    /**
     * Reads latitude then longitude, the order writeObject uses.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        this.mLatitudeE6 = in.readInt();
        this.mLongitudeE6 = in.readInt();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(this.mLatitudeE6);
        out.writeInt(this.mLongitudeE6);
    }

    public double getLatitude() {
        return fromE6(mLatitudeE6);
    }

    public int getLatitudeE6() {
        return mLatitudeE6;
    }

    public double getLongitude() {
        return fromE6(mLongitudeE6);
    }

    public int getLongitudeE6() {
        return mLongitudeE6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ZGeoPoint other = (ZGeoPoint)obj;
        if (mLatitudeE6 != other.mLatitudeE6)
            return false;
        if (mLongitudeE6 != other.mLongitudeE6)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mLatitudeE6;
        result = prime * result + mLongitudeE6;
        return result;
    }

    @Override
    public String toString() {
        // Prints the integer E6 values, not degrees. Locale.US keeps the formatting independent of
        // the device locale.
        return String.format(Locale.US, "(lat: %d, lon: %d)", mLatitudeE6, mLongitudeE6);
    }

}
