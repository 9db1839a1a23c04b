/*
 * Adds the tag and, when a tag comes back, appends it to the selector dialog if one is set.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Tag

suspend fun NotesFragment.selectTag(editTag: Tag) {
    noteViewModel.addTag(editTag)?.let {
        itemSelectorDialog?.addItem(it.toSelectorItem())
    }
}
