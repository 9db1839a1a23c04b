/*
 * Names the four sides of a view and groups them into horizontal, vertical and all-sides lists.
 */
package app.swipe.model;

import java.util.Arrays;
import java.util.List;

public enum EdgeSide {
    Left,
    Right,
    Top,
    Bottom,
    ;

    public static final List<EdgeSide> HORIZONTAL = Arrays.asList(Left, Right);
    public static final List<EdgeSide> VERTICAL = Arrays.asList(Top, Bottom);
    /**
     * Holds every side in declaration order, because values() returns the constants by ordinal.
     */
    public static final List<EdgeSide> FREEDOM = Arrays.asList(values());
}
