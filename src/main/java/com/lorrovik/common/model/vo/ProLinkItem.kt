package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

/**
 * A mutable record of a link's id, type, pro flag and URL.
 */
class ProLinkItem : BaseModel() {
    var id = 0L
    var type = 0
    var pro = false
    var url = ""
}
