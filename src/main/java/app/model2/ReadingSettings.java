/*
 * Holds a title, book and session identifiers, and two timestamps that start at zero.
 */
package app.model2;

public final class ReadingSettings extends base.BaseModel2 {
    public String title;
    public long bookId;
    public long sessionId;
    public long createdAt = 0L;
    public long updatedAt = 0L;

    public ReadingSettings() {}

    /**
     * The int argument is ignored, so this builds the same object as the no-arg constructor.
     */
    public ReadingSettings(int unused) {}
}
