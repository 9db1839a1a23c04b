package com.lorrovik.solnoro.ui.compose.bottomsheet

/** One reading status row of the status sheets: its colour and icon resources, the status id, and whether it is the chosen one. */
data class RecentAccessItem(
    val color: Int,
    val iconId: Int,
    val id: Int,
    val checked: Boolean,
)
