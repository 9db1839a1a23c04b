package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Group

/**
 * 加载完成可以展示数据
 */
class LoadSuccess(
    val ratingBookGroupList: List<Group>,
) : UiStateBase()
