package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDatabaseResponse

/**
 * Keeps the database id and data source id as separate values.
 */
data class NotionDatabaseTarget(
    val databaseId: String,
    val dataSourceId: String,
    val databaseName: String
) {
    companion object {
        /**
         * The target of a database just created: its id, its first data source, and its title (as
         * NotionRepository.databaseTitle reads it), or [name] when the title is blank.
         */
        fun withDataSourceName(database: NotionDatabaseResponse, name: String): NotionDatabaseTarget =
            NotionDatabaseTarget(
                databaseId = database.id,
                dataSourceId = database.dataSources.firstOrNull()?.id
                    ?: error("Notion 创建数据库后未返回数据源"),
                databaseName = database.title.joinToString("") { it.plainText }.trim().ifBlank { name },
            )
    }
}
