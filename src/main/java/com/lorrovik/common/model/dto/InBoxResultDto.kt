package com.lorrovik.common.model.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Inbox 操作的结果。
 *
 * @property code 业务状态码，0 表示成功。
 * @property msg 执行结果描述文本。
 */
@GsonContract
data class InBoxResultDto(
    val code: Int,
    val msg: String,
) {
    /**
     * 判断操作是否成功。
     *
     * @return true 表示成功（状态码为 0）。
     */
    val isSuccess: Boolean
        get() = code == 0
}
