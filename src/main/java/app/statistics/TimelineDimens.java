package app.statistics;

/**
 * Plain mutable holder. Every field is 0 until a caller assigns it.
 */
public final class TimelineDimens {
    public int cellSize;
    public int cellSpacing;
    public int headerHeight;
    public int topPadding;
    public int horizontalPadding;
    public int footerHeight;
    /** The first and last day the timeline's calendar may show. */
    public int minYear;
    public int minMonth;
    public int minDay;
    public int maxYear;
    public int maxMonth;
    public int maxDay;
}
