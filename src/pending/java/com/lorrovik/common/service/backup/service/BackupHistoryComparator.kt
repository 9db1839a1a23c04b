/*
 * Orders local backup items newest first by passing the right item's history time before the
 * left's; any other item type makes the cast throw.
 */
package com.lorrovik.common.service.backup.service

import backup.BackupItem
import backup.LocalBackupItem

class BackupHistoryComparator : Comparator<BackupItem> {
    override fun compare(
        left: BackupItem,
        right: BackupItem
    ): Int {
        val history1 = (left as LocalBackupItem).history
        val history2 = (right as LocalBackupItem).history
        return compareValues(history2.time, history1.time)
    }
}
