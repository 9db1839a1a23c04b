package com.lorrovik.solnoro.viewmodel.main.home

/**
 * 由修订号与业务输入组成的数据键。
 */
internal data class HomeDataKey(
    val revision: Long,
    val input: Any?,
)
