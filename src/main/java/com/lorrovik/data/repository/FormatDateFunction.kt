/*
 * Turns an epoch-millisecond timestamp into a yyyy-MM-dd string, using a new SimpleDateFormat per
 * call in the JVM default time zone.
 */
package com.lorrovik.data.repository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class FormatDateFunction : (Long) -> String {
    override operator fun invoke(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))
}
