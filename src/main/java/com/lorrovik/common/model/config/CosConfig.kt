/*
 * Holds a Tencent COS bucket, secretId/secretKey pair and region string, plus an id and an isUsing
 * flag that sit outside the constructor. getRegionObj builds the SDK Region from the region string
 * on each call.
 */
package com.lorrovik.common.model.config

import app.util7.ErrorReporter
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.serialization.GsonContract
import com.tencent.cos.xml.common.Region

/**
 * Tencent COSKit 配置
 */
@GsonContract
class CosConfig(
    // 存储桶
    var bucket: String,
    // 腾讯云 secretId
    var secretId: String,
    // 腾讯云 secretKey
    var secretKey: String,
    // 区域
    var region: String,
) : BaseModel() {
    var id: Long = 0
    var isUsing = false


    fun copy(): CosConfig {
        return ErrorReporter.deepCopy(this)
    }


    /**
     * 获取 Region 对象
     */
    fun getRegionObj(): Region {
        return Region.fromValue(region)
    }

    override fun toString(): String {
        val baseString = super.toString()
        // Appends the BaseModel string after the closing parenthesis.
        return "CosConfig(bucket='$bucket', secretId='$secretId', secretKey='$secretKey', region='$region', id=$id, isUsing=$isUsing)$baseString"
    }

}
