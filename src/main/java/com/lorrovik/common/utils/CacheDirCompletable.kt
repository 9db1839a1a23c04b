/*
 * Clears one of two picture cache folders and completes, either as an RxJava subscribe source or
 * as an Action whose run subscribes itself and blocks. It also works as a SQLite open-helper
 * factory that hands each configuration to the framework factory. Through notifyDbChangeIfWrite,
 * it flags the database as changed for backup after write statements.
 */
package com.lorrovik.common.utils

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import reading2.SourceNames
import files.clearDir
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe as SubscribeTask
import app.settings.PreferenceStore
import java.io.File
import io.reactivex.Completable
import io.reactivex.functions.Action

class CacheDirCompletable(
    @JvmField val context: Context,
    @JvmField val mode: Int
) : SubscribeTask, SupportSQLiteOpenHelper.Factory, Action {
    // Mode 2 is the note database's open-helper factory (NoteDatabase), on framework SQLite.
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)

    override fun subscribe(emitter: CompletableEmitter) {
        // Mode 0 clears Camera/matisse, and only when that folder exists; any other mode, 2
        // included, clears img_cache.
        when (mode) {
            0 -> {
                val dir = File(context.getExternalFilesDir("Camera"), "matisse")
                if (dir.exists()) {
                    dir.clearDir()
                }
                emitter.onComplete()
            }

            else -> {
                val dirFile = File(context.cacheDir, "img_cache")
                if (!dirFile.exists()) dirFile.mkdirs()
                dirFile.clearDir()
                emitter.onComplete()
            }
        }

    }

    /** As a Completable's action (Completable.fromAction): runs the same clearing and completes. */
    override fun run() {
        // Blocks the caller until subscribe completes; an exception thrown inside subscribe is
        // rethrown here.
        Completable.create(this).blockingAwait()
    }

    fun notifyDbChangeIfWrite(operate: String) {
        val op = operate.lowercase()
        // Case-insensitive prefix check: "INSERT INTO notes" sets both flags, "select ..." or "
        // insert" with a leading space sets none.
        if (op.startsWith("update") || op.startsWith("insert") || op.startsWith("delete")) {
            SourceNames.dbChanged = true
            PreferenceStore.getInstance(context.applicationContext).markBackupDataDirty("db")
        }
    }
}
