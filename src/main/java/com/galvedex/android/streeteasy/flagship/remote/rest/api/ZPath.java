package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom implementation of the Path class that keeps track of coordinates used to create the path.
 * Used as a drop-in replacement for Path.
 */
public class ZPath extends Path
{
    /**
     * Records every moveTo and lineTo point in call order, in parallel with the native path.
     */
    List<PointF> mPointList = new ArrayList<PointF>();

    /**
     * Constructor
     */
    public ZPath()
    {
    }

    /**
     * @see android.graphics.Path#lineTo(float, float)
     */
    public void lineTo(PointF pt)
    {
        lineTo(pt.x, pt.y);
    }

    /**
     * @see android.graphics.Path#moveTo(float, float)
     */
    public void moveTo(PointF pt)
    {
        moveTo(pt.x, pt.y);
    }
    
    /**
     * Both lineTo and moveTo are routed through these overrides, so every path operation is
     * recorded in mPointList.
     */
    @Override
    public void lineTo(float x, float y)
    {
        super.lineTo(x, y);
        mPointList.add(new PointF(x, y));

    }

    @Override
    public void moveTo(float x, float y)
    {
        super.moveTo(x, y);
        mPointList.add(new PointF(x, y));
    }

    /**
     * Converts a list of points to a Path object (using the lineTo function)
     * @param pointList The array of PointF objects that will make the path
     */
    public ZPath(List<PointF> pointList)
    {
        // An empty list produces an empty path; mPointList was already set up by its field
        // initializer before this body runs.
        if (pointList.size() != 0)
        {
            this.moveTo(pointList.get(0));
            for (int i = 1; i < pointList.size(); i++)
            {
                this.lineTo(pointList.get(i));
            }
        }
    }

    /**
     * Calculates the distance between a point and a line
     * @param pt The point 
     * @param lineStart Starting point of line
     * @param lineEnd Ending point of line
     * @return The distance between the point and line in pixels
     */
    private static double distanceFromPointToLine(PointF pt, PointF lineStart, PointF lineEnd)
    {
        // Twice the triangle area divided by the base length gives the perpendicular height; this
        // is NaN when the two endpoints are the same point.
        float area = 0.5f * (lineStart.x * lineEnd.y + lineEnd.x * pt.y + pt.x * lineStart.y - 
                             lineEnd.x * lineStart.y - pt.x * lineEnd.y - lineStart.x * pt.y);
        double dist = Math.sqrt(Math.pow((lineStart.x - lineEnd.x),2) + (Math.pow((lineStart.y - lineEnd.y),2)));
        double finalDistance = Math.abs(area) / dist * 2;
        return finalDistance;
    }

    /**
     * Recursive method that implements the Douglas-Peucker algorithm to simplify a list of points
     * along a line segment given a threshold distance.
     * @param pointList The list of points that make the path to be simplified
     * @param tolerance The "distance in pixels" tolerance.  If a point on the path is less than <tolerance> pixels
     * away from the line connecting adjacent vertices, then that point is removed from the path.
     * @param startIndex The index in the array of vertices that the function will start working on
     * @param endIndex The index in the array of vertices that the function will end working on.  Typically this
     * is the vertex count less 1.
     * @return The simplified list of PointF that should still be valid within the threshold given.
     */
    private static List<PointF> douglasPeuckerReduction(List<PointF> pointList, double tolerance, int startIndex, int endIndex)
    {
        // Reached when a span has just one point; returns the whole input list, so callers must
        // only recurse into spans of at least two points.
        if (startIndex == endIndex)
        {
            return pointList;
        }

        double maxDistance = 0;
        int farthestIndex = 0;
        PointF startPoint = pointList.get(startIndex);
        PointF endPoint = pointList.get(endIndex);

        // Find the index of the pt with the largest perpendicular distance from end pts of this section
        for (int i = startIndex + 1; i < endIndex; i++)
        {
            PointF currentPoint = pointList.get(i);
            double distance = distanceFromPointToLine(currentPoint, startPoint, endPoint);
            if (distance > maxDistance)
            {
                farthestIndex = i;
                maxDistance = distance;
            }
        }

        List<PointF> finalPoints = new ArrayList<PointF>();
        // farthestIndex == 0 means no inner point beat a distance of 0, either because the span
        // has no inner points or because they are all on the line; in that case only the endpoints
        // are kept.
        if ((maxDistance > tolerance) && (farthestIndex != 0))
        {
            List<PointF> subList1 = douglasPeuckerReduction(pointList, tolerance, startIndex, farthestIndex);
            List<PointF> subList2 = douglasPeuckerReduction(pointList, tolerance, farthestIndex, endIndex);
            finalPoints.addAll(subList1);
            // The split point is the end of subList1 and the start of subList2, so after adding it
            // here it can appear up to three times in the result.
            finalPoints.add(pointList.get(farthestIndex));
            finalPoints.addAll(subList2);
        }
        else
        {
            finalPoints.add(startPoint);
            finalPoints.add(endPoint);
        }

        return finalPoints;
    }

    /**
     * Calls the Douglas-Peucker algorithm function and returns a ZPath object from the resulting series of points
     * @param path The unsimplified ZPath that will be processed
     * @return The simplified ZPath object
     */
    public static ZPath simplifyPath(ZPath path)
    {
        final double TOLERANCE_IN_PIXELS = 5.0;
        List<PointF> pointList = path.getPointList();
        int startIndex = 0;
        int endIndex = pointList.size() - 1;
        // Compares coordinates: a closing point equal to the first point is dropped, whether or
        // not it is the same PointF object. An empty path makes get(0) throw.
        if (pointList.get(0).equals(pointList.get(endIndex).x, pointList.get(endIndex).y))
        {
            endIndex -= 1;
        }
        List<PointF> simplifiedPoints = douglasPeuckerReduction(pointList, 
                                                                TOLERANCE_IN_PIXELS, 
                                                                startIndex, 
                                                                endIndex);

        return new ZPath(simplifiedPoints);
    }
    
	@Override
	public void close()
	{
		super.close();
		if (!mPointList.isEmpty()) {
			PointF firstPoint = mPointList.get(0);
			// Repeats the first PointF object so the recorded list ends where it began, matching
			// the closed native path.
			mPointList.add(firstPoint);
		}
	}
    
    /**
     * Gets the list of points 
     * @return ArrayList of PointF objects
     */
    public List<PointF> getPointList()
    {
        // Returns the live list; changes made by callers change what is recorded but not the
        // native path.
        return mPointList;
    }

}
