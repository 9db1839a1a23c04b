package com.lorrovik.solnoro.service

/**
 * 发布最终期望状态。
 */
private data class PublishRequest(
    val owner: String,
    val ip: String,
    val port: Int,
    val sequence: Long
)
