package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter

/**
 * The notes page's chapter selector callbacks (DialogActionHandler case 12); [case] picks the body:
 * 19 the search keyword changed (kept for the next opening), 20 a chapter's delete (the page asks
 * to confirm it), 21 a chapter long-pressed (its title is edited).
 * The other cases its callers outside the component name (the book and item selectors) are not
 * written yet.
 */
class NotesFragmentAction(val fragment: NotesFragment, val case: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (case) {
            19 -> fragment.noteViewModel.chapterKeyword = p1 as String
            20 -> NotesFragment.publishNoteSummary(fragment, p1 as Chapter)
            21 -> fragment.showEditTitleDialog(p1 as Chapter)
        }
        return Unit
    }
}
