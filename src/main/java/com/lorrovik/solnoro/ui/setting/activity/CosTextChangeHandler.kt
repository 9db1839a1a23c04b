/*
 * Returns a text listener that writes the received String into one CosConfigState field, chosen by
 * a type code.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.CosConfigState

/**
 * @desc : 腾讯云存储配置页文本变化处理器
 */
internal fun CosTextChangeHandler(
    state: CosConfigState,
    type: Int
): (Any?) -> Unit {
    return { value ->
        val textValue = value as String
        when (type) {
            // 腾讯云存储的 SecretKey
            0 -> {
                state.secretKey.value = textValue
            }
            // 腾讯云存储的桶名称
            1 -> {
                state.bucket.value = textValue
            }
            // 腾讯云存储的 region
            2 -> {
                state.region.value = textValue
            }
            // 腾讯云存储的 SecretId
            else -> {
                // Code 3 and any code outside 0 to 2 land here. A non-String value fails the cast
                // above with ClassCastException.
                state.secretId.value = textValue
            }
        }
    }
}
