/*
 * Exposes NotionJsonMapper.formatDateTime as a plain (Long) -> String function.
 */
package com.lorrovik.data.repository

internal class FormatDateTimeAdapter : (Long) -> String {
    override fun invoke(timestamp: Long): String {
        return NotionJsonMapper.formatDateTime(timestamp)
    }
}
