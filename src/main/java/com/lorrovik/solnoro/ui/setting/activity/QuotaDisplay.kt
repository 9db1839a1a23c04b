/*
 * Pairs a title with its value, both plain strings, compared by content.
 */
package com.lorrovik.solnoro.ui.setting.activity

data class QuotaDisplay(
    val title: String,
    val value: String
)
