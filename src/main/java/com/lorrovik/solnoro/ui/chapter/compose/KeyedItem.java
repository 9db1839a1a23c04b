package com.lorrovik.solnoro.ui.chapter.compose;

/** 带 key 的数据项 */
public interface KeyedItem {

    /**
     * Returns the item's key; ChapterCollapseGroup builds it from its two ids.
     */
    String getKey();
}
