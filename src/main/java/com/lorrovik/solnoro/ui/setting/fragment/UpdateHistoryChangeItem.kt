/*
 * Holds one text entry tagged with its UpdateKind; both fields are read-only.
 */
package com.lorrovik.solnoro.ui.setting.fragment

data class UpdateHistoryChangeItem(
    val type: UpdateKind,
    val content: String,
)
