/*
 * Represents one day's reading task from a plan as a list item: identifiers, a display title and
 * description, a day number, the reminder timestamp, and missed and done flags, all reached
 * through getters and setters. isToday compares the reminder's date with the current date. The
 * static Companion builds the short "read this book today" text from a progress unit, a book name
 * and an amount.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.render.ListItem;

import java.util.Calendar;

/**
 * 读书计划中的一个读书事件<p>
 * 表示你今天需要读哪本书，读到第几页
 */
public final class ReadEvent extends ListItem {
    /**
     * Single shared helper instance; the constructor ignores its marker argument, so it is created
     * here with null.
     */
    public static final Companion Companion = new Companion(null);

    public long id;

    public long readReminderId;

    public long readEventId;

    public String title = "";

    public String description = "";

    /**
     * 第几天阅读
     */
    public int dayReadNumber;

    /**
     * Epoch milliseconds; isToday reads this value in the device's default time zone.
     */
    public long reminderDatetime;

    public boolean isMissingReminder;

    public boolean isDone;

    public final int getDayReadNumber() {
        return this.dayReadNumber;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final long getReadEventId() {
        return this.readEventId;
    }

    public final long getReadReminderId() {
        return this.readReminderId;
    }

    public final long getReminderDatetime() {
        return this.reminderDatetime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDone() {
        return this.isDone;
    }

    public final boolean isMissingReminder() {
        return this.isMissingReminder;
    }

    /**
     * Compares the calendar year, month and day of month of the reminder with those of now, both
     * in the default time zone, so the time of day plays no part: a reminder at 00:05 still counts
     * as today at 23:50 the same day.
     */
    public final boolean isToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.reminderDatetime);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(System.currentTimeMillis());
        boolean sameDay;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and all three must match.
        if (calendar.get(1) == calendar1.get(1)
                && calendar.get(2) == calendar1.get(2)
                && calendar.get(5) == calendar1.get(5)) {
            sameDay = true;
        } else {
            sameDay = false;
        }

        return sameDay;
    }

    public final void setDayReadNumber(int dayReadNumber) {
        this.dayReadNumber = dayReadNumber;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setDone(boolean isDone) {
        this.isDone = isDone;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMissingReminder(boolean isMissingReminder) {
        this.isMissingReminder = isMissingReminder;
    }

    public final void setReadEventId(long readEventId) {
        this.readEventId = readEventId;
    }

    public final void setReadReminderId(long readReminderId) {
        this.readReminderId = readReminderId;
    }

    public final void setReminderDatetime(long reminderDatetime) {
        this.reminderDatetime = reminderDatetime;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReadEvent(id=").append(this.id).append(", readReminderId=").append(this.readReminderId).append(", readEventId=").append(this.readEventId).append(", title='").append(this.title).append("', description='").append(this.description).append("', dayReadNumber=").append(this.dayReadNumber).append(", reminderDatetime=").append(this.reminderDatetime).append(", isMissingReminder=").append(this.isMissingReminder).append(", isDone=").append(this.isDone).append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Puts the book name between Chinese title marks after the "read today" prefix, then
         * appends the amount with its unit, so (0, "X", 40) gives 今日读《X》40% and (2, "X", 15) gives
         * 今日读《X》15页.
         */
        public final String getTodayReadText(int positionType, String bookName, int readNumber) {
            Intrinsics.checkNotNullParameter(bookName, "bookName");
            StringBuilder builder = new StringBuilder();
            builder.append("今日读《").append(bookName).append('》');
            String progressText;
            // 0 means the progress is a percentage, otherwise it is counted in pages
            if (positionType == 0) {
                progressText = readNumber + "%";
            } else {
                progressText = readNumber + "页";
            }

            builder.append(progressText);
            return builder.toString();
        }
    }
}
