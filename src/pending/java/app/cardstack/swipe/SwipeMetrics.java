/*
 * Mutable swipe measurements read by two helpers, each of which compares the magnitudes of startX
 * and width to pick the horizontal or vertical axis.
 */
package app.cardstack.swipe;

import app.swipe.model.EdgeSide;

public final class SwipeMetrics {

    public float translationX;

    public int translationY, height, width, startX, startY, endX;

    public SwipeStatus direction;

    public final float getSwipeRatio() {
        final int absStartX = Math.abs(startX);
        final int absWidth = Math.abs(width);
        float distance;
        int extent;
        // With startX -400, width 100 and endX 1000, the else branch gives 400 / (1000 / 2) = 0.8.
        if (absStartX < absWidth) {
            distance = absWidth;
            extent = startY;
        } else {
            distance = absStartX;
            extent = endX;
        }
        // The result is capped at 1; a zero extent with a positive distance gives infinity, which
        // is capped to 1, while a zero distance gives NaN.
        return Math.min(distance / (extent / 2F), 1F);
    }

    public final EdgeSide getSwipeDirection() {
        if (Math.abs(width) < Math.abs(startX)) {
            if (startX < 0) {
                return EdgeSide.Left;
            } else {
                return EdgeSide.Right;
            }
        } else {
            // On the vertical axis a width of zero yields Bottom.
            if (width < 0) {
                return EdgeSide.Top;
            } else {
                return EdgeSide.Bottom;
            }
        }
    }

}
