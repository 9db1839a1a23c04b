package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import j8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * All fields are non-null strings, and versions stay as text with no comparison here.
 */
@GsonContract
/** Agent 升级信息：下载地址和版本声明。 */
data class AgentUpgradeInfoDto(
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("current_version")
    val currentVersion: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("minimum_version")
    val minimumVersion: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("download_url")
    val downloadUrl: String
)
