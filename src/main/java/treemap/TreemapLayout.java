/*
 * Lays elements out as a squarified treemap inside the free rectangle given by top, left, width
 * and height. squarify keeps adding elements to a row while worst says the row's worst aspect
 * ratio does not get worse. It then passes the row to layoutRow, which places it, cuts it off the
 * free rectangle and may flip orientation.
 */
package treemap;

import java.util.ArrayList;

import app.treemap.Orientation;
import kotlin.collections.ArrayDeque;

public final class TreemapLayout {
    public double top;
    public double left;
    public double width;
    public double height;
    public double area;
    public double totalArea;
    /**
     * VERTICAL places a row as a column at the left edge, and HORIZONTAL places it as a strip
     * along the top.
     */
    public Orientation orientation = Orientation.VERTICAL;

    public final ArrayList<TreemapElement> elements = new ArrayList<>();

    // Worst aspect ratio of the row when laid along a side of length w
    public static double worst(ArrayList<TreemapElement> row, double w) {
        if (row.isEmpty()) {
            return Double.MAX_VALUE;
        }

        double s = 0.0;
        double rmax = 0.0;
        double rmin = Double.MAX_VALUE;
        for (TreemapElement element : row) {
            s += element.area;
            rmin = Math.min(rmin, element.area);
            rmax = Math.max(rmax, element.area);
        }

        // Example: areas 6 and 6 on side 4 give s=12 and max(0.67, 1.5)=1.5. That beats 2.67 for a
        // row holding 6 alone.
        return Math.max(
                w * w * rmax / (s * s),
                s * s / (w * w * rmin)
        );
    }

    public final void squarify(ArrayList<TreemapElement> children, ArrayList<TreemapElement> row, double w) {
        ArrayDeque<TreemapElement> childrenQueue = new ArrayDeque<>(children);
        // children must be non-empty. Its first element is tried as an addition to row.
        TreemapElement c = childrenQueue.removeFirst();
        ArrayList<TreemapElement> nextRow = new ArrayList<>(row);
        nextRow.add(c);
        ArrayList<TreemapElement> nextChildren = new ArrayList<>(childrenQueue);

        double nextRowWorst = worst(nextRow, w);
        double rowWorst = worst(row, w);

        if (row.isEmpty() || rowWorst > nextRowWorst || Math.abs(rowWorst - nextRowWorst) < 0.00001) {
            if (nextChildren.isEmpty()) {
                layoutRow(nextRow, w);
            } else {
                squarify(nextChildren, nextRow, w);
            }
        } else {
            layoutRow(row, w);
            ArrayList<TreemapElement> currentRow = new ArrayList<>();
            // children still holds c, so c starts the new row. Width and height were just reduced
            // by layoutRow.
            squarify(children, currentRow, Math.min(height, width));
        }
    }

    public final void layoutRow(ArrayList<TreemapElement> row, double itemWidth) {
        double rowArea = 0.0;
        for (TreemapElement item : row) {
            rowArea += item.area;
        }

        if (orientation == Orientation.VERTICAL) {
            // For example, areas 6 and 6 on side 4 give a column 3 wide with two items 2 high.
            double width = rowArea / itemWidth;
            double y = 0.0;

            for (TreemapElement item : row) {
                double height = item.area / width;
                item.top = top + y;
                item.left = left;
                item.width = width;
                item.height = height;
                y += height;
            }

            // Reduces the free width and keeps the new value, then shifts left past the placed
            // column.
            double remainingWidth = this.width -= width;
            left += width;

            // height here is the field. Orientation is kept while the free height is no longer
            // than the free width.
            if (Math.abs(Math.min(height, remainingWidth) - height) < 0.00001) return;

            orientation = orientation == Orientation.HORIZONTAL ? Orientation.VERTICAL : Orientation.HORIZONTAL;

        } else {
            double height = rowArea / itemWidth;
            double x = 0.0;

            for (TreemapElement item : row) {
                double width = item.area / height;
                item.top = top;
                item.left = left + x;
                item.height = height;
                item.width = width;
                x += width;
            }

            double remainingHeight = this.height -= height;
            top += height;

            // width here is the field. Orientation is kept while the free width remains the
            // shorter side.
            if (Math.abs(Math.min(remainingHeight, width) - width) < 0.00001) return;

            orientation = orientation == Orientation.HORIZONTAL ? Orientation.VERTICAL : Orientation.HORIZONTAL;
        }
    }
}
