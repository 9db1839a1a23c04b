/*
 * Describes one QQ group: name, number, key, badge text and full flag.
 */
package com.lorrovik.common.model.config

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class QQGroup(
    // 群名称
    val name: String,
    // 群号
    val groupId: String,
    val key: String,
    // 角标
    val badge: String,
    val isFull: Boolean
)
