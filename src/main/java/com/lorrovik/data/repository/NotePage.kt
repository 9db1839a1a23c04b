package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note

/** One page of a note list: its notes, the offset the next page starts at, and whether more follow. */
data class NotePage(
    val notes: List<Note>,
    val nextOffset: Int,
    val hasMore: Boolean,
)
