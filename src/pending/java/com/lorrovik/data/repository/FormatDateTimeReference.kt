/*
 * Exposes a mapper's formatDateTime as a plain Long-to-String function through delegation.
 */
package com.lorrovik.data.repository

internal class FormatDateTimeReference(private val receiver: NotionPropertyMapper) : (Long) -> String by receiver::formatDateTime
