/*
 * Casts a timeline list entity to a Note and calls WeReadHelper's content check with that note's
 * id.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.helper.WeReadHelper

internal suspend fun ItemNoteSyncContinuation(
    fragment: TimelineFragment,
    entity: MultiItemEntity,
) {
    // Any entity that is not a Note throws ClassCastException here.
    val note = entity as Note
    WeReadHelper.hasWeReadContent(fragment.requireContext(), note.id)
}
