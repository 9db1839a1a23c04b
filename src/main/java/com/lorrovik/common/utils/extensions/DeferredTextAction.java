/*
 * Two-constant enum that also exposes its values as a Kotlin EnumEntries list built once.
 */
package com.lorrovik.common.utils.extensions;

public enum DeferredTextAction {
  ALL_LISTS,
  ORDERED_LISTS_ONLY;

  private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return entries;
  }
}
