package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

/**
 * @desc 摘录排序
 */
data class Sort(
  var id: Long = 0,
  var bookId: Long = 0,
  // 内容分类
  var contentType: Int,
  // 排序规则
  var sortRule: Int) : BaseModel()
