/*
 * Holds one list row that is either a section header title or a ReadEvent, and reports its row
 * type to the adapter through getItemType.
 */
package common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.model.vo.reading.ReadEvent;

/**
 * Wrapper for [ReadEvent] and its section header data
 */
public final class BackupDateConsumer implements MultiItemEntity {

    /**
     * Row type returned by getItemType; starts at 2, and callers may set another value.
     */
    public int activity = 2;
    public String headerTitle;
    public ReadEvent activity2;

    @Override
    public int getItemType() {
        return activity;
    }

    @Override
    public String toString() {
        return "ReadEventWithPinned(type=" + activity + ", headerTitle=" + headerTitle + ", readEvent=" + activity2 + ')';
    }
}
