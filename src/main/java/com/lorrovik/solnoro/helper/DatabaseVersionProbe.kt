/*
 * Reads the note database's version without writing to it and sorts it against target version 49
 * into upgrade-required, newer or up-to-date.
 */
package com.lorrovik.solnoro.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlin.io.use

/**
 * 对本地数据库版本做只读探测。
 */
object DatabaseVersionProbe {

    /**
     * 只读探测当前磁盘数据库版本。
     */
    fun probe(context: Context): DatabaseVersionState {
        val appContext = context.applicationContext
        val databaseFile = appContext.getDatabasePath("xm_note.db")
        // A missing file gives null, which falls to the up-to-date branch, so a fresh install
        // never reports an upgrade.
        val probedVersion = if (databaseFile.exists()) {
            SQLiteDatabase.openDatabase(
                databaseFile.absolutePath,
                null,
                SQLiteDatabase.OPEN_READONLY
            ).use { db ->
                db.version
            }
        } else {
            null
        }
        return when {
            probedVersion != null && probedVersion < 49 ->
                UpgradeRequiredState(probedVersion)

            probedVersion != null && probedVersion > 49 ->
                NewerDatabaseState(probedVersion)

            else -> UpToDateState.INSTANCE
        }
    }
}
