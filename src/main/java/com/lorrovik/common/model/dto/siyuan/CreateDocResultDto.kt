/*
 * Extends the shared result fields with the created document's string data.
 */
package com.lorrovik.common.model.dto.siyuan

import com.lorrovik.common.serialization.GsonContract

/**
 * @description 创建文档响应
 */
@GsonContract
class CreateDocResultDto : SiYuanBaseResult() {
    var data: String = ""
}
