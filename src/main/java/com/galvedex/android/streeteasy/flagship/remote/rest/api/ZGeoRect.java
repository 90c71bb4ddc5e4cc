package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.remote.rest.api.ZGeoClipRegion;
import com.galvedex.android.streeteasy.remote.rest.api.ZGeoPoint;
import android.graphics.Point;

import com.galvedex.android.streeteasy.utility.StreetEasyLogger;

import java.io.IOException;
import java.io.Serializable;

/**
 * A class representing a rectangle defined by two GeoPoints.
 * 
 * The rectangle is defined as the area enclosed by the lines that can be drawn
 * between the NorthEast (NE) and SouthWest (SW) corners of the rectangle. In a 
 * Mercator projection (latitude and longitude), the NorthEast corner is the highest
 * latitude and highest longitude of the rectangle. Likewise the SouthWest corner is
 * the lowest latitude and the lowest longitude of the rectangle.
 */
public class ZGeoRect implements Serializable
{
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -817602423264665228L;

    /**
     * Unit constants; one degree of latitude is taken as a fixed 69.1 miles everywhere.
     */
    public static final double KILOMETERS_PER_MILE = 1.609344;
    public static final double MILES_PER_DEGREE_LATITUDE = 69.1;
    public static final double DEGREES_PER_RADIAN = 57.29577951;
    public static final double MIN_LATITUDE = -90.0;
    public static final double MAX_LATITUDE = 90.0;
    public static final double MIN_LONGITUDE = -180.0;
    public static final double MAX_LONGITUDE = 180.0;

    /**
     * An out-of-range value that lies outside both valid latitude and longitude ranges.
     */
    public static final double INVALID_COORD = -360.0;

    protected ZGeoPoint mNeCorner;
    protected ZGeoPoint mSwCorner;

    /**
     * Transient and zero means "not yet computed", so after deserialization the delta is computed
     * again from the corners.
     */
    protected transient int mMaxDeltaForApproxEqual = 0;

    /**
     * Constructor
     * @param neCorner The NorthEast (highest latitude and longitude) corner of the rectangle
     * @param swCorner The SouthWest (lowest latitude and longitude) corner of the rectangle
     */
    public ZGeoRect(ZGeoPoint neCorner, ZGeoPoint swCorner)
    {
        mNeCorner = neCorner;
        mSwCorner = swCorner;
        // An invalid rect is only logged and still built; callers must check isValid() themselves.
        if (!isValid())
        {
            StreetEasyLogger.INSTANCE.error("Invalid GeoRect created: ne="+neCorner+", sw="+swCorner);
        }
    }

    /**
     * Constructor 
     * @param center The center point of the rectangle
     * @param widthInMicrodegrees The width of the rectangle
     * @param heightInMicrodegrees The height of the rectangle
     */
    public ZGeoRect(final ZGeoPoint center, final int widthInMicrodegrees, final int heightInMicrodegrees)
    {
        // Integer halving drops an odd microdegree, so a width of 5 gives corners 2 on each side
        // and a real width of 4.
        int halfWidth = widthInMicrodegrees / 2;
        int halfHeight = heightInMicrodegrees / 2;

        int neLatE6 = center.getLatitudeE6() + halfHeight;
        int neLonE6 = center.getLongitudeE6() + halfWidth;

        int swLatE6 = center.getLatitudeE6() - halfHeight;
        int swLonE6 = center.getLongitudeE6() - halfWidth;

        mNeCorner = new ZGeoPoint(neLatE6, neLonE6);
        mSwCorner = new ZGeoPoint(swLatE6, swLonE6);

    }

    /**
     * Constructor using latitude and longitude values
     * @param lat1 The NE latitude of the rectangle
     * @param lon1 The NE longitude of the rectangle
     * @param lat2 The SW latitude of the rectangle
     * @param lon2 The SW longitude of the rectangle
     */
    public ZGeoRect(double lat1, double lon1, double lat2, double lon2)
    {
        // pointFromCoords returns null for out-of-range input, so a corner may end up null and the
        // constructor will log an invalid rect.
        this(pointFromCoords(lat1, lon1), pointFromCoords(lat2, lon2));
    }

    /**
     * Constructor using latitude and longitude values in microdegrees
     * @param neLatE6 The NE latitude of the rectangle in microdegrees
     * @param neLonE6 The NE longitude of the rectangle in microdegrees
     * @param swLatE6 The SW latitude of the rectangle in microdegrees
     * @param swLonE6 The SW longitude of the rectangle in microdegrees
     */
    public ZGeoRect(int neLatE6, int neLonE6, int swLatE6, int swLonE6)
    {
        this(new ZGeoPoint(neLatE6, neLonE6), new ZGeoPoint(swLatE6, swLonE6));
    }

    /**
     * Calculates the distance between two points in kilometers.
     * @param p1 The first GeoPoint
     * @param p2 The second GeoPoint
     * @return The distance between points in kilometers
     */
    public static double distanceInKilometers(final ZGeoPoint p1, final ZGeoPoint p2)
    {
        return distanceInMiles(p1, p2) * KILOMETERS_PER_MILE;
    }

    /**
     * Calculates the distance between two points in miles.
     * @param p1 The first GeoPoint
     * @param p2 The second GeoPoint
     * @return The distance between points in miles
     */
    public static double distanceInMiles(final ZGeoPoint p1, final ZGeoPoint p2)
    {

        if (p1 == null || p2 == null)
        {
            return 0.0;
        }

        // Flat-earth approximation: latitude degrees times 69.1 miles, with no great-circle math.
        double dLatDistanceInMiles = MILES_PER_DEGREE_LATITUDE
                * ZGeoPoint.microdegreesToDegrees(p1.getLatitudeE6() - p2.getLatitudeE6());

        // Longitude degrees shrink by cos(latitude) using p1's latitude; for example, 1 degree at
        // 60 degrees latitude gives about 69.1 * 0.5 = 34.55 miles.
        double dLonDistanceInMiles = MILES_PER_DEGREE_LATITUDE
                * ZGeoPoint.microdegreesToDegrees(p1.getLongitudeE6() - p2.getLongitudeE6())
                * Math.cos(ZGeoPoint.microdegreesToDegrees(p1.getLatitudeE6()) / DEGREES_PER_RADIAN);

        return Math.sqrt(dLatDistanceInMiles * dLatDistanceInMiles + dLonDistanceInMiles * dLonDistanceInMiles);
    }

    /**
     * Calculates the pixel distance between two points.
     * @param p1 The first GeoPoint
     * @param p2 The second GeoPoint
     * @param projection The map projection method
     * @return The distance between two points in pixels.
     */
    public static int distanceInPixels(final ZGeoPoint p1, final ZGeoPoint p2, final MapProjection projection)
    {
        if (p1 == null || p2 == null)
        {
            return 0;
        }
        Point ptOne = projection.toPixels(p1);
        Point ptTwo = projection.toPixels(p2);
        int dX = ptOne.x - ptTwo.x;
        int dY = ptOne.y - ptTwo.y;
        // Truncates toward zero, so 2.9 pixels gives 2; dX*dX is int and can overflow for very
        // distant pixels.
        return (int) Math.sqrt(dX * dX + dY * dY);
    }

    
    /**
     * Confirm that a latitude is valid.
     * @param lat The latitude to be verified
     * @return true if the latitude has a valid range, otherwise it returns false
     */
    public static boolean isValidLatitude(double lat)
    {
        return lat <= MAX_LATITUDE && lat >= MIN_LATITUDE;
    }

    /**
     * Confirm that a longitude is valid.
     * @param lon The longitude to be verified
     * @return true if the longitude has a valid range, otherwise it returns false
     */
    public static boolean isValidLongitude(double lon)
    {
        return lon <= MAX_LONGITUDE && lon >= MIN_LONGITUDE;
    }

    /**
     * Confirms that a lat/lon point is valid.
     * @param pt GeoPoint with lat/lon to be verified
     * @return true if the lat/lon has a valid range, otherwise it returns false
     */
    public static boolean isValidPoint(final ZGeoPoint pt)
    {
        if (pt == null)
        {
            return false;
        }

        double lat = pt.getLatitude();
        double lon = pt.getLongitude();
        return isValidLatitude(lat) && isValidLongitude(lon);
    }

    /**
     * Creates a ZGeoPoint from double lat/lon coordinates.
     * @param lat The latitude value
     * @param lon The longitude value
     * @return A new GeoPoint if the lat/lon is valid, otherwise it returns null
     */
    public static ZGeoPoint pointFromCoords(double lat, double lon)
    {
        // Range checks are inclusive, so poles and the date line at plus or minus 180 count as
        // valid.
        if (!isValidLatitude(lat) || !isValidLongitude(lon))
        {
            StreetEasyLogger.INSTANCE.error("Invalid lat or lon coordinate! lat=" + lat + ", lon=" + lon);
            return null;
        }
        else
        {
            return new ZGeoPoint(lat, lon);
        }
    }


 
    /**
     * Returns true if the difference between the two points' lat & lon is <= the delta.
     * @param p1 The first GeoPoint
     * @param p2 The second GeoPoint
     * @param deltaInMicrodegrees Microdegrees thresholds
     * @return true if the distance between the points is not more than the threshold specified
     */
    public static boolean pointsCloserThanMicrodegrees(final ZGeoPoint p1, final ZGeoPoint p2, final int deltaInMicrodegrees)
    {
        if (p1 == null || p2 == null)
        {
            return false;
        }
        int dLatE6 = Math.abs(p1.getLatitudeE6() - p2.getLatitudeE6());
        int dLonE6 = Math.abs(p1.getLongitudeE6() - p2.getLongitudeE6());

        // Box test on each axis separately, not Euclidean distance; both deltas must be within the
        // threshold.
        if (dLatE6 <= deltaInMicrodegrees && dLonE6 <= deltaInMicrodegrees)
        {
            return true;
        }

        return false;
    }

    /**
     * Returns true if the pixel difference between the two points' X and Y values is <= the delta.
     * @param p1 The first GeoPoint
     * @param p2 The second GeoPoint
     * @param deltaInPixels The pixel threshold
     * @param projection The map projection method
     * @return true if the pixel distance between the points is not more than the threshold specified
     */
    public static boolean pointsCloserThanPixels(final ZGeoPoint p1, final ZGeoPoint p2, final MapProjection projection,
            final int deltaInPixels)
    {
        if (p1 == null || p2 == null)
        {
            return false;
        }
        Point ptOne = projection.toPixels(p1);
        Point ptTwo = projection.toPixels(p2);
        int dY = Math.abs(ptOne.y - ptTwo.y);
        int dX = Math.abs(ptOne.x - ptTwo.x);
        // Same per-axis box test as the microdegree version, but done in screen pixels.
        if (dY <= deltaInPixels && dX <= deltaInPixels)
        {
            return true;
        }

        return false;
    }
    
    
    /**
     * Provide customized deserialization code
     *
     * @param input the ObjectStream used to read the object
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(java.io.ObjectInputStream input) throws IOException, ClassNotFoundException
    {
        // Reads in the same order writeObject writes, NE then SW; the transient delta stays 0 and
        // is recomputed lazily.
        mNeCorner = (ZGeoPoint)input.readObject();
        mSwCorner = (ZGeoPoint)input.readObject();
    }
    
    /**
     * Provide customized serialization code
     *
     * @param output the ObjectStream used to write the object
     * @throws IOException
     */
    private void writeObject(java.io.ObjectOutputStream output) throws IOException
    {
        output.writeObject(mNeCorner);
        output.writeObject(mSwCorner);
    }
    
    /**
     * Determine if two GeoRects are approximately equal to each other.  Two GeoRects are approximately
     * equal to each other if both corners are within a "significant" delta to the corners of the other GeoRect
     * object.  The delta is given by getMaxDeltaForApproxEqual().
     * 
     * @param obj The GeoRect to compare to
     * @return true if the objects are semi-equal, otherwise it returns false
     */
    public boolean approxEquals(Object obj)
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
        ZGeoRect other = (ZGeoRect) obj;
        if (mNeCorner == null)
        {
            if (other.mNeCorner != null)
            {
                return false;
            }
        }
        else if (!pointsCloserThanMicrodegrees(mNeCorner, other.mNeCorner, getMaxDeltaForApproxEqual()))
        {
            return false;
        }
        if (mSwCorner == null)
        {
            if (other.mSwCorner != null)
            {
                return false;
            }
        }
        else if (!pointsCloserThanMicrodegrees(mSwCorner, other.mSwCorner, getMaxDeltaForApproxEqual()))
        {
            return false;
        }
        return true;
    }
    
    
    /**
     * Calculates a hash code from the corners with their latitude and longitude divided by the delta
     * given by getMaxDeltaForApproxEqual(), using integer division that truncates remainders.
     *
     * @return Approximate hash code.
     */
    public int approxHashCode()
    {
        final int prime = 31;
        int result = 1;
        if (mNeCorner != null)
        {
            // Buckets each coordinate by integer division with the delta, so nearby corners tend
            // to share a hash; for example, with a delta of 1000, latitudes 40712345 and 40712999
            // both map to 40712.
            result = prime * result
                    + new ZGeoPoint(mNeCorner.getLatitudeE6()/getMaxDeltaForApproxEqual(), mNeCorner.getLongitudeE6()/getMaxDeltaForApproxEqual()).hashCode();
        }
        // The multiply by prime happens even when the NE corner is null, so a null NE and a
        // present SW hash differently from the reverse.
        result = prime * result;
        if (mSwCorner != null)
        {
            result += new ZGeoPoint(mSwCorner.getLatitudeE6()/getMaxDeltaForApproxEqual(), mSwCorner.getLongitudeE6()/getMaxDeltaForApproxEqual()).hashCode();
        }

        return result;
    }

    /**
     * Determines whether a GeoClipRegion shape contains one or more lat/lon points from this GeoRect.
     * @param clip The GeoClipRegion shape
     * @return true if this GeoRect object intersects the shape
     */
    public boolean clipRegionIntersect(final ZGeoClipRegion clip)
    {
        // If the bounding box of the clip doesn't even intersect this rect,
        // then we know the clip space is excluded by this rect.
        // This will optimize the common cases.
        ZGeoRect bb = clip.getBoundingRect();
        // Cheap bounding-box rejection that runs before the per-point and per-segment tests.
        if ( ! rectIntersect(bb))
        {
            return false;
        }

        // If rect might intersect, check to see if clip contains any tracked points
        for (ZGeoPoint pt : clip.getPoints())
        {
            if (contains(pt))
            {

                return true;
            }
        }

        // If no clip points are within the rect, then see if any boundaries cross the edges of the rect.
        for (ZGeoClipRegion.ZLineSegment seg : clip.getSegments())
        {
            // Checks every clip segment against the four rect edges: the north and south latitudes
            // across the longitude span, then the east and west longitudes across the latitude
            // span.
            if (seg.intersectsLatitudinalBoundary(mNeCorner.getLatitudeE6(),
                                                  mNeCorner.getLongitudeE6(),
                                                  mSwCorner.getLongitudeE6()) ||

                seg.intersectsLatitudinalBoundary(mSwCorner.getLatitudeE6(),
                                                  mNeCorner.getLongitudeE6(),
                                                  mSwCorner.getLongitudeE6()) ||

                seg.intersectsLongitudinalBoundary(mNeCorner.getLongitudeE6(),
                                                   mNeCorner.getLatitudeE6(),
                                                   mSwCorner.getLatitudeE6()) ||

                seg.intersectsLongitudinalBoundary(mSwCorner.getLongitudeE6(),
                                                   mNeCorner.getLatitudeE6(),
                                                   mSwCorner.getLatitudeE6()))
            {
                return true;
            }
        }

        return false;
    }

	/**
	 * Determines whether an lat/lon point is located within this GeoRect's boundaries.
	 * @param pt The lat/lon point to test
	 * @return true if the point is located within the GeoRect boundaries, otherwise it returns false
	 */
	public boolean contains(final ZGeoPoint pt)
	{
	    if (pt == null)
	    {
	        return false;
	    }

	    // Inclusive on all four edges and assumes NE really holds the higher latitude and
	    // longitude; it does not handle wrapping across the date line.
	    return (pt.getLatitudeE6() <= mNeCorner.getLatitudeE6() 
	    		&& pt.getLatitudeE6() >= mSwCorner.getLatitudeE6()
	    		&& pt.getLongitudeE6() <= mNeCorner.getLongitudeE6() 
	    		&& pt.getLongitudeE6() >= mSwCorner.getLongitudeE6());
	}

	/**
	 * Compares two GeoRect objects.  Two GeoRect objects are equal if their corners are in the exact same lat/lon position.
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
        ZGeoRect other = (ZGeoRect) obj;
        if (mNeCorner == null)
        {
            if (other.mNeCorner != null)
            {
                return false;
            }
        }
        else if (!mNeCorner.equals(other.mNeCorner))
        {
            return false;
        }
        if (mSwCorner == null)
        {
            if (other.mSwCorner != null)
            {
                return false;
            }
        }
        else if (!mSwCorner.equals(other.mSwCorner))
        {
            return false;
        }
        return true;
    }

	/**
	 * Gets the center point GeoPoint of this GeoRect.
	 * @return A GeoPoint representing the center of the GeoRect.
	 */
	public ZGeoPoint getCenter()
	{
	    int latE6 = (mNeCorner.getLatitudeE6() + mSwCorner.getLatitudeE6()) / 2;
	    int lonE6 = (mNeCorner.getLongitudeE6() + mSwCorner.getLongitudeE6()) / 2;
	    return new ZGeoPoint(latE6, lonE6);
	}

	/**
	 * Gets the Google Maps zoom level of this GeoRect assuming the map is
	 * a certain number of pixels.
	 * 
	 * @param mapSizeInPx The dimension of the map in pixels in both width and height.
	 * @return The zoom level
	 */
	public int getGoogleMapsZoomLevel(int mapSizeInPx) 
	{
        double diagDistInKm = distanceInKilometers(mNeCorner, mSwCorner);
        // Assume the pixel dimension of the map is a square; compare the diagonal distance to its pixel diagonal
        double multiple = diagDistInKm * 1.6446 / Math.sqrt(mapSizeInPx * mapSizeInPx * 2);
 
        // Google maps zoom level based on log base 2 of the distance factor.  Then round it
        double gmapsZoom = 8.0 - (Math.log(multiple) / Math.log(2.0));
        // Math.round rounds halves up, so 11.5 becomes 12.
        int intZoom = (int) ((double) Math.round(gmapsZoom));
        
        return intZoom;
    }

	/**
	 * Gets the height of the GeoRect in microdegrees of latitude.
	 * @return The height in microdegrees
	 */
	public int getHeight()
	{
        // Unlike getLatitudeSpan this is always non-negative, even if the corners are swapped.
        return Math.abs(mNeCorner.getLatitudeE6() - mSwCorner.getLatitudeE6());
	}

	/**
	 * Gets the latitude span.
	 * @return The latitude span (difference between the NorthEast corner's latitude and
	 * the SouthWest corner's latitude) in microdegrees.
	 */
	public int getLatitudeSpan()
	{
	    /**
	     * This assumes that the NorthEast corner has the higher latitude and the SouthWest corner
	     * has the lower latitude
	     */
      return mNeCorner.getLatitudeE6() - mSwCorner.getLatitudeE6();	    
	}
	/**
	 * Gets the longitude span.
	 * @return The longitude span (difference between the NorthEast corner's longitude and
	 * the SouthWest corner's longitude) in microdegrees.
	 */
	public int getLongitudeSpan()
	{
	    /**
	     * This assumes that the NorthEast corner has the higher longitude and the SouthWest corner
	     * has the lower longitude
	     */
      return mNeCorner.getLongitudeE6() - mSwCorner.getLongitudeE6();	    
	}
	
	/**
	 * Gets the delta value of if two GeoRects are approximately equal to each other.  Two GeoRects
	 * are approximately equal to each other if both corners are within a "significant" delta to the corners of the other
     * GeoRect.  "Significant" is defined by dividing the latitudinal delta (i.e. the GeoRect's height) of the GeoRect by 10,
     * and then truncating that value down to a multiple of 10.  Finally, if that value gets truncated to zero, then set the delta to 1.
     * 
     * @return The approxEquals value in microdegrees.
	 */
	public int getMaxDeltaForApproxEqual()
	{
	    // The value is cached once computed; corners changed later by union() do not update it.
	    if (mMaxDeltaForApproxEqual == 0)
	    {
	        // Tenth of the height, rounded down to a multiple of 10; for example, a height of
	        // 12345 gives 1234, then 1230. A result at or below zero becomes 1 so the division in
	        // approxHashCode is never by zero.
	        mMaxDeltaForApproxEqual = (mNeCorner.getLatitudeE6()-mSwCorner.getLatitudeE6())/10;
	        mMaxDeltaForApproxEqual -= (mMaxDeltaForApproxEqual % 10);
	        if (mMaxDeltaForApproxEqual <= 0)
	        {
	            mMaxDeltaForApproxEqual = 1;
	        }
	    }
	    return mMaxDeltaForApproxEqual;
	}

	/**
	 * Gets the NorthEast corner.
	 * @return A GeoPoint representing the corner of a GeoRect that has the highest latitude and the
	 * highest longitude.
	 */
	public ZGeoPoint getNeCorner()
	{
        return mNeCorner;
	}

	/**
	 * Returns the NorthWest corner GeoPoint.
	 * @return A GeoPoint representing the corner of a GeoRect that has the highest latitude and the
	 * lowest longitude.
	 */
	public ZGeoPoint getNwCorner()
	{
        // Built from degrees rather than E6 ints, so the result is rounded to E6 again inside
        // ZGeoPoint.
        return new ZGeoPoint(mNeCorner.getLatitude(), mSwCorner.getLongitude()); 
	}

	/**
	 * Returns the SouthEast corner GeoPoint.
	 * @return A GeoPoint representing the corner of a GeoRect that has the lowest latitude and the
	 * highest longitude.
	 */
	public ZGeoPoint getSeCorner()
	{
        return new ZGeoPoint(mSwCorner.getLatitude(), mNeCorner.getLongitude());
	}

	/**
	 * Returns the SouthWest corner GeoPoint.
	 * @return A GeoPoint representing the corner of a GeoRect that has the lowest latitude and the
	 * lowest longitude.
	 */
	public ZGeoPoint getSwCorner()
	{
        return mSwCorner;
	}

	/**
	 * Gets the width of the GeoRect in microdegrees.
	 * @return The width of the GeoRect in microdegrees of longitude.
	 */
	public int getWidth()
	{
        return Math.abs(mNeCorner.getLongitudeE6() - mSwCorner.getLongitudeE6());
	}

	/*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mNeCorner == null) ? 0 : mNeCorner.hashCode());
        result = prime * result + ((mSwCorner == null) ? 0 : mSwCorner.hashCode());
        return result;
    }

	/**
	 * Determines whether the GeoRect is a valid rectangle.
	 * @return true if the NorthEast latitude and longitude are greater than the SouthWest corner's 
	 * latitude and longitude respectively, otherwise it returns false
	 */
	public boolean isValid()
	{

	    // Requires strictly greater values, so a zero-height or zero-width rect is invalid.
	    return isValidPoint(mNeCorner)
	            && isValidPoint(mSwCorner)
	            && mNeCorner.getLatitudeE6() > mSwCorner.getLatitudeE6()
	            && mNeCorner.getLongitudeE6() > mSwCorner.getLongitudeE6();
	}

	/**
	 * Determines whether the current GeoRect object intersects another rectangle.
	 * @param rect The GeoRect to compare against
	 * @return true if the two rectangles intersect, otherwise it returns false
	 */
	public boolean rectIntersect(final ZGeoRect rect)
	{
	    if (rect == null)
	    {
	        return false;
	    }
        // Edges that only touch count as intersecting, because the comparisons are inclusive.
        return (rect.mNeCorner.getLongitudeE6() >= mSwCorner.getLongitudeE6()
                && rect.mSwCorner.getLongitudeE6() <= mNeCorner.getLongitudeE6()
                && rect.mSwCorner.getLatitudeE6() <= mNeCorner.getLatitudeE6() && 
                rect.mNeCorner.getLatitudeE6() >= mSwCorner.getLatitudeE6());
	}
	
	/**
	 * Rotates a GeoRect around its center.
	 * @param rotationCbDegrees The number of degrees of rotation
	 * @return A new GeoRect object representing the rotated version 
	 */
	public ZGeoRect rotateBy(double rotationCbDegrees)
	{
	    ZGeoPoint center = getCenter();
	    ZGeoPoint neRotated = mNeCorner.rotateAround(center, rotationCbDegrees);
	    ZGeoPoint swRotated = mSwCorner.rotateAround(center, rotationCbDegrees);
	    // Rotating only the NE and SW corners does not keep the rectangle's shape; the new corners
	    // may no longer be NE and SW, in which case the constructor logs it as invalid.
	    return new ZGeoRect(neRotated, swRotated);
	}
	
	/*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return mNeCorner.toString() + "," + mSwCorner.toString();
    }

	/**
	 * Extends the GeoRect automatically to include the provided point.
	 * @param point The GeoPoint to include in the region.
	 */
	public void union(final ZGeoPoint point)
	{
	    if (point == null)
	    {
	        return;
	    }
        // Builds new corner points instead of changing the old ones, so any corner a caller
        // already holds is left alone.
        mNeCorner = new ZGeoPoint(Math.max(mNeCorner.getLatitudeE6(), point.getLatitudeE6()),
                                 Math.max(mNeCorner.getLongitudeE6(), point.getLongitudeE6()));
        mSwCorner = new ZGeoPoint(Math.min(mSwCorner.getLatitudeE6(), point.getLatitudeE6()),
                                 Math.min(mSwCorner.getLongitudeE6(), point.getLongitudeE6()));
        
     }

    /**
     * A generic projection layer interface that can be passed to util functions so that the 
     * functions can stay agnostic to the exact implementation of the projection layer.
     *
     */
    public interface MapProjection
    {
        /**
         * Convert from pixel space to a GeoPoint
         * @param pt A point to convert.
         * @return A GeoPoint that corresponds to the pixel location input.
         */
        ZGeoPoint fromPixels(Point pt);

        /**
         * Convert from a ZGeoPoint to a screen pixel location 
         * @param pt A ZGeoPoint to convert. 
         * @return A Point that corresponds to the ZGeoPoint input.
         */
        Point toPixels(ZGeoPoint pt);
    }

}
