/*
 * Holds one recorded connection attempt: its mode, its status, an optional error code and three
 * timestamps.
 */
package com.lorrovik.data.repository

data class NotionConnectionAttempt(
    val id: String,
    val mode: String,
    val status: String,
    val errorCode: String?,
    val createdAt: Long,
    val updatedAt: Long,
    val expiresAt: Long
)
