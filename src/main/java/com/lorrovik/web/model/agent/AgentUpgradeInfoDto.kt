/*
 * Maps upgrade details to JSON with snake_case keys.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

/**
 * Versions are plain strings, and nothing here compares them.
 */
@GsonContract
/** Agent 升级信息：下载地址和版本声明。 */
data class AgentUpgradeInfoDto(
    @SerializedName("current_version")
    val currentVersion: String,
    @SerializedName("minimum_version")
    val minimumVersion: String,
    @SerializedName("download_url")
    val downloadUrl: String
)
