/*
 * Immutable value of three nullable strings; equality compares all three.
 */
package com.lorrovik.web.service

data class LatestRead(
    val date: String?,
    val at: String?,
    val precision: String?
)
