/*
 * Builds, once at class initialization, a table from each MapInfo constant's ordinal to a distinct
 * case number from 1 to 14, so a switch over a MapInfo value can branch on small ints that do not
 * depend on the enum's declaration order.
 */
package app.floatwindow;

import ra.MapInfo;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$ra$MapInfo;

    static {
        // Sized by MapInfo.values().length, so any constant not listed below keeps 0, which
        // matches none of the case numbers.
        int[] mapping = new int[MapInfo.values().length];
        mapping[MapInfo.LEFT.ordinal()] = 1;
        mapping[MapInfo.RIGHT.ordinal()] = 2;
        mapping[MapInfo.TOP.ordinal()] = 3;
        mapping[MapInfo.BOTTOM.ordinal()] = 4;
        mapping[MapInfo.AUTO_HORIZONTAL.ordinal()] = 5;
        mapping[MapInfo.AUTO_VERTICAL.ordinal()] = 6;
        mapping[MapInfo.AUTO_SIDE.ordinal()] = 7;
        mapping[MapInfo.RESULT_LEFT.ordinal()] = 8;
        mapping[MapInfo.RESULT_RIGHT.ordinal()] = 9;
        mapping[MapInfo.RESULT_TOP.ordinal()] = 10;
        mapping[MapInfo.RESULT_BOTTOM.ordinal()] = 11;
        mapping[MapInfo.RESULT_HORIZONTAL.ordinal()] = 12;
        mapping[MapInfo.RESULT_VERTICAL.ordinal()] = 13;
        mapping[MapInfo.RESULT_SIDE.ordinal()] = 14;
        $SwitchMap$ra$MapInfo = mapping;
    }
}
