/*
 * Probes the database version and, if it is below target, makes one repair attempt and probes
 * again. An up-to-date result clears the database_restore_pending flag. A newer database is
 * returned unchanged. If the second probe still reports an upgrade, it throws
 * IllegalStateException.
 */
package com.lorrovik.solnoro.helper

import android.content.Context
import com.lorrovik.data.db.NoteDatabase
import databaseupgrade.DatabaseUpgradeGate
import messages.buildUpgradeMessage

/**
 * 检查本地数据库版本，并在需要时尝试一次原地修复。
 */
suspend fun checkAndRepairDatabaseIfNeeded(context: Context): DatabaseVersionState {
    val appContext = context.applicationContext
    val probedState = DatabaseUpgradeGate.probe(appContext)
    if (probedState == UpToDateState.INSTANCE) {
        appContext.getSharedPreferences(
            "database_upgrade_gate",
            Context.MODE_PRIVATE
        )
            .edit()
            .remove("database_restore_pending")
            .apply()
        return UpToDateState.INSTANCE
    }
    // Only an upgrade-required state reaches the repair below.
    if (probedState !is UpgradeRequiredState) {
        return probedState
    }

    // 存在待恢复标记时先删除旧数据库，再重新打开以触发升级
    if (DatabaseUpgradeGate.isRestorePending(appContext)) {
        NoteDatabase.deleteOldDatabase()
    }
    // This reset runs whether or not the old file was deleted. The probe that follows checks its
    // effect.
    NoteDatabase.getInstance(appContext).getDatabaseHelper().resetAll()

    val repairState = DatabaseUpgradeGate.probe(appContext)
    if (repairState == UpToDateState.INSTANCE) {
        appContext.getSharedPreferences(
            "database_upgrade_gate",
            Context.MODE_PRIVATE
        )
            .edit()
            .remove("database_restore_pending")
            .apply()
        return UpToDateState.INSTANCE
    }
    if (repairState is UpgradeRequiredState) {
        throw IllegalStateException(
            buildUpgradeMessage(
                repairState.currentVersion,
                "数据库升级后版本仍为 ",
                "，目标版本为 49"
            )
        )
    }
    return repairState
}
