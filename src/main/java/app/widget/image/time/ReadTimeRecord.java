/*
 * Holds a start time and an end time as two longs, with no logic.
 */
package app.widget.image.time;

public final class ReadTimeRecord {
    public long startTime;

    public long endTime;
}
