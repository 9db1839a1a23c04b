/*
 * Carries the note categories fetched for one load, before any sorting or filtering.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.NoteCategory

data class PreparedPage(
    val categories: List<NoteCategory>,
)
