package com.lorrovik.data.dao

/**
 * The sort table's DAO that NoteDatabase.sortDao() hands out; SingleDaoHolder (insert adapter 11,
 * `sort`) is its generated implementation.
 */
interface SortDao
