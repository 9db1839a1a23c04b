package com.lorrovik.data.dao

/**
 * The note images' DAO (attach_image) that NoteDatabase.imageDao() hands out: AttachImageDao is its
 * generated implementation.
 */
typealias ImageDao = AttachImageDao
