/*
 * Lists three phases in order and exposes them as cached Kotlin enum entries.
 */
package app.phase;

import kotlin.enums.EnumEntries;

public enum Phase {

  START,
  MOVE,
  END;

  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
