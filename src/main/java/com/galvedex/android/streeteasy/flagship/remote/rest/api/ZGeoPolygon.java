package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.remote.rest.api.ZGeoPoint;
import android.graphics.Point;
import android.graphics.PointF;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * A class that represents a GeoPolygon. An GeoPolygon is represented by an array
 * of lat/lon points that represent the vertices of the polygon. The first and last
 * lat/lon point should be the same to represent a closed polygon.
 * 
 */
public class ZGeoPolygon implements Serializable
{
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 8152837393306911839L;

    /**
     * Vertices in insertion order; the first and last are not forced to match, so callers close
     * the ring themselves as the rect constructor does.
     */
    public List<ZGeoPoint> mPointList = new LinkedList<ZGeoPoint>();
    /**
     * Cached bounding box filled lazily by getBounds(); addPoint does not reset it, so points
     * added after the first getBounds() call are not reflected.
     */
    protected ZGeoRect mBounds = null;

    /**
     * Constructor
     */
    public ZGeoPolygon()
    {
    }

    /**
     * Constructor that creates a polygon from a GeoRect object
     * @param rect The GeoRect that defines the bounds of the polygon
     */
    public ZGeoPolygon(final ZGeoRect rect)
    {
        // Walks SW, NW, NE, SE and back to SW so the ring is closed with five points for four
        // corners.
        addPoint(rect.getSwCorner());
        addPoint(rect.getNwCorner());
        addPoint(rect.getNeCorner());
        addPoint(rect.getSeCorner());
        addPoint(rect.getSwCorner());
    }

    /**
     * Converts a GeoPolygon object (lat/lon vertices) to a Path object (screen x,y vertices).
     * @param p GeoPolygon object 
     * @param projection The map projection method
     * @return The Path object
     */
    public static ZPath polygonToPath(final ZGeoPolygon p, final ZGeoRect.MapProjection projection)
    {
        ZPath path = new ZPath();

        PointF initialPoint = null;
        boolean firstPoint = true;

        for (ZGeoPoint point : p.getPoints())
        {
            // The projection maps each lat/lon vertex to integer screen pixels; float precision
            // only comes in through PointF.
            Point pt = projection.toPixels(point);

            PointF pf = new PointF(pt);
            if (firstPoint)
            {
                firstPoint = false;
                initialPoint = pf;
                path.moveTo(pf);
            }
            else
            {
                path.lineTo(pf);
            }
        }
        // An empty polygon leaves the path empty; otherwise the path is closed explicitly with a
        // line back to the first pixel, even when the last vertex already equals the first.
        if (initialPoint != null)
        {
        path.lineTo(initialPoint);
        }
        return path;
    }

    /**
     * Provide customized deserialization code
     * 
     * @param input The ObjectStream used to read the object
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(java.io.ObjectInputStream input) throws IOException, ClassNotFoundException
    {
        // Field initializers do not run during deserialization, so the list must be created here
        // before points are read.
        mPointList = new LinkedList<ZGeoPoint>();
        // The stream layout is count, then each point, then the bounds (possibly null); it must
        // stay in step with writeObject.
        int numPoints = input.readInt();
        for (int i = 0; i < numPoints; i++)
        {
            ZGeoPoint point = (ZGeoPoint) input.readObject();
            mPointList.add(point);
        }
        // The cached bounds are restored as stored, so a null cache stays null and is rebuilt on
        // demand.
        mBounds = (ZGeoRect) input.readObject();
    }

    /**
     * Provide customized serialization code
     * 
     * @param output The ObjectStream used to write the object
     * @throws IOException
     */
    private void writeObject(java.io.ObjectOutputStream output) throws IOException
    {
        // Writes the count first so readObject knows how many point objects follow.
        output.writeInt(mPointList.size());
        for (ZGeoPoint point : mPointList)
        {
            output.writeObject(point);
        }
        output.writeObject(mBounds);
    }

    /**
     * Adds a new point to the polygon
     * @param point A GeoPoint object
     */
    public void addPoint(final ZGeoPoint point)
    {
        mPointList.add(point);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ZGeoPolygon other = (ZGeoPolygon) obj;
        // The cached bounds take part in equality, so two polygons with the same points can differ
        // if only one has called getBounds().
        if (mBounds == null)
        {
            if (other.mBounds != null)
            {
                return false;
            }
        }
        else if (!mBounds.equals(other.mBounds))
        {
            return false;
        }
        if (mPointList == null)
        {
            if (other.mPointList != null)
            {
                return false;
            }
        }
        else if (!mPointList.equals(other.mPointList))
        {
            return false;
        }
        return true;
    }

    /**
     * Gets the minimum bounding rectangle.
     * @return The GeoRect object representing the bounds of the Polygon.
     */
    public ZGeoRect getBounds()
    {
        // An empty polygon has no bounds and returns null rather than a degenerate rectangle.
        if (mPointList == null || mPointList.isEmpty())
        {
            return null;
        }
        if (mBounds != null)
        {
            return mBounds;
        }
        ZGeoPoint pt = mPointList.get(0);
        // Starts from a zero-size rect at the first point; the constructor logs it as invalid
        // because NE does not exceed SW, but union() grows it afterwards.
        ZGeoRect bounds = new ZGeoRect(pt, pt);
        for (ZGeoPoint point : mPointList)
        {
            bounds.union(point);
        }
        mBounds = bounds;
        return bounds;
    }

    /**
     * Gets the array representing the vertices of the polygon.
     * @return A List of GeoPoint objects.
     */
    public List<ZGeoPoint> getPoints()
    {
        // Returns the live list, so changes made by callers change this polygon and bypass the
        // cached bounds.
        return mPointList;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes the same two fields as equals(), bounds first and then points.
        result = prime * result + ((mBounds == null) ? 0 : mBounds.hashCode());
        result = prime * result + ((mPointList == null) ? 0 : mPointList.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("points=");
        for (ZGeoPoint point : mPointList)
        {
            sb.append(point.toString());
            // Every point, including the last, is followed by ", ", so the text ends in ", " plus
            // a newline.
            sb.append(", ");
        }
        sb.append("\n");
        return sb.toString();
    }

}
