/*
 * Immutable value bundling an exchange ID, authorization URL and expiry time.
 */
package com.lorrovik.data.repository

data class NotionOAuthStartResult(
    val exchangeId: String,
    val authorizationUrl: String,
    val expiresAt: Long,
)
