package com.lorrovik.common.model.config

import com.lorrovik.common.serialization.GsonContract

/**
 * 图片转存配置，控制是否转存以及存储路径前缀。
 *
 * @property enabled 转存总开关，默认 false。
 * @property bucket 存储桶名称。
 * @property region 区域标识。
 * @property objectPrefix 对象存储 key 前缀，[buildObjectKey] 在去除首尾空白的前缀后拼接参数。
 */
@GsonContract
data class WenquImageTransferConfig(
    val enabled: Boolean = false,
    val bucket: String = "",
    val region: String = "",
    val objectPrefix: String = "",
) {
    /**
     * 构建对象存储的 key 路径。
     *
     * @param slice 拼接在前缀后的数值。
     * @return 拼接后的对象 key，格式为 "{objectPrefix}-{slice}"。
     */
    fun buildObjectKey(slice: Int): String {
        // Only the prefix is trimmed, e.g. prefix " img " and slice 3 give "img-3".
        return "${objectPrefix.trim()}-$slice"
    }

    /**
     * 判断配置是否启用转存功能。
     *
     * 需同时满足：开关开启、slice 大于 0、bucket/region/objectPrefix 均非空白。
     *
     * @param slice 待检查的数值。
     * @return true 表示可执行转存，false 表示跳过。
     */
    fun isAvailable(slice: Int): Boolean {
        // Rejecting a blank prefix keeps keys built after this check from starting with a bare
        // "-".
        return enabled && slice > 0 && bucket.isNotBlank() && region.isNotBlank() && objectPrefix.isNotBlank()
    }
}
