package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.common.model.vo.Tag

/** What runs with the tag once the tag edit dialog has saved its name (TagNoteActionHandler2 12 adds it). */
typealias TagEditHandler = (Tag) -> Unit
