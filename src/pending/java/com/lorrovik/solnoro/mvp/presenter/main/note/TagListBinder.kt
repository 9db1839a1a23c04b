/*
 * Merges the incoming tags with the list held in the reference, then returns the incoming list
 * object itself.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.model.vo.Tag
import kotlin.jvm.internal.Ref

class TagListBinder(private val bindTagList: Ref.ObjectRef<List<Tag>>) : (List<Tag>) -> List<Tag> {

	override fun invoke(tags: List<Tag>): List<Tag> {
		Tag.Companion.merge(tags, bindTagList.element)
		return tags
	}
}
