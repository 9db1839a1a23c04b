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
}
