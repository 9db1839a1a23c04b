/*
 * Immutable record of one reading event for a book, with equality, hashing and text form covering
 * all eight fields.
 */
package com.lorrovik.data.repository;

public final class ReadCalendarRawEvent {

  // 事件对应的书籍Id
  public final long bookId;

  // 事件发生的时间
  public final long eventTime;

  // 阅读时长，单位:秒
  public final int readSeconds;

  // 笔记数量
  public final int noteCount;

  // 与内容相关的数量
  public final int contentActivityCount;

  // 阅读打卡纪录数量
  public final int checkInCount;

  // 打卡数额
  public final int checkInAmount;

  // 是否读完当前书籍
  public final boolean isReadDone;

  // mask 中置位的参数取默认值
  public ReadCalendarRawEvent(long bookId, long eventTime, int readSeconds, int noteCount, int contentActivityCount, int checkInCount, int checkInAmount, boolean isReadDone, int mask) {
    this.bookId = bookId;
    this.eventTime = eventTime;
    // Only bits 4 through 128 act; bits 1 and 2 leave bookId and eventTime as passed. For mask 12
    // (4|8), readSeconds and noteCount become 0 while the rest keep their arguments.
    this.readSeconds = (mask & 4) != 0 ? 0 : readSeconds;
    this.noteCount = (mask & 8) != 0 ? 0 : noteCount;
    this.contentActivityCount = (mask & 16) != 0 ? 0 : contentActivityCount;
    this.checkInCount = (mask & 32) != 0 ? 0 : checkInCount;
    this.checkInAmount = (mask & 64) != 0 ? 0 : checkInAmount;
    // Bit 128 forces false whatever the argument was.
    this.isReadDone = (mask & 128) != 0 ? false : isReadDone;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ReadCalendarRawEvent)) return false;
    ReadCalendarRawEvent readCalendarRawEvent = (ReadCalendarRawEvent) obj;
    // Every field is compared, so two events that differ only in isReadDone are unequal.
    if (this.bookId != readCalendarRawEvent.bookId) return false;
    if (this.eventTime != readCalendarRawEvent.eventTime) return false;
    if (this.readSeconds != readCalendarRawEvent.readSeconds) return false;
    if (this.noteCount != readCalendarRawEvent.noteCount) return false;
    if (this.contentActivityCount != readCalendarRawEvent.contentActivityCount) return false;
    if (this.checkInCount != readCalendarRawEvent.checkInCount) return false;
    if (this.checkInAmount != readCalendarRawEvent.checkInAmount) return false;
    return this.isReadDone == readCalendarRawEvent.isReadDone;
  }

  @Override
  public final int hashCode() {
    // Long.hashCode folds the high and low halves of the value with XOR; each step multiplies by
    // 31, and int overflow wraps silently, which does no harm to hashing.
    int result = Long.hashCode(this.bookId) * 31 + Long.hashCode(this.eventTime);
    result = result * 31 + Integer.hashCode(this.readSeconds);
    result = result * 31 + Integer.hashCode(this.noteCount);
    result = result * 31 + Integer.hashCode(this.contentActivityCount);
    result = result * 31 + Integer.hashCode(this.checkInCount);
    result = result * 31 + Integer.hashCode(this.checkInAmount);
    // Boolean.hashCode yields 1231 for true and 1237 for false, which keeps the hash consistent
    // with equals.
    return result * 31 + Boolean.hashCode(this.isReadDone);
  }

  @Override
  public final String toString() {
    // Lists the fields in declaration order, for example ReadCalendarRawEvent(bookId=1,
    // eventTime=0, ...).
    StringBuilder sb = new StringBuilder("ReadCalendarRawEvent(bookId=").append(this.bookId)
        .append(", eventTime=").append(this.eventTime).append(", readSeconds=").append(this.readSeconds)
        .append(", noteCount=").append(this.noteCount).append(", contentActivityCount=").append(this.contentActivityCount)
        .append(", checkInCount=").append(this.checkInCount).append(", checkInAmount=").append(this.checkInAmount);
    sb.append(", isReadDone=").append(this.isReadDone).append(")");
    return sb.toString();
  }
}
