/*
 * A mutable record of start, end, duration and a state that starts at zero.
 */
package app.book.storage.dao;

public class Timeline {
    public long startTime;
    public long endTime;
    public long duration;
    public int state = 0;
}
