/*
 * Marker type for multi-type list rows; it adds nothing to MultiItemEntity.
 */
package com.lorrovik.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface SortableItem extends MultiItemEntity {

}
