/*
 * Wraps one chapter as an expandable row with item type 4 at level 1, whose children are chapter
 * entities.
 */
package com.app.common.model.vo;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description:二级目录Item
 *
 */
public final class ChapterItem extends AbstractExpandableItem<ChapterEntity> implements MultiItemEntity {

  public ChapterEntity chapter;

  @Override
  public int getItemType() {
    return 4;
  }

  @Override
  public int getLevel() {
    return 1;
  }

  public ChapterItem( ChapterEntity chapter) {
    super();
    // Throws on a null chapter, although the public field can be reassigned later.
    Intrinsics.checkNotNullParameter(chapter, "chapter");
    this.chapter = chapter;
  }
}
