/*
 * A selectable text entry with its position and a checked flag, shown as view type 1.
 */
package com.lorrovik.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @desc : 多类型条目数据结构封装(文字选择条目)
 */
public final class SelectableTextItem implements MultiItemEntity {

   public final String text;


   public final int position;


   public boolean checked;

    public SelectableTextItem(String text, int position) {
        this.text = text;
        this.position = position;
        // Every item starts unchecked; checked is public and mutable.
        this.checked = false;
    }

    @Override
    public final int getItemType() {
        return 1;
    }
}
