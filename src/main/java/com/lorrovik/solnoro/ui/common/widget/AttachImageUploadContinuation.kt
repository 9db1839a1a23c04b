/*
 * Handles one image upload result: kind 0 stores the result as the remote path and marks success,
 * and any other kind marks failure.
 */
package com.lorrovik.solnoro.ui.common.widget

import com.lorrovik.common.model.vo.AttachImageModel

/***
 * 图片上传结果回调：kind 为 0 时处理上传成功返回的远程路径，否则处理上传失败。
 */
class AttachImageUploadContinuation(
    val image: AttachImageModel,
    val view: AttachImagesView,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // On success the result must be a non-null String, or this cast or the assertion
                // below throws.
                val remotePath = result as String?
                image.setRemoteImagePath(remotePath!!)
                image.status = AttachImageModel.UploadStatus.SUCCESS
                view.refresh()
                view.listen?.onImageAdded(image)
            }
            else -> {
                image.status = AttachImageModel.UploadStatus.FAILED
                view.refresh()
                view.listen?.onImageUploaded(image)
            }
        }
    }
}
