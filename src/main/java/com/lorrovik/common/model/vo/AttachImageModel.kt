/*
 * Base for note images that pairs a local file path and an upload status, SUCCESS by default, with
 * abstract accessors for the remote path, id and order that subclasses supply; toString reads
 * through those accessors.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.serialization.GsonContract

@GsonContract
abstract class AttachImageModel : BaseModel() {
    var localImagePath = "" // 本地图片路径
    var status = UploadStatus.SUCCESS // 上传状态
    abstract fun getRemoteImagePath(): String //服务器图片地址
    abstract fun setImageOrder(order: Int)
    abstract fun imageId(): Long
    abstract fun setRemoteImagePath(remoteImagePath: String)

    override fun toString(): String {
        return "Image(localImagePath='$localImagePath', status=$status, imageId=${imageId()}, remoteImagePath=${getRemoteImagePath()})"
    }

    enum class UploadStatus {
        UPLOADING, SUCCESS, FAILED
    }
}
