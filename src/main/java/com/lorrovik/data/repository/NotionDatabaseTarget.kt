package com.lorrovik.data.repository

/**
 * Keeps the database id and data source id as separate values.
 */
data class NotionDatabaseTarget(
    val databaseId: String,
    val dataSourceId: String,
    val databaseName: String
)
