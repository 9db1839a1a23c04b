/*
 * Stores a copy of the given tags in the reference, then asks the presenter's note repository to
 * load notes.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.Tag
import kotlin.jvm.internal.Ref

class TagListReloader(
	private val bindTagList: Ref.ObjectRef<List<Tag>>,
	private val presenter: NotesOfTagPresenter
) {

	operator fun invoke(tags: List<Tag>) = run {
		// Copying keeps later changes to the caller's list out of the reference.
		bindTagList.element = tags.toMutableList()
		presenter.noteRepository.loadNotes(1, false)
	}
}
