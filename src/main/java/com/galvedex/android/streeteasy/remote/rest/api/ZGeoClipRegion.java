/*
 * Holds a set of geographic polygons, built from screen-space paths converted through a map
 * projection or added one at a time. A bounding rectangle, a flat point list and a list of edge
 * segments are derived lazily on first request and cached until add clears them. Custom
 * serialization stores only the polygons and the user-created flag, so a deserialized region
 * rebuilds its caches on demand. ZLineSegment tests polygon edges against horizontal or vertical
 * boundary lines, all in integer microdegrees.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import android.graphics.Point;
import android.graphics.PointF;

import com.galvedex.android.streeteasy.flagship.remote.rest.api.ZGeoPolygon;
import com.galvedex.android.streeteasy.flagship.remote.rest.api.ZGeoRect;
import com.galvedex.android.streeteasy.flagship.remote.rest.api.ZPath;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZGeoClipRegion implements Serializable, Iterable<ZGeoPolygon> {
    private static final long serialVersionUID = -5085257773917575740L;

    private List<ZGeoPolygon> mPolygons;
    /**
     * Starts true and is changed only through setIsUserCreated or deserialization.
     */
    private boolean mIsUserCreated = true;

    /**
     * mBoundingRect doubles as the 'caches populated' flag. When no polygon contributes points it
     * stays null and the caches are rebuilt on every request.
     */
    private ZGeoRect mBoundingRect = null;
    private List<ZGeoPoint> mPoints = null;
    private List<ZLineSegment> mSegments = null;

    /**
     * Only an initial ArrayList capacity; lists grow past it as needed.
     */
    private static final int POINTS_PER_POLYGON_GUESS = 5;

    public ZGeoClipRegion(List<ZPath> polygons, final ZGeoRect.MapProjection mapProjection) {
        mPolygons = new ArrayList<>(polygons.size());
        for (ZPath polygon: polygons) {
            ZGeoPolygon geoPolygon = pathToPolygon(polygon, mapProjection);
            mPolygons.add(geoPolygon);
        }
    }

    private ZGeoPolygon pathToPolygon(ZPath polygon, final ZGeoRect.MapProjection mapProjection) {
        ZGeoPolygon geoPolygon = new ZGeoPolygon();

        List<PointF> points = polygon.getPointList();
        for (PointF pointF : points) {
            // Pixel coordinates are truncated toward zero before projection, e.g. (10.9, 4.2)
            // becomes (10, 4).
            final ZGeoPoint geoPoint = mapProjection.fromPixels(new Point((int)pointF.x, (int)pointF.y));
            geoPolygon.addPoint(geoPoint);
        }
        return geoPolygon;
    }

    public ZGeoClipRegion() {
        mPolygons = new ArrayList<ZGeoPolygon>();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads in exactly the order writeObject writes. The three cache fields are not read, so
        // they keep their default null and are recomputed lazily.
        int polygonCount = in.readInt();
        mPolygons = new ArrayList<>(polygonCount);
        for (int i = 0; i < polygonCount; i++) {
            mPolygons.add((ZGeoPolygon) in.readObject());
        }
        mIsUserCreated = in.readBoolean();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // The count is written first so readObject knows how many polygon objects follow; changing
        // this order breaks reading of stored regions.
        out.writeInt(mPolygons.size());
        for (ZGeoPolygon polygon : mPolygons) {
            out.writeObject(polygon);
        }
        out.writeBoolean(mIsUserCreated);
    }

    public void add(ZGeoPolygon polygon) {
        mPolygons.add(polygon);
        // Every cache is cleared so the next getter rebuilds it with the new polygon included.
        mBoundingRect = null;
        mPoints = null;
        mSegments = null;
    }

    /**
     * Only the polygons are compared; the cached fields are derived from them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ZGeoClipRegion other = (ZGeoClipRegion) obj;
        if (mPolygons == null) {
            if (other.mPolygons != null)
                return false;
        } else if (!mPolygons.equals(other.mPolygons))
            return false;
        return true;
    }

    public ZGeoRect getBoundingRect() {
        // May return null when no polygon has more than one point.
        populateCachedValues();
        return mBoundingRect;
    }

    public Iterable<ZGeoPoint> getPoints() {
        populateCachedValues();
        // Returns the cached list itself, not a copy.
        return mPoints;
    }

    public Iterable<ZLineSegment> getSegments() {
        populateCachedValues();
        return mSegments;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses only mPolygons, matching equals.
        result = prime * result + ((mPolygons == null) ? 0 : mPolygons.hashCode());
        return result;
    }

    public boolean isEmpty() {
        return mPolygons.isEmpty();
    }

    public boolean isUserCreated() {
        return mIsUserCreated;
    }

    @Override
    public Iterator<ZGeoPolygon> iterator() {
        return mPolygons.iterator();
    }

    public void setIsUserCreated(boolean userCreated) {
        mIsUserCreated = userCreated;
    }

    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        output.append("userCreated=" + mIsUserCreated + "\n");

        output.append("polygons=");
        for (ZGeoPolygon poly : mPolygons) {
            output.append(poly);
        }
        output.append("\n");
        return output.toString();
    }

    private void populateCachedValues() {
        // Already computed since the last add; mBoundingRect is set only when at least one point
        // was seen.
        if (mBoundingRect != null) {
            return;
        }

        List<ZGeoPoint> points = new ArrayList<ZGeoPoint>(mPolygons.size() * POINTS_PER_POLYGON_GUESS);
        List<ZLineSegment> segments = new ArrayList<ZLineSegment>(mPolygons.size() * POINTS_PER_POLYGON_GUESS);
        ZGeoRect boundingRect = null;

        for (ZGeoPolygon polygon : this) {
            int pointsSize = polygon.mPointList.size();

            // Single-point polygons contribute nothing: no bounds, points or segments. Empty
            // polygons fall through the loop below with the same effect.
            if (pointsSize == 1) {
                continue;
            }

            for (int i = 0; i < pointsSize; i++) {
                final ZGeoPoint point = polygon.mPointList.get(i);
                if (boundingRect == null) {
                    boundingRect = new ZGeoRect(point, point);
                } else {
                    boundingRect.union(point);
                }
                points.add(point);

                // For i = 0 the previous point is the last one, closing the ring. Points A, B, C
                // give segments A–C, B–A and C–B. A two-point polygon yields the same pair twice.
                int prevIdx = i == 0 ? pointsSize - 1 : i - 1;
                final ZLineSegment segment = new ZLineSegment(point, polygon.mPointList.get(prevIdx));
                segments.add(segment);
            }
        }

        mBoundingRect = boundingRect;
        mPoints = points;
        mSegments = segments;
    }

    /**
     * Inner (non-static) class, so each segment keeps a reference to its region. Endpoints are
     * ordered by latitude so the crossing tests can rely on north/south order.
     */
    public class ZLineSegment {
        public final ZGeoPoint mNorthern;
        public final ZGeoPoint mSouthern;

        // line equation of this segment, computed lazily
        private double mIntercept;
        private double mSlope;
        private boolean mSlopeCalculated = false;

        public ZLineSegment(ZGeoPoint pointA, ZGeoPoint pointB) {
            // On equal latitudes pointB becomes the northern end.
            if (pointA.getLatitudeE6() > pointB.getLatitudeE6()) {
                mNorthern = pointA;
                mSouthern = pointB;
            } else {
                mNorthern = pointB;
                mSouthern = pointA;
            }
        }

        /**
         * Computes the segment as latitude = slope × longitude + intercept in microdegrees, once
         * per segment. Example: north (lat 2000, lon 1000) and south (lat 1000, lon 0) give slope
         * 1 and intercept 1000.
         */
        private void calcEquation() {
            if (mSlopeCalculated) {
                return;
            } else if (mNorthern.getLongitudeE6() == mSouthern.getLongitudeE6()) {
                // Equal longitudes mean a vertical segment; Double.MAX_VALUE marks it, and the
                // intercept computed below is not meaningful then.
                mSlope = Double.MAX_VALUE;
            } else {
                mSlope = mNorthern.getLatitudeE6() - mSouthern.getLatitudeE6();
                mSlope /= mNorthern.getLongitudeE6() - mSouthern.getLongitudeE6();
            }
            mIntercept = mNorthern.getLatitudeE6() - mSlope * mNorthern.getLongitudeE6();
            mSlopeCalculated = true;
        }

        public boolean intersectsLatitudinalBoundary(int lat, int longEast, int longWest) {
            // The latitude range check is inclusive at both ends.
            if (mNorthern.getLatitudeE6() >= lat && mSouthern.getLatitudeE6() <= lat) {
                // TODO: optimize for special case of latitudinal boundary
                // right now, just use regular intersection method (this
                // is just a special case of that)
                calcEquation();
                // Solves lat = slope * lon + intercept for the longitude where the segment crosses
                // lat. A vertical segment crosses at its own longitude.
                double crossingLongitude = mSlope == Double.MAX_VALUE ? mNorthern.getLongitudeE6()
                        : (lat - mIntercept) / mSlope;

                // Strict bounds, so a crossing exactly on the east or west edge counts as no
                // intersection. With slope 1, intercept 1000 and lat 1500, the crossing is at
                // longitude 500, which lies inside bounds 600 and 400. A horizontal segment on lat
                // gives 0/0 = NaN, which fails both comparisons.
                if (crossingLongitude < longEast && crossingLongitude > longWest) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        public boolean intersectsLongitudinalBoundary(int longitude, int latNorth, int latSouth) {
            calcEquation();
            // && binds tighter than ||, so each slope sign has its own span test. A positive slope
            // puts the northern end further east, a negative one further west, and a zero slope
            // uses min/max. Any longitude outside the segment's longitude span is rejected early.
            if (mSlope < 0 && ((mSouthern.getLongitudeE6() < longitude || mNorthern.getLongitudeE6() > longitude))
                    || mSlope > 0 && (mSouthern.getLongitudeE6() > longitude || mNorthern.getLongitudeE6() < longitude)
                    || mSlope == 0 && (Math.min(mSouthern.getLongitudeE6(), mNorthern.getLongitudeE6()) > longitude
                            || Math.max(mSouthern.getLongitudeE6(), mNorthern.getLongitudeE6()) < longitude)) {
                return false;
            }

            double crossingLatitude = mSlope * longitude + mIntercept;

            // Strict bounds again. Example: slope 1, intercept 1000, longitude 500 gives crossing
            // latitude 1500, which lies between 1600 and 1400.
            return (crossingLatitude < latNorth && crossingLatitude > latSouth);
        }
    }

}
