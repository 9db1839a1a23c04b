/*
 * Holds an immutable pair of float coordinates fixed at construction.
 */
package physics;

public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
