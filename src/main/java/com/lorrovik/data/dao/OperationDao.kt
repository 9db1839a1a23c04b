package com.lorrovik.data.dao

/**
 * The Notion sync DAO (notion_page_sync, notion_block_sync, notion_sync_operation) that
 * NoteDatabase.operationDao() hands out; NoteImportHashRepository is its generated implementation.
 */
interface OperationDao
