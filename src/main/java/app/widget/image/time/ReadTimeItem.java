/*
 * Holds a single long time value and has no behaviour of its own.
 */
package app.widget.image.time;

public final class ReadTimeItem {
    public long time;
}
