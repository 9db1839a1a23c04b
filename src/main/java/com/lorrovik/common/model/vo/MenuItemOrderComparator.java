/*
 * Orders book action menu setting items in the way picked by mode. Mode 0 compares each item's own
 * order, or the order of the source map's item with the same id when its own order is zero or
 * less. Other modes run the source comparator first and break ties by each id's index in
 * BookActionMenuIds.menuIds.
 */
package com.lorrovik.common.model.vo;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @desc : 书籍功能菜单排序比较器
 */
public final class MenuItemOrderComparator implements Comparator {
  // mode 为 0 时 source 是 id 到默认菜单项的映射；其他情况 source 是前一级比较器，相等时按默认菜单 id 顺序比较
  public final int mode;
  /**
   * Must be a LinkedHashMap for mode 0, a Comparator for mode 1, and a MenuItemOrderComparator for
   * any other mode, or compare throws ClassCastException.
   */
  public final Object source;

  public MenuItemOrderComparator(int mode, Object source) {
    this.mode = mode;
    this.source = source;
  }

  @Override
  public final int compare(Object a, Object b) {
    switch (mode) {
      case 0: {
        LinkedHashMap map = (LinkedHashMap) source;
        BookActionMenuSettingItem itemA = (BookActionMenuSettingItem) a;
        int orderA = itemA.getOrder();
        Integer resolvedA = orderA;
        Integer resolvedB = null;
        // Zero or negative counts as unset, so an order of 0 with a mapped order of 5 compares as
        // 5; item b gets the same fallback.
        if (orderA <= 0) {
          resolvedA = null;
        }
        if (resolvedA == null) {
          resolvedA = ((BookActionMenuSettingItem) kotlin.collections.MapsKt.getValue(map, itemA.getId())).getOrder();
        }
        BookActionMenuSettingItem itemB = (BookActionMenuSettingItem) b;
        int orderB = itemB.getOrder();
        Integer boxedB = orderB;
        if (orderB > 0) {
          resolvedB = boxedB;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(resolvedA,
                resolvedB == null
                ? Integer.valueOf(((BookActionMenuSettingItem) kotlin.collections.MapsKt.getValue(map, itemB.getId())).getOrder())
                : resolvedB);
      }
      case 1: {
        int v = ((Comparator) source).compare(a, b);
        if (v == 0) {
          List ids = BookActionMenuIds.menuIds;
          // An id absent from menuIds gets index -1 and so sorts before every listed id.
          v = kotlin.comparisons.ComparisonsKt.compareValues(ids.indexOf(((BookActionMenuSettingItem) a).getId()),
                  ids.indexOf(((BookActionMenuSettingItem) b).getId()));
        }
        return v;
      }
      default: {
        int v = ((MenuItemOrderComparator) source).compare(a, b);
        if (v == 0) {
          List ids = BookActionMenuIds.menuIds;
          v = kotlin.comparisons.ComparisonsKt.compareValues(ids.indexOf(((BookActionMenuSettingItem) a).getId()),
                  ids.indexOf(((BookActionMenuSettingItem) b).getId()));
        }
        return v;
      }
    }
  }
}
