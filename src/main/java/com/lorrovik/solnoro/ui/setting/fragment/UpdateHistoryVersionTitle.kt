package com.lorrovik.solnoro.ui.setting.fragment

/**
 * 版本标题
 */
data class UpdateHistoryVersionTitle(
    val icon: String?,
    val name: String,
)
