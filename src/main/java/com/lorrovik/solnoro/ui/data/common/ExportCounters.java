/*
 * Mutable public tallies for export progress and per-item outcomes, with no range checks.
 */
package com.lorrovik.solnoro.ui.data.common;

public final class ExportCounters {
   public int completedCount;
   public int totalCount;
   public int addedCount;
   public int updatedCount;
   public int unchangedCount;
   public int conflictCount;
}
