/*
 * Wraps a check-in record as a multi-type list entry with a pin order and a header title.
 */
package com.lorrovik.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class CheckInRecordWithPinnedItem implements MultiItemEntity {


    public CheckInRecord checkInRecord;


    public int pinnedOrder;


    /**
     * Defaults to view type 2 but is public and mutable, unlike FixedTypeItem's constant type.
     */
    public int itemType = 2;


    public String headerTitle = "";

    @Override
    public final int getItemType() {
        return this.itemType;
    }


    @Override
    public final String toString() {
        return "CheckInRecordWithPinned(type=" + itemType + ", headerTitle='" + headerTitle + "', checkInRecord=" + checkInRecord + ")";
    }
}
