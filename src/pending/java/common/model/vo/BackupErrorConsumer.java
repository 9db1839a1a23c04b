/*
 * Mutable record of one reading session for a book, adapted to a multi-item list through
 * MultiItemEntity. Most members only read or write public fields directly. A few derived getters
 * turn zero-or-nonzero fields into flags, or choose between the estimated and actual start time.
 * The two section flags are plain display markers that callers set. Every instance reports the
 * same item type, so all of them share one adapter view type.
 */
package common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class BackupErrorConsumer extends common.model.BaseRecord implements MultiItemEntity {

    /**
     * 记录id
     */
    public long id;

    /**
     * 书籍id
     */
    public long bookId;

    /**
     * 书籍对象
     */
    public Book book;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * 中断时间
     */
    public long interruptTime;

    /**
     * 经过时间，单位秒
     */
    public long elapsedSeconds;

    /**
     * 倒计时的时间长度，非0即为倒计时模式，单位秒
     */
    public long countdownSeconds;

    /**
     * 是否曾经暂停过，非0表示暂停过
     */
    public int paused;

    /**
     * 位置
     */
    public int position;

    /**
     * 状态
     */
    public int status;

    /**
     * 估算阅读日期，非0时作为开始阅读时间
     */
    public long fuzzyReadDate;

    /**
     * Nothing in this class derives the section flags from the times; they change only through
     * their setters or by writing the fields directly.
     */
    public boolean isSectionFirst;

    public boolean isSectionEnd;

    public BackupErrorConsumer() {
        super();
    }

    public final Book getBook() {
        return book;
    }

    public final long getBookId() {
        return bookId;
    }

    public final long getCountdownSeconds() {
        return countdownSeconds;
    }

    public final long getElapsedSeconds() {
        return elapsedSeconds;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final long getFuzzyReadDate() {
        return fuzzyReadDate;
    }

    /**
     * Any nonzero paused value, such as 1 or -1, counts as paused; only 0 reads as false.
     */
    public final boolean getHasPaused() {
        return paused != 0;
    }

    public final long getId() {
        return id;
    }

    public final long getInterruptTime() {
        return interruptTime;
    }

    public final int getPaused() {
        return paused;
    }

    public final int getPosition() {
        return position;
    }

    /**
     * Prefers the estimated read date whenever it is set. With fuzzyReadDate 0 it returns
     * startTime; with fuzzyReadDate 5000 and startTime 9000 it returns 5000, whichever of the two
     * is earlier.
     */
    public final long getStartReadTime() {
        long fuzzyReadDate = this.fuzzyReadDate;
        return fuzzyReadDate == 0L ? startTime : fuzzyReadDate;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Any nonzero countdownSeconds, including a negative value, selects countdown mode; 0 means an
     * elapsed-time record.
     */
    public final boolean isCountdown() {
        return countdownSeconds != 0L;
    }

    public final boolean isSectionEnd() {
        return isSectionEnd;
    }

    public final boolean isSectionFirst() {
        return isSectionFirst;
    }

    /**
     * Returns 1 when fuzzyReadDate is nonzero and 0 otherwise, which follows the same test that
     * getStartReadTime uses to pick its branch.
     */
    public final int recordType() {
        return fuzzyReadDate != 0L ? 1 : 0;
    }

    public final void setBook(Book book) {
        this.book = book;
    }

    public final void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public final void setCountdownSeconds(long countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    public final void setElapsedSeconds(long elapsedSeconds) {
        this.elapsedSeconds = elapsedSeconds;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setFuzzyReadDate(long fuzzyReadDate) {
        this.fuzzyReadDate = fuzzyReadDate;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setInterruptTime(long interruptTime) {
        this.interruptTime = interruptTime;
    }

    public final void setPaused(int paused) {
        this.paused = paused;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setSectionEnd(boolean isSectionEnd) {
        this.isSectionEnd = isSectionEnd;
    }

    public final void setSectionFirst(boolean isSectionFirst) {
        this.isSectionFirst = isSectionFirst;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the constant 6 for every instance regardless of status or record type.
     */
    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public String toString() {
        // The book is added through string concatenation, so a null book prints as "null" rather
        // than failing.
        String builder = "ReadTimeRecord(id=" + id + ", bookId=" + bookId + ", book=" + book +
                ", startTime=" + startTime + ", endTime=" + endTime +
                ", interruptTime=" + interruptTime + ", elapsedSeconds=" + elapsedSeconds +
                ", countdownSeconds=" + countdownSeconds + ", paused=" + paused +
                ", position=" + position + ", status=" + status +
                ", fuzzyReadDate=" + fuzzyReadDate + ", isSectionFirst=" + isSectionFirst +
                ", isSectionEnd=" + isSectionEnd + ')';
        return builder;
    }
}
