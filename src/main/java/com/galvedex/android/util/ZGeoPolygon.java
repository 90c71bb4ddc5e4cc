/*
 * Holds an ordered vertex list plus an optional bounds rectangle. addPoint appends vertices.
 * ZGeoClipRegion in the same package reads mPointList directly to build its edges. Serialization
 * writes the point count, each point, then the bounds. Equality requires equal bounds and the same
 * points in the same order.
 */
package com.galvedex.android.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ZGeoPolygon implements Serializable {

    private static final long serialVersionUID = 8152837393306911839L;

    protected List<ZGeoPoint> mPointList = new LinkedList<ZGeoPoint>();
    /**
     * In this class only readObject assigns this, so addPoint does not update it.
     */
    protected ZGeoRect mBounds = null;

    /**
     * Without defaultReadObject the field initializer does not run, so the list must be created
     * here before points are added.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        mPointList = new LinkedList<ZGeoPoint>();
        int len = in.readInt();
        for (int i = 0; i < len; i++) {
            ZGeoPoint geoPoint = (ZGeoPoint)in.readObject();
            mPointList.add(geoPoint);
        }
        mBounds = (ZGeoRect)in.readObject();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(mPointList.size());
        for (ZGeoPoint geoPoint : mPointList) {
            out.writeObject(geoPoint);
        }
        // A null bounds value is written as a null reference and read back as null.
        out.writeObject(mBounds);
    }

    public void addPoint(ZGeoPoint point) {
        mPointList.add(point);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ZGeoPolygon other = (ZGeoPolygon)obj;
        // Two polygons with identical points still differ if only one has bounds set.
        if (mBounds == null) {
            if (other.mBounds != null)
                return false;
        } else if (!mBounds.equals(other.mBounds))
            return false;
        if (mPointList == null) {
            if (other.mPointList != null)
                return false;
        } else if (!mPointList.equals(other.mPointList))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mBounds == null) ? 0 : mBounds.hashCode());
        result = prime * result + ((mPointList == null) ? 0 : mPointList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("points=");
        // A ", " follows every point, including the last.
        for (ZGeoPoint point : mPointList) {
            sb.append(point.toString());
            sb.append(", ");
        }
        sb.append("\n");
        return sb.toString();
    }

}
