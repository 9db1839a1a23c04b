/*
 * Exposes NotionJsonMapper.formatDateTime as a Long-to-String function object that can be passed
 * around.
 */
package com.lorrovik.data.repository

internal class DateTimeFormatReference : Function1<Long, String> {
    override operator fun invoke(p0: Long): String {
        return NotionJsonMapper.formatDateTime(p0)
    }
}
