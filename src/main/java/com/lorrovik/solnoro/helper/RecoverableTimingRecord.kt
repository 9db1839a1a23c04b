/*
 * Holds a record's id together with its book id and dialog state.
 */
package com.lorrovik.solnoro.helper

import app.velvitor.VelviTorDialogState

data class RecoverableTimingRecord(
    val recordId: Long,
    val bookId: Long,
    val dialogState: VelviTorDialogState
)
