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
    // Each field's error text (null while the field is valid), in the fields' order above; the save sets them.
    val regionError = mutableStateOf<String?>(null)
    val bucketError = mutableStateOf<String?>(null)
    val secretIdError = mutableStateOf<String?>(null)
    val secretKeyError = mutableStateOf<String?>(null)
}
