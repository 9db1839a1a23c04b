/*
 * Holds four public static arrays of integer ids, one per style group, with no logic of its own.
 */
package chart.render;

/**
 * Each array lists its ids in ascending order, and together the four arrays cover one unbroken run
 * of 21 ids.
 */
public abstract class ChartAttrIds {

    // Attribute resource ids, grouped per style set.
    public static final int[] chartStyleIds = {2130968756, 2130968757, 2130968758, 2130968759,
            2130968775};

    public static final int[] pointStyleIds = {2130968755, 2130968764, 2130968765, 2130968766,
            2130968767, 2130968768, 2130968769, 2130968770};

    public static final int[] gridStyleIds = {2130968760, 2130968761, 2130968762, 2130968763};

    public static final int[] labelStyleIds = {2130968771, 2130968772, 2130968773, 2130968774};
}
