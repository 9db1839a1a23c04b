/*
 * Entity holding one book's reading status, the time it changed and how many times the book was
 * read to the end, plus an optional linked Book and section-boundary flags for grouped list
 * display. getReadStatusName turns statusId into a label from AppConstants.READ_STATUS_NAME and
 * adds a count when status 3 has more than one completion. getItemType reports a fixed view type
 * for a multi-item list adapter.
 */
package common.model.vo;

import com.app.common.constant.AppConstants;
import com.app.common.entity.BaseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * (BookReadStatusRecord)实体类
 *
 */
public final class BookReadStatusRecord extends BaseEntity implements MultiItemEntity {
    public long id;
    /**
     * 关联的书籍
     */
    public long bookId;
    /**
     * 阅读状态
     */
    public int statusId = 2;
    /**
     * 改变阅读状态的时间
     */
    public long changedDate;
    /**
     * 读完的次数
     */
    public int readDoneCount;

    public Book book;
    /**
     * 是否是分区的头部
     */
    public boolean isSectionFirst;
    /**
     * 是否是分区的尾部
     */
    public boolean isSectionEnd;

    public int intervalDayCount;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getBookId() {
        return bookId;
    }

    public final void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public final int getStatusId() {
        return statusId;
    }

    public final void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public final long getChangedDate() {
        return changedDate;
    }

    public final void setChangedDate(long changedDate) {
        this.changedDate = changedDate;
    }

    public final int getReadDoneCount() {
        return readDoneCount;
    }

    public final void setReadDoneCount(int readDoneCount) {
        this.readDoneCount = readDoneCount;
    }

    /**
     * statusId is used minus one as an array index, so it must lie between 1 and the length of
     * READ_STATUS_NAME or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public final String getReadStatusName() {
        if (statusId == 3) {
            // Only status 3 carries a count, and a count of 0 or 1 shows the plain label.
            if (readDoneCount>1){
                // For statusId 3 and readDoneCount 2, this returns the label at index 2 followed
                // by "（2 刷）" in full-width parentheses.
                return AppConstants.READ_STATUS_NAME[statusId - 1]+"（"+readDoneCount+" 刷）";
            }else{
                return AppConstants.READ_STATUS_NAME[statusId - 1];
            }

        } else {
            return AppConstants.READ_STATUS_NAME[statusId - 1];
        }
    }

    public final boolean isSectionFirst() {
        return isSectionFirst;
    }

    public final void setSectionFirst(boolean sectionFirst) {
        isSectionFirst = sectionFirst;
    }

    public final boolean isSectionEnd() {
        return isSectionEnd;
    }

    public final void setSectionEnd(boolean sectionEnd) {
        isSectionEnd = sectionEnd;
    }

    public final Book getBook() {
        return book;
    }

    public final void setBook(Book book) {
        this.book = book;
    }

    public final int getIntervalDayCount() {
        return intervalDayCount;
    }

    public final void setIntervalDayCount(int intervalDayCount) {
        this.intervalDayCount = intervalDayCount;
    }

    @Override
    public int getItemType() {
        // Every record reports view type 7 whatever its state, unlike CategoryContent, whose type
        // can be set.
        return 7;
    }

    @Override
    public String toString() {
        // Creation time, update time and the deleted flag come from inherited BaseEntity getters.
        return "BookReadStatusRecord(id=" + id + ", bookId=" + bookId + ", book=" + book + ", statusId=" + statusId + ", changedDate=" + changedDate + ", readDoneCount=" + readDoneCount + ", createdDateTime=" + getCreatedDateTime() + ", updatedDateTime=" + getUpdatedDateTime() + ", isDeleted=" + isDeleted() + ", isSectionFirst=" + isSectionFirst + ", isSectionEnd=" + isSectionEnd + ", book=" + (book == null ? "" : book.toString()) + ')';
    }
}
