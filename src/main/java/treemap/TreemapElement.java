/*
 * Holds one treemap item: the area it should cover and the rectangle (left, top, width, height)
 * that a layout writes back into it. Equality and hashing cover all five fields, so an element's
 * hash changes once a layout sets its position.
 */
package treemap;

public final class TreemapElement {
    public double area;
    public double left;
    public double top;
    public double width;
    public double height;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TreemapElement)) {
            return false;
        }
        TreemapElement other = (TreemapElement) o;
        // Double.compare rather than == treats NaN as equal to itself and 0.0 as different from
        // -0.0, which matches Double.hashCode below.
        if (Double.compare(area, other.area) != 0) {
            return false;
        }
        if (Double.compare(left, other.left) != 0) {
            return false;
        }
        if (Double.compare(top, other.top) != 0) {
            return false;
        }
        if (Double.compare(width, other.width) != 0) {
            return false;
        }
        return Double.compare(height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order that equals checks them.
        int result = Double.hashCode(area);
        result = result * 31 + Double.hashCode(left);
        result = result * 31 + Double.hashCode(top);
        result = result * 31 + Double.hashCode(width);
        return result * 31 + Double.hashCode(height);
    }

    @Override
    public final String toString() {
        return "TreemapElement(area=" + area + ", left=" + left + ", top=" + top + ", width="
                + width + ", height=" + height + ")";
    }
}
