/*
 * Holds a list of polygons that can be iterated, serialized and compared, and lazily builds a
 * cached bounding rectangle, a flat point list and a list of edge segments from them.
 * getBoundingRect triggers updateBounds, which fills all three caches in one pass, and addPolygon
 * clears them so the next call rebuilds. Serialization writes the polygon count, each polygon,
 * then the user-created flag, and readObject reads them back in that order. Equality and hash use
 * only the polygon list.
 */
package com.galvedex.android.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ZGeoClipRegion consists of a list of polygons.
 */
public class ZGeoClipRegion implements Serializable, Iterable<ZGeoPolygon> {

    private static final long serialVersionUID = -5085257773917575740L;

    public class Segment {
        public Segment(ZGeoPoint p1, ZGeoPoint p2) {
            p1.getLatitudeE6();
            p2.getLatitudeE6();
        }
    }

    private boolean mIsUserCreated = true;
    private ZGeoRect mBoundingRect = null;
    private List<ZGeoPoint> mPoints = null;
    private List<Segment> mSegments = null;
    private boolean mSlopeCalculated = false;
    private double mSlope;
    private double mIntercept;
    private List<ZGeoPolygon> mPolygons = new ArrayList<ZGeoPolygon>();

    /**
     * A non-null mBoundingRect marks the cache as built. With no polygons, or only polygons of
     * fewer than two points, the rect stays null and each call scans again.
     */
    private void updateBounds() {
        if (mBoundingRect != null) {
            return;
        }

        List<ZGeoPoint> points = new ArrayList<ZGeoPoint>(mPolygons.size() * 5);
        List<Segment> segments = new ArrayList<Segment>(mPolygons.size() * 5);
        ZGeoRect boundingRect = null;

        for (ZGeoPolygon polygon : this) {
            int n = polygon.mPointList.size();
            // Single-point polygons add nothing. An empty polygon falls through, but its loop runs
            // zero times.
            if (n == 1) {
                continue;
            }

            for (int i = 0; i < n; i++) {
                ZGeoPoint p = polygon.mPointList.get(i);
                if (boundingRect == null) {
                    // The first point seeds a zero-size rect, and later points grow it through
                    // extend.
                    boundingRect = new ZGeoRect(p, p);
                } else {
                    boundingRect.extend(p);
                }

                points.add(p);
                // Each point is paired with the one before it, and index 0 wraps to n-1 so the
                // closing edge is included. For n=4: i=0 pairs with 3 and i=2 pairs with 1.
                segments.add(new Segment(p, polygon.mPointList.get(((i == 0) ? n : i) - 1)));
            }
        }

        // The fields are assigned only after the full pass, so the cache marker is set last.
        mBoundingRect = boundingRect;
        mPoints = points;
        mSegments = segments;
    }

    /**
     * Cache fields are not in the stream and stay null, so bounds are rebuilt on first use.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        int len = in.readInt();
        mPolygons = new ArrayList<ZGeoPolygon>(len);
        for (int i = 0; i < len; i++) {
            ZGeoPolygon polygon = (ZGeoPolygon)in.readObject();
            mPolygons.add(polygon);
        }

        mIsUserCreated = in.readBoolean();
    }

    /**
     * The order of count, polygons, then flag must match readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(mPolygons.size());
        for (ZGeoPolygon polygon : mPolygons) {
            out.writeObject(polygon);
        }

        out.writeBoolean(mIsUserCreated);
    }

    /**
     * Clearing the cache here keeps getBoundingRect in step with the polygon list.
     */
    public void addPolygon(ZGeoPolygon polygon) {
        mPolygons.add(polygon);
        mBoundingRect = null;
        mPoints = null;
        mSegments = null;
    }

    /**
     * Returns null when no polygon has two or more points.
     */
    public ZGeoRect getBoundingRect() {
        updateBounds();
        return mBoundingRect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ZGeoClipRegion other = (ZGeoClipRegion)obj;
        // Only the polygons are compared; the lazily built cache is derived from them.
        if (mPolygons == null) {
            if (other.mPolygons != null)
                return false;
        } else if (!mPolygons.equals(other.mPolygons))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses only the polygon list, which matches equals.
        result = prime * result + ((mPolygons == null) ? 0 : mPolygons.hashCode());
        return result;
    }

    @Override
    public Iterator<ZGeoPolygon> iterator() {
        // updateBounds walks the polygons through this iterator.
        return mPolygons.iterator();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("userCreated=" + mIsUserCreated + "\n");
        sb.append("polygons=");
        for (ZGeoPolygon polygon : mPolygons) {
            sb.append(polygon);
        }
        sb.append("\n");
        return sb.toString();
    }

}
