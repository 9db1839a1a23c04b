package com.lorrovik.solnoro.ui.compose.bottomsheet

import com.lorrovik.solnoro.R
import util.ResUtils

/**
 * The reading statuses of the status sheet in display order (wish, reading, read, read again, abandoned: ids 1, 2, 3,
 * 5, 4, as [initStatusSheetState] lists them), each with its icon and its colour as the icon's tint; the one whose id
 * equals [statusId] is selected.
 */
internal fun readingStatusesFor(statusId: Int?): List<ReadingStatus> =
    initStatusSheetState(statusId).map { item ->
        ReadingStatus(ResUtils.getColor(item.color).value.toLong(), item.iconId, item.id, item.checked)
    }
