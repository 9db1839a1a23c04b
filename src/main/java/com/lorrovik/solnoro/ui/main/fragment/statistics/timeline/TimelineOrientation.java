/*
 * Defines three orientation constants and exposes them as a Kotlin EnumEntries list built once
 * from values() when the class initializes.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimelineOrientation {
   NONE,
   HORIZONTAL,
   VERTICAL;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
