/*
 * Represents an axis-aligned rectangle as four coordinates in one segment list, stored in the
 * order left, top, right, bottom. Every constructor fills that order, and each getter reads back
 * by its fixed index. The width and height constructors add the sizes to the origin to get the far
 * edges. The list-based constructor also sorts the corner values on each axis. toPath traces the
 * rectangle for drawing, and toString prints the four edges.
 */
package app.geometry;

import analytics.IconSpec;

import android.graphics.Path;

import java.util.Arrays;

import model.Chunk;
import model.Coordinate;
import model.CoordinateValue;
import model.SegmentList;

public final class PageRect implements PageBounds {

    /**
     * Has its origin at 0,0, so right is 612 and bottom is 792.
     */
    public static final PageRect LETTER = new PageRect(612.0F, 792.0F);

    public final SegmentList segments;

    // Further standard sizes are constructed here but not kept.
    static {
        new PageRect(612.0F, 1008.0F);
        new PageRect(2383.937F, 3370.3938F);
        new PageRect(1683.7795F, 2383.937F);
        new PageRect(1190.5513F, 1683.7795F);
        new PageRect(841.8898F, 1190.5513F);
        new PageRect(595.27563F, 841.8898F);
        new PageRect(419.52756F, 595.27563F);
        new PageRect(297.63782F, 419.52756F);
    }

    public PageRect(float width, float height) {
        this(0.0f, 0.0f, width, height);
    }

    public PageRect(float left, float top, float width, float height) {
        this.segments = new SegmentList();
        segments.add(new Coordinate(left));
        segments.add(new Coordinate(top));
        // Sizes become far edges: (10, 20, 100, 50) gives right 110 and bottom 70.
        segments.add(new Coordinate(left + width));
        segments.add(new Coordinate(top + height));
    }

    /**
     * Copies the four edges exactly as given, with no reordering.
     */
    public PageRect(IconSpec pageRect) {
        this.segments = new SegmentList();
        segments.add(new Coordinate(pageRect.left));
        segments.add(new Coordinate(pageRect.top));
        segments.add(new Coordinate(pageRect.right));
        segments.add(new Coordinate(pageRect.bottom));
    }

    public PageRect(SegmentList coords) {
        // copyOf pads a shorter array with zeros and cuts a longer one to four. min and max then
        // order each axis, so (5, 9, 1, 2) gives left 1, top 2, right 5, bottom 9.
        float[] copy = Arrays.copyOf(coords.getCoords(), 4);
        this.segments = new SegmentList();
        segments.add(new Coordinate(Math.min(copy[0], copy[2])));
        segments.add(new Coordinate(Math.min(copy[1], copy[3])));
        segments.add(new Coordinate(Math.max(copy[0], copy[2])));
        segments.add(new Coordinate(Math.max(copy[1], copy[3])));
    }

    public final float getBottom() {
        // Index 3 holds bottom, and the cast assumes the entry is a CoordinateValue.
        return ((CoordinateValue) segments.get(3)).getValue();
    }

    public final float getLeft() {
        return ((CoordinateValue) segments.get(0)).getValue();
    }

    public final float getRight() {
        return ((CoordinateValue) segments.get(2)).getValue();
    }

    public final float getTop() {
        return ((CoordinateValue) segments.get(1)).getValue();
    }

    @Override
    public final Chunk getSegments() {
        return this.segments;
    }


    /**
     * Runs from the top-left corner to top-right, then bottom-right, then bottom-left, and close()
     * joins the last corner back to the start.
     */
    public final Path toPath() {
        float left = getLeft();
        float top = getTop();
        float right = getRight();
        float bottom = getBottom();
        Path path = new Path();
        path.moveTo(left, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.close();
        return path;
    }


    @Override
    public final String toString() {
        // For LETTER this prints [0.0,0.0,612.0,792.0].
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(this.getLeft());
        sb.append(",");
        sb.append(this.getTop());
        sb.append(",");
        sb.append(this.getRight());
        sb.append(",");
        sb.append(this.getBottom());
        sb.append("]");
        return sb.toString();
    }

}
