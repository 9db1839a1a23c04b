/*
 * Keeps a private reference to NotionJsonMapper.formatDateTime as a Long-to-String function.
 */
package com.lorrovik.data.repository

private val formatDateTimeLambdaRef5: (Long) -> String = NotionJsonMapper::formatDateTime
