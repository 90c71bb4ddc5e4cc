/*
 * Represents a map-rectangle filter built from a LatLngBounds, always with type Area. It renders
 * as "in_rect:" followed by four coordinates and compares bounds within a tolerance. It parcels
 * the two corners after base type 7, which CREATOR does not read.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Locale;

public class CustomAreaCriterion extends SearchCriterion<CustomAreaCriterion> {
    /**
     * One millionth of a degree, the same resolution as the six decimal places %f prints in
     * toSearchString.
     */
    private static final double COORDINATE_ACCURACY = 0.000001;

    private LatLngBounds mBounds;

    public CustomAreaCriterion(LatLngBounds bounds) {
        mType = SearchCriterionType.Area;
        mBounds = bounds;
        mValue = bounds;
    }

    @Override
    public String toSearchString() {
        // Locale.US keeps a dot as the decimal separator. Latitudes come first, then longitudes:
        // southwest (40.7,-74.0) and northeast (40.8,-73.9) give
        // "in_rect:40.700000,40.800000,-74.000000,-73.900000".
        return String.format(Locale.US, "%s:%f,%f,%f,%f",
                KEY,
                mBounds.southwest.latitude,
                mBounds.northeast.latitude,
                mBounds.southwest.longitude,
                mBounds.northeast.longitude);
    }

    @Override
    public int getCriterionBaseType() {
        return 7;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Unlike the query string, corners are written as latitude/longitude pairs, southwest
        // first. The type is not written because the constructor always sets it.
        parcel.writeInt(7);
        parcel.writeDouble(mBounds.southwest.latitude);
        parcel.writeDouble(mBounds.southwest.longitude);
        parcel.writeDouble(mBounds.northeast.latitude);
        parcel.writeDouble(mBounds.northeast.longitude);
    }

    /**
     * All four corner coordinates must differ by less than COORDINATE_ACCURACY.
     */
    private boolean matchesBounds(LatLngBounds b1, LatLngBounds b2) {
        if (Math.abs(b1.southwest.latitude - b2.southwest.latitude) < COORDINATE_ACCURACY ) {
            if (Math.abs(b1.southwest.longitude - b2.southwest.longitude) < COORDINATE_ACCURACY) {
                if (Math.abs(b1.northeast.latitude - b2.northeast.latitude) < COORDINATE_ACCURACY) {
                    if (Math.abs(b1.northeast.longitude - b2.northeast.longitude) < COORDINATE_ACCURACY) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean matches(CustomAreaCriterion other) {
        if (other == null) {
            return false;
        } else if (mType != other.mType) {
            return false;
        } else if (!matchesBounds(mBounds, other.mBounds)) {
            return false;
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CustomAreaCriterion> CREATOR = new Parcelable.Creator<CustomAreaCriterion>() {
        public CustomAreaCriterion createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads follow the order
            // writeToParcel wrote them.
            LatLngBounds bounds = new LatLngBounds(new LatLng(parcel.readDouble(), parcel.readDouble()),
                                                   new LatLng(parcel.readDouble(), parcel.readDouble()));
            return new CustomAreaCriterion(bounds);
        }

        public CustomAreaCriterion[] newArray(int size) {
            return new CustomAreaCriterion[size];
        }
    };

    public static final String KEY = "in_rect";
}
