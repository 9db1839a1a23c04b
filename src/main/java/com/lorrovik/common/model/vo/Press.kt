package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

/**
 * 出版社：press 表的一行（id、名称、标志图片链接）
 */
class Press : BaseModel() {

  var id: Long = 0
  var name: String = ""
  var logoUrl: String = ""
}
