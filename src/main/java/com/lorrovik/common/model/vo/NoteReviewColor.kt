package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract

/**
 * @description 书评笔记本的颜色配置
 */
@GsonContract
data class NoteReviewColor(val startColor: Int, val endColor: Int, val textColor: Int, var isChecked: Boolean = false)
