/*
 * Loads the property bindings of the target database, syncs its page properties with them, and
 * returns the same target object it was given.
 */
package com.lorrovik.data.repository

/**
 * 同步 Notion 页面属性的协程函数封装类。
 *
 */
class NotionDatabaseSyncCoroutine(
    private val notionRepository: NotionRepository,
    private val authorization: SyncEventMarker,
    private val target: NotionDatabaseTarget,
    private val isNewDatabase: Boolean,
) {

    /**
     * 加载 [target] 数据库的属性绑定后同步页面属性，返回 [target]。
     */
    suspend operator fun invoke(): NotionDatabaseTarget {
        // Bindings are loaded first because syncPageProperties takes them as input.
        val bindings = notionRepository.loadBindings(authorization, target.databaseId)
        notionRepository.syncPageProperties(
            authorization = authorization,
            target = target,
            bindings = bindings,
            isNewDatabase = isNewDatabase,
        )
        return target
    }

}
