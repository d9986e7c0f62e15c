package com.gc.qtc.core.map;

import java.util.ArrayList;
import java.util.List;

/**
 * A closed polygon built from its vertices in order, used to tell whether the current position
 * lies inside a polygon geofence. The ring closes itself from the last vertex back to the first.
 */
public class Polygon {
    private final List<Point> Vertices;

    private Polygon(List<Point> vertices) {
        Vertices = vertices;
    }

    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Even-odd ray casting: a ray from the point towards growing Y crosses the ring an odd number
     * of times when the point is inside. A point exactly on an edge may count either way.
     */
    public boolean contains(Point point) {
        boolean inside = false;
        int count = Vertices.size();
        for (int i = 0, j = count - 1; i < count; j = i++) {
            Point a = Vertices.get(i);
            Point b = Vertices.get(j);
            if ((a.X > point.X) != (b.X > point.X)
                    && point.Y < (b.Y - a.Y) * (point.X - a.X) / (b.X - a.X) + a.Y) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Collects vertices; build() hands them to a new Polygon.
     */
    public static class Builder {
        private final List<Point> Vertices = new ArrayList<>();

        public Builder addVertex(List<Point> points) {
            Vertices.addAll(points);
            return this;
        }

        public Polygon build() {
            return new Polygon(new ArrayList<>(Vertices));
        }
    }
}
