package com.lorrovik.data.repository

import app.model2.GroupEntity2
import app.shelf.ShelfMapper
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Group

/** The shelf group as its row (id, the current user, name, order and pin; the dates are set by the caller). */
fun Group.toEntity3(): GroupEntity2 = GroupEntity2().also { entity ->
    entity.id = id
    entity.userId = SpSettingHelper.instance.userId
    entity.name = name
    entity.groupOrder = order
    entity.pinned = if (pinned) 1 else 0
    entity.pinOrder = pinOrder
}

fun GroupEntity2.toVO(): Group = ShelfMapper.toVo(this)
