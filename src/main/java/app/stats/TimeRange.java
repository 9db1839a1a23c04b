/*
 * Mutable start/end time pair, both zero until set; the fields are public and also exposed through
 * accessors.
 */
package app.stats;

public final class TimeRange {

    /**
     * 开始时间。
     */
    public long startTime;

    /**
     * 结束时间。
     */
    public long endTime;

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public final long getStartTime() {
        return startTime;
    }


    public final long getEndTime() {
        return endTime;
    }
}
