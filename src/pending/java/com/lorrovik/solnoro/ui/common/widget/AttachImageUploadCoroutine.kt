/*
 * Uploads one attached image, awaiting the upload task as an Rx source. The outcome is recorded on
 * the image, the list is refreshed, and the listener is notified.
 */
package com.lorrovik.solnoro.ui.common.widget

import com.lorrovik.common.model.vo.AttachImageModel
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.CancellationException

/***
 * 附件图片上传的挂起函数。
 *
 * 上传成功后记录远程路径，失败时标记失败状态；两种情况都会刷新列表并通知监听器。
 */
internal suspend fun AttachImagesView.uploadImage(image: AttachImageModel) {
    try {
        val fileName = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
            ImageUploader.CaptureSessionTask(context, image.localImagePath, "", 16)
        ).await()
        // A null name throws here and is caught below, so the image ends up marked failed.
        image.remoteImagePath = fileName!!
        image.status = AttachImageModel.UploadStatus.SUCCESS
        refresh()
        listen?.onImageAdded(image)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        image.status = AttachImageModel.UploadStatus.FAILED
        refresh()
        listen?.onImageUploaded(image)
    }
}
