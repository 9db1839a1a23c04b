package com.lorrovik.solnoro.mvp.presenter.data.export

/**
 * 解析后的 Notion 目标参数。
 */
data class ResolvedNotionTarget(
    val connectionKey: String,
    val dataInstanceId: String,
    val dataSourceId: String
)
