package app.migration2

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

// SchemaMigration (which names the database WriteDb) calls SupportSQLiteDatabase's execSQL and compileStatement under these names.
internal fun SupportSQLiteDatabase.execSql(sql: String) = execSQL(sql)

internal fun SupportSQLiteDatabase.prepare(sql: String): SupportSQLiteStatement = compileStatement(sql)
