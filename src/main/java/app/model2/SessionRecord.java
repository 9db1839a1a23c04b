/*
 * Carries one session's book title and author, a title, a word count, start and end times and a
 * duration in milliseconds, each with a plain setter and getter. ChapterNode uses it as the parent
 * of a child list. Setters assign without checks, so null text, negative counts and an end before
 * the start are stored as given.
 */
package app.model2;

public final class SessionRecord extends base.BaseModel2 {
    public String bookTitle;
    public long wordCount;
    public String bookAuthor;
    public String title;
    public long startTime;
    public long endTime;
    public long durationMillis;

    public SessionRecord() {}

    /**
     * The int argument is not used, so fields start at their Java defaults, as with the no-arg
     * constructor.
     */
    public SessionRecord(int unused) {}

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The duration is not computed from startTime and endTime: with a start of 1000 and an end of
     * 4000, it stays 0 until it is set to 3000.
     */
    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setWordCount(long wordCount) {
        this.wordCount = wordCount;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getTitle() {
        return title;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public long getWordCount() {
        return wordCount;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
