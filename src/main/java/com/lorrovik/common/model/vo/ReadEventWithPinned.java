/*
 * Row for a multi-type list that pairs a read event with an optional pinned header title; the type
 * reported through getItemType is a public field that starts at 2.
 */
package com.lorrovik.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.model.ReadEvent;

public final class ReadEventWithPinned implements MultiItemEntity {

    /**
     * 阅读事件内容
     */
    public ReadEvent readEvent;
    /**
     * Pinned头部标题
     */
    public String headerTitle;
    /**
     * Mutable; a caller can set another value so the adapter treats the row differently, and
     * toString prints it as type.
     */
    public int itemType;

    public ReadEventWithPinned() {
        this.itemType = 2;
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }

    @Override
    public final String toString() {
        int i = this.itemType;
        String str = this.headerTitle;
        ReadEvent readEvent = this.readEvent;
        StringBuilder sb = new StringBuilder("ReadEventWithPinned(type=");
        sb.append(i);
        sb.append(", headerTitle=");
        sb.append(str);
        sb.append(", readEvent=");
        sb.append(readEvent);
        sb.append(")");
        return sb.toString();
    }
}
