package app.phase;

import app.network2.AppUtils;

import app.collect.EnumEntryList;

public enum Phase {

  START,
  MOVE,
  END;

  /**
   * Built once from values(), in declaration order START, MOVE, END.
   */
  private static final EnumEntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
