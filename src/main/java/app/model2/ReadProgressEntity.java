/*
 * Holds one span as start and end times, both long values that are set separately. Either
 * constructor leaves both at 0.
 */
package app.model2;

import base.BaseModel2;

public final class ReadProgressEntity extends BaseModel2 {

    public long endTime;

    public long startTime;

    public ReadProgressEntity() { }

    public void setEndTime(long j) {
        this.endTime = j;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    // The argument is ignored.
    public ReadProgressEntity(int i) { }
}
