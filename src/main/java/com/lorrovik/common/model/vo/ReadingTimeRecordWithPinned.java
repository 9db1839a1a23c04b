/*
 * Row for a multi-type list that is either a header, with item type 1, or a reading-time record
 * row, with the default type 2, grouped under a header key. getKey builds a string identity from
 * the type, the record's id and times, and the header key, so header and record rows never share a
 * key.
 */
package com.lorrovik.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class ReadingTimeRecordWithPinned implements MultiItemEntity {

    /**
     * 1 marks a header row; getKey treats any other value as a record row.
     */
    public int itemType = 2;

    public String headerKey = "";

    public String headerTitle = "";

    public long recordId;

    public ReadTimeRecord checkInRecord;

    /** A header row's summed reading time of its records, in seconds (set by ReadingTimeMerger). */
    public long totalSeconds;

    public ReadingTimeRecordWithPinned() {
    }

    public final void setItemType(int i) {
        this.itemType = i;
    }

    public final void setCheckInRecord(ReadTimeRecord readTimeRecord) {
        this.checkInRecord = readTimeRecord;
    }

    public final void setHeaderKey(String str) {
        this.headerKey = str;
    }

    public final void setHeaderTitle(String str) {
        this.headerTitle = str;
    }

    public final void setRecordId(long j) {
        this.recordId = j;
    }

    public final String getKey() {
        // A header's key depends only on its header key, so a header keyed "ab" gives "header_ab".
        if (this.itemType == 1) {
            return "header_".concat(this.headerKey);
        }
        ReadTimeRecord readTimeRecord = this.checkInRecord;
        // A record row without a record still gets a key unique to its header, for example
        // "record_empty_ab".
        if (readTimeRecord == null) {
            return "record_empty_".concat(this.headerKey);
        }
        long id = readTimeRecord.getId();
        long startReadTime = readTimeRecord.getStartReadTime();
        long endTime = readTimeRecord.getEndTime();
        String str = this.headerKey;
        // Record id 7, start 100 and end 200 under header "ab" give "record_7_100_200_ab"; the
        // times are included so the same id with different times gets a different key.
        StringBuilder sb = new StringBuilder("record_");
        sb.append(id);
        sb.append("_");
        sb.append(startReadTime);
        sb.append("_").append(endTime).append("_");
        sb.append(str);
        return sb.toString();
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }

    @Override
    public final String toString() {
        int i = this.itemType;
        String str = this.headerTitle;
        ReadTimeRecord readTimeRecord = this.checkInRecord;
        StringBuilder sb = new StringBuilder("ReadingTimeRecordWithPinned(type=");
        sb.append(i);
        sb.append(", headerTitle='");
        sb.append(str);
        sb.append("', checkInRecord=");
        sb.append(readTimeRecord);
        sb.append(")");
        return sb.toString();
    }
}
