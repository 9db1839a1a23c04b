package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.config.CosConfig

class CosConfigState(cosConfig: CosConfig) {
    /**
     * id and using are fixed at construction. Only the mutableStateOf fields below are observable
     * state that Compose can recompose on.
     */
    val configId: Long = cosConfig.id
    val using: Boolean = cosConfig.isUsing
    val region = mutableStateOf(cosConfig.region)
    val bucket = mutableStateOf(cosConfig.bucket)
    val secretId = mutableStateOf(cosConfig.secretId)
    val secretKey = mutableStateOf(cosConfig.secretKey)
    val extra1 = mutableStateOf<Any?>(null)
    val extra2 = mutableStateOf<Any?>(null)
    val extra3 = mutableStateOf<Any?>(null)
    val extra4 = mutableStateOf<Any?>(null)
}
