/*
 * Holds an account key, a config id and daily-limit settings together.
 */
package com.lorrovik.web.service

internal data class UploadSubject(
    val accountKey: String,
    val cosConfigId: Long,
    val shouldLimit: Boolean,
    val dailyLimit: Int,
)
