/*
 * Holds a vault file-listing response: error code, message and file entries, with empty defaults.
 */
package com.lorrovik.common.model.dto.obsidian

import com.lorrovik.common.serialization.GsonContract

/**
 * @description 获取库内文件列表响应
 */
@GsonContract
class GetVaultResultDto {
    var errorCode: Int = 0
    var message: String = ""
    var files: List<String> = mutableListOf()
}
