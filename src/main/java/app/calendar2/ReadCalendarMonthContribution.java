/*
 * Immutable per-month summary keyed by monthStartTime, holding active days, total read seconds,
 * note count and a locked flag, with value-based equals, hashCode and toString over all five
 * fields.
 */
package app.calendar2;

public final class ReadCalendarMonthContribution {
    public final long monthStartTime;
    public final int activeDays;
    public final int totalReadSeconds;
    public final int noteCount;
    public final boolean isLocked;

    public ReadCalendarMonthContribution(long monthStartTime, int activeDays, int totalReadSeconds, int noteCount, boolean isLocked) {
        this.monthStartTime = monthStartTime;
        this.activeDays = activeDays;
        this.totalReadSeconds = totalReadSeconds;
        this.noteCount = noteCount;
        this.isLocked = isLocked;
    }

    /**
     * Falls through to true when obj is the same instance or when every field matches; any
     * differing field, or an argument that is not a ReadCalendarMonthContribution, including null,
     * returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReadCalendarMonthContribution) {
                ReadCalendarMonthContribution other = (ReadCalendarMonthContribution) obj;
                if (this.monthStartTime != other.monthStartTime
                        || this.activeDays != other.activeDays
                        || this.totalReadSeconds != other.totalReadSeconds
                        || this.noteCount != other.noteCount
                        || this.isLocked != other.isLocked) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode mixes the high and low 32 bits of the start time, so months that differ
        // only in their high bits still hash apart.
        int result = Long.hashCode(this.monthStartTime);
        result = (31 * result) + this.activeDays;
        result = (31 * result) + this.totalReadSeconds;
        result = (31 * result) + this.noteCount;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping isLocked alone
        // changes the hash by exactly 6.
        result = (31 * result) + Boolean.hashCode(this.isLocked);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReadCalendarMonthContribution(monthStartTime=");
        builder.append(this.monthStartTime);
        builder.append(", activeDays=");
        builder.append(this.activeDays);
        builder.append(", totalReadSeconds=");
        builder.append(this.totalReadSeconds);
        builder.append(", noteCount=");
        builder.append(this.noteCount);
        builder.append(", isLocked=");
        builder.append(this.isLocked);
        builder.append(")");
        return builder.toString();
    }
}
