package com.lorrovik.data.helper.note_parse_helper

/**
 * One clipping entry, tied to its book through bookKey.
 */
internal data class KindleClippingRecord(
    val bookKey: KindleBookIdentity,
    val type: NoteKind,
    val position: KindleClippingPosition,
    val text: String,
    val time: Long,
    val sourceIndex: Int,
)
