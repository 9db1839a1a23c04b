package com.lorrovik.common.model.vo;

import java.util.Date;

/**
 * Plain field holder. The dates and stats start as null, and the numbers start at zero.
 */
public final class ReadSession {

    public Date endTime;

    public Date startTime;

    public ReadStats stats;

    /**
     * 阅读时长
     */
    public long durationMillis;

    /**
     * 阅读状态
     */
    public int status;

    public int bookId;

    /**
     * 阅读页数
     */
    public int pageCount;

    /** When the book was last read. */
    public Date lastReadDate;

    /** How many days the book was read on. */
    public int readDays;

    /** How many days the book was read on, as the day count the summary shows. */
    public int dayCount;

    /** The longest run of days in a row the book was read on. */
    public int streakDays;
}
