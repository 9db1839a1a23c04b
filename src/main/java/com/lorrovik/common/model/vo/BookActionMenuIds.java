/*
 * Fixes the default order of the book action menu ids.
 */
package com.lorrovik.common.model.vo;

import java.util.List;

import app.network2.AppUtils;

/**
 * @desc : 书籍功能菜单Id
 */
public abstract class BookActionMenuIds {

  /**
   * List position is the default rank: MenuItemOrderComparator breaks ties by indexOf here, so
   * moving an entry changes menu order.
   */
  public static final List menuIds = kotlin.collections.CollectionsKt.listOf(new String[]{"add_note", "supplement_reading", "pin", "edit_book", "weread", "update_progress", "edit_tags", "reading_status",
          "reading_detail", "reading_records", "start_timing", "chapter_catalog", "move_group", "organize_books", "export_notes", "delete_book"});

}
