/*
 * Title and author pair, whose data-class equality lets clipping records share one book key.
 */
package com.lorrovik.data.helper.note_parse_helper

internal data class KindleBookIdentity(
    val title: String,
    val author: String,
)
