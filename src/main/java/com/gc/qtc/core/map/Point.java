package com.gc.qtc.core.map;

/**
 * A plain two-coordinate point for geofence tests: X holds the latitude and Y the longitude, as
 * the callers build it from geofence points.
 */
public class Point {
    public final double X;
    public final double Y;

    public Point(double x, double y) {
        X = x;
        Y = y;
    }
}
