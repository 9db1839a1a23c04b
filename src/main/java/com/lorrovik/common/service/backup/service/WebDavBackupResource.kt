/*
 * Pairs a name with a modified time as an immutable value, compared field by field.
 */
package com.lorrovik.common.service.backup.service

data class WebDavBackupResource(val name: String, val modifiedTime: Long)
