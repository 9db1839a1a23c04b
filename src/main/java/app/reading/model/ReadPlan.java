/*
 * Holds one reading plan for a book: the progress unit and counts, start and end dates, daily
 * amount, interval and reminder time, kept in public fields with plain getters and setters.
 * setBookAndUpdatePage takes the unit, position and total from a Book. validate checks the fields
 * in a fixed order and returns the first problem as a (false, message) pair. copy makes a separate
 * instance by round-tripping through Java serialization. A value of zero in readStartDate,
 * dayReadNumber and reminderTime marks it as not yet set.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.common.base.BaseModel;
import com.lorrovik.common.model.vo.Book;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import kotlin.Pair;

/**
 * 读书提醒
 */
public final class ReadPlan extends BaseModel {
    public long id;
    /**
     * 计划开始阅读的日期
     */
    public long readStartDate;

    /**
     * 计划结束阅读的日期
     */
    public long readEndDate;

    /**
     * 书籍的总页数或位置
     */
    public int totalPageNumber;

    /**
     * 已读页数或位置
     */
    public int readPageNumber;

    /**
     * 阅读进度单位，百分比0 位置1 页码2
     */
    public int positionType = 2;

    /**
     * 每天读多少页
     */
    public int dayReadNumber;

    /**
     * 书籍阅读间隔
     */
    public int readInterval = 1;

    /**
     * 每日提醒时间的时间戳
     */
    public long reminderTime;

    /**
     * 计划描述
     */
    public String description = "";

    /**
     * 漏读次数
     */
    public int missingReminderCount;

    /**
     * 共需要阅读的天数
     */
    public int dayCount;

    /**
     * Null until a book is picked; validate rejects a plan without one, and setBookAndUpdatePage
     * fills it together with the unit and counts.
     */
    public Book book;

    /**
     * Deep clone using serialization
     */
    public final ReadPlan copy() throws IOException, ClassNotFoundException {
        Intrinsics.checkNotNullParameter(this, "<this>");
        // Serializes this object and everything it references, book included, into memory;
        // writeObject throws NotSerializableException if any reachable object is not serializable.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(byteOut);
        oos.writeObject(this);
        // Closing flushes the stream's buffered data, so toByteArray must come after it or the
        // byte record would be cut short.
        oos.close();
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(byteIn);
        // Deserializing yields a new ReadPlan rebuilt from the saved field values; the cast relies
        // on the stream holding only the object written above.
        Object clone = ois.readObject();
        Intrinsics.checkNotNullExpressionValue(clone, "ois.readObject()");
        return (ReadPlan) clone;
    }

    public final Book getBook() {
        return this.book;
    }

    public final int getDayCount() {
        return this.dayCount;
    }

    public final int getDayReadNumber() {
        return this.dayReadNumber;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final int getMissingReminderCount() {
        return this.missingReminderCount;
    }

    public final int getPositionType() {
        return this.positionType;
    }

    public final long getReadEndDate() {
        return this.readEndDate;
    }

    public final int getReadInterval() {
        return this.readInterval;
    }

    public final int getReadPageNumber() {
        return this.readPageNumber;
    }

    public final long getReadStartDate() {
        return this.readStartDate;
    }

    /**
     * For percent plans (type 0) the total is fixed at 100, so readPageNumber 35 leaves 65; for
     * other units it is totalPageNumber minus readPageNumber, e.g. 300 - 120 = 180. There is no
     * clamp, so a read value above the total gives a negative result.
     */
    public final int getRemaining() {
        return this.positionType == 0 ? 100 - this.readPageNumber : this.totalPageNumber - this.readPageNumber;
    }

    public final long getReminderTime() {
        return this.reminderTime;
    }

    /**
     * A reminderTime of 0 means unset and yields the default 20:00; otherwise the timestamp is
     * read in the device's default time zone, so a stamp at 07:30 local time gives (7, 30).
     */
    public final Pair<Integer, Integer> getReminderTimeForPicker() {
        Pair pickerTime;
        if (this.reminderTime == 0L) {
            pickerTime = new Pair(20, 0);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.reminderTime);
            // Field 11 is Calendar.HOUR_OF_DAY (0-23) and field 12 is Calendar.MINUTE.
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            pickerTime = new Pair(hour, minute);
        }

        return pickerTime;
    }

    public final int getTotalPageNumber() {
        return this.totalPageNumber;
    }

    public final void setBook(Book book) {
        this.book = book;
    }

    /**
     * Replaces the book and resets the progress unit, read position and total from it, so any
     * values entered earlier are overwritten; the book's read position is cast to int.
     */
    public final void setBookAndUpdatePage(Book book) {
        Intrinsics.checkNotNullParameter(book, "book");
        Log.i("wk", "setBookAndUpdatePage");
        this.book = book;
        this.positionType = book.getCurrentPositionUnit();
        this.readPageNumber = (int) book.getReadPosition();
        // Unit 1 takes the book's total position and unit 2 its page count; any other unit,
        // percent included, gets a total of 100 to match the percent case in getRemaining.
        switch (this.positionType) {
            case 1:
                this.totalPageNumber = book.getTotalPosition();
                break;
            case 2:
                this.totalPageNumber = book.getTotalPagination();
                break;
            default:
                this.totalPageNumber = 100;
        }

    }

    public final void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public final void setDayReadNumber(int dayReadNumber) {
        this.dayReadNumber = dayReadNumber;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMissingReminderCount(int missingReminderCount) {
        this.missingReminderCount = missingReminderCount;
    }

    public final void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public final void setReadEndDate(long readEndDate) {
        this.readEndDate = readEndDate;
    }

    public final void setReadInterval(int readInterval) {
        this.readInterval = readInterval;
    }

    public final void setReadPageNumber(int readPageNumber) {
        this.readPageNumber = readPageNumber;
    }

    public final void setReadStartDate(long readStartDate) {
        this.readStartDate = readStartDate;
    }

    public final void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public final void setTotalPageNumber(int totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReadReminder(id=").append(this.id).append(", readStartDate=").append(this.readStartDate).append(", readEndDate=").append(this.readEndDate).append(", totalPageNumber=").append(this.totalPageNumber).append(", readPageNumber=").append(this.readPageNumber).append(", positionType=").append(this.positionType).append(", dayReadNumber=").append(this.dayReadNumber).append(", readInterval=").append(this.readInterval).append(", reminderTime=").append(this.reminderTime).append(", description='").append(this.description).append("', missingReminderCount=").append(this.missingReminderCount).append(", dayCount=").append(this.dayCount).append(", book=").append(this.book).append(')');
        return builder.toString();
    }

    /**
     * Checks run in order and the first failure wins, so a plan with no book and no start date
     * reports only the missing book. Progress checks depend on positionType; after them, start
     * date, daily amount and reminder time must be nonzero. readEndDate, readInterval and dayCount
     * are not checked.
     */
    public final Pair<Boolean, String> validate() {
        Pair result;
        if (this.book == null) {
            result = new Pair(false, "请先选择一本需要制定计划的书籍");
            return result;
        } else {
            // Percent progress must lie in 0..99: 100 means the book is already finished, and
            // anything above 100 is out of range.
            if (this.positionType == 0) {
                if (this.readPageNumber > 100) {
                    result = new Pair(false, "进度超出了所允许的最大值");
                    return result;
                }

                if (this.readPageNumber == 100) {
                    result = new Pair(false, "无法为已经读完的书添加提醒");
                    return result;
                }

                if (this.readPageNumber < 0) {
                    result = new Pair(false, "阅读进度不能小于0");
                    return result;
                }
            } else if (this.positionType == 1) {
                if (this.totalPageNumber == 0) {
                    result = new Pair(false, "请先设置总页数");
                    return result;
                }

                if (this.readPageNumber == this.totalPageNumber) {
                    result = new Pair(false, "换一本未读完的书吧");
                    return result;
                }

                if (this.readPageNumber > this.totalPageNumber) {
                    result = new Pair(false, "已读页数不能大于总页数");
                    return result;
                }

                if (this.readPageNumber < 0) {
                    result = new Pair(false, "已读页数不能小于0");
                    return result;
                }
            } else {
                if (this.totalPageNumber == 0) {
                    result = new Pair(false, "请先设置总页数");
                    return result;
                }

                if (this.readPageNumber == this.totalPageNumber) {
                    result = new Pair(false, "换一本未读完的书吧");
                    return result;
                }

                if (this.readPageNumber > this.totalPageNumber) {
                    result = new Pair(false, "已读页数不能大于总页数");
                    return result;
                }

                if (this.readPageNumber < 0) {
                    result = new Pair(false, "已读页数不能小于0");
                    return result;
                }
            }

            // Zero marks each of these three as not yet chosen; the plan passes with (true, "ok")
            // only when all three are set.
            if (this.readStartDate == 0L) {
                result = new Pair(false, "请设置开始阅读的日期");
            } else if (this.dayReadNumber == 0) {
                result = new Pair(false, "请设置每天阅读的页数");
            } else if (this.reminderTime == 0L) {
                result = new Pair(false, "请设置每日提醒的时间");
            } else {
                result = new Pair(true, "ok");
            }

            return result;
        }
    }
}
