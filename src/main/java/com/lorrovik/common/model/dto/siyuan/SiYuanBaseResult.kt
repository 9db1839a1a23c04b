package com.lorrovik.common.model.dto.siyuan

import com.lorrovik.common.serialization.GsonContract

import error2.ServerException

/**
 * @description 笔记接口基本信息
 */
@GsonContract
open class SiYuanBaseResult {
    var code: Int = -1
    var msg: String = "接口异常"

    val exception: ServerException? get() {
        // Any non-zero code, including -1 which is also the default when the field is absent, yields an exception.
        if (code != 0) {
            return ServerException(code, msg)
        }
        return null
    }

}
