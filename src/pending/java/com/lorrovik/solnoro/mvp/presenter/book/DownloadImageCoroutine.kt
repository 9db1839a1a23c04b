/*
 * Downloads an image link into a temporary file, checks that the file decodes as a bitmap, and
 * then shows either the image or a format error on the view. A loading indicator stays up for the
 * whole run. Each path, including the failure path, hides it. As a suspend extension on the
 * presenter, it must be called from a coroutine.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.graphics.BitmapFactory
import com.lorrovik.common.helper.download.DownloadHelper
import com.lorrovik.common.utils.FileUtils
import com.lorrovik.solnoro.R
import app.config.Config
import java.util.concurrent.CancellationException

/**
 * 下载图片的协程
 */
suspend fun EditOrAddBookPresenter.downloadImage(imageLink: String) {
    try {
        view?.showLoading()
        val file = FileUtils.getFileDir(context, Config.tmpFileType())
        // The download writes into file, and the decode step then reads that same path.
        DownloadHelper.download(imageLink, file)
        val bitmap = BitmapFactory.decodeFile(file.path)
        // decodeFile returns null when the file cannot be decoded as an image, so a null bitmap
        // counts here as a format error.
        if (bitmap == null) {
            view?.showError(context.getString(R.string.tip_format_error))
            view?.hideLoading()
        } else {
            view?.showImage(file)
            view?.hideLoading()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Cancellation is not reported to the user, but the loading indicator is still hidden
        // below.
        if (e !is CancellationException) {
            e.message?.let {
                view?.showError("出错了：$it")
            }
        }
        view?.hideLoading()
    }
}
