package com.lorrovik.data.helper.note_parse_helper

/**
 * One clipping entry, tied to its book through identity.
 */
internal data class KindleClippingRecord(
    val identity: KindleBookIdentity,
    val type: NoteKind,
    val position: KindleClippingPosition,
    val content: String,
    val createdDateTime: Long,
    val sourceIndex: Int,
)
