package com.lorrovik.solnoro.service

/**
 * 发布最终期望状态。
 */
data class PublishRequest(
    val owner: String,
    val ip: String,
    val port: Int,
    val sequence: Long
)
