/*
 * Data-class BottomSheetHost variant holding an optional status id, change time and score.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

internal data class Show(
    val statusId: Int?,
    val changedDateTime: Long?,
    val score: Int?
) : BottomSheetHost()
