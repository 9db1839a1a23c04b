package com.lorrovik.common.utils.extensions;

public enum DeferredTextAction {
  ALL_LISTS,
  ORDERED_LISTS_ONLY;

  /**
   * Built once, because values() returns a new array on every call.
   */
  private static final qo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 entries = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

  public static qo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
    return entries;
  }
}
