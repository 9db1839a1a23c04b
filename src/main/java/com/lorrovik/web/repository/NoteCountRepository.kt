package com.lorrovik.web.repository

import provider.DatabaseProvider

/**
 * 笔记统计 Repository
 * Note statistics data access layer
 */
object NoteCountRepository {

    /**
     * 统计笔记总数
     */
    suspend fun countNotes(): Int {
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // A null count from the DAO is reported as zero notes.
        return database.noteDao().countNotes() ?: 0
    }
}
