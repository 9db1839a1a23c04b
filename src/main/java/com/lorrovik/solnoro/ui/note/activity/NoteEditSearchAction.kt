package com.lorrovik.solnoro.ui.note.activity

/**
 * Search callbacks of the note editor's selectors, picked by [mode]; each gets the text searched.
 * 2: the tag selector's search (DialogActionHandler case 3): the text becomes the editor's tag
 * keyword, which the selector opens with next time.
 */
class NoteEditSearchAction(private val activity: NoteEditActivity, private val mode: Int) : (String) -> Unit {
    override fun invoke(keyword: String) {
        when (mode) {
            2 -> activity.handleTagKeywordChange(keyword)
        }
    }
}
