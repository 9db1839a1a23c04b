/*
 * Mutable record of one reading session: start and end times in milliseconds, a duration in
 * seconds, and text, state and sync fields. Only the two timestamps have getters.
 */
package app.model2;

public final class ReadingSession extends base.BaseModel2 {
    public long startMillis;
    public long endMillis;
    /**
     * The duration is stored on its own in seconds and is not derived here from the two
     * millisecond timestamps, so changing those leaves it unchanged.
     */
    public long durationSeconds = 0L;
    public String appVersion = "";
    public String deviceName = "";
    public long createdAt = 0L;
    public long updatedAt = 0L;
    public int sessionType = 0;
    public int state = 0;
    public String note = "";
    public String source = "";
    public long wordCount = 0L;
    public String extra = "";
    public boolean synced = false;

    public long getEndMillis() {
        return endMillis;
    }

    public long getStartMillis() {
        return startMillis;
    }
}
