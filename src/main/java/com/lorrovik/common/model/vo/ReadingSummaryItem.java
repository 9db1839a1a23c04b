/*
 * Contract for multi-type reading summary rows, exposing book names, timestamps, a key, read
 * status, pin state and ordering values.
 */
package com.lorrovik.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ReadingSummaryItem extends MultiItemEntity {

    String getBookSourceName();

    String getBookDataName();

    long getBookDataCreatedDateTime();

    long getBookDataLastModifiedDateTime();

    String getKey();

    int pinnedOrder();

    String getReadStatusName();

    int sortOrder();

    boolean isPinned();
}
