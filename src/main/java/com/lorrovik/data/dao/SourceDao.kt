package com.lorrovik.data.dao

/**
 * The source table's DAO that NoteDatabase.sourceDao() hands out: RoomQueryDao is its generated
 * implementation (source insert adapter 17, update adapter 15, the source queries).
 */
typealias SourceDao = RoomQueryDao
