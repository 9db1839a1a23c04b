/*
 * A multi-type list entry whose view type is always the constant 2.
 */
package com.lorrovik.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * desc：多类型条目数据结构封装(固定类型)
 */
public final class FixedTypeItem implements MultiItemEntity {

  @Override
  public final int getItemType() {
      return 2;
  }

}
