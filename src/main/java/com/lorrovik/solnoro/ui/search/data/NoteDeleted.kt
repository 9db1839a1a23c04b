/*
 * Pairs a Note with a SearchCategory so both travel together as one SearchItem.
 */
package com.lorrovik.solnoro.ui.search.data

import com.lorrovik.common.model.vo.Note
import app.model5.SearchCategory

data class NoteDeleted(val item: SearchCategory, val note: Note) : SearchItem
