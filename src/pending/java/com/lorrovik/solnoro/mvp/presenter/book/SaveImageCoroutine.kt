/*
 * Downloads an image from a link into a file named after the device, decodes it to check that it
 * is a readable image, then passes it to the activity's crop step. The loading dialog is shown
 * first and dismissed on every exit path: decode failure, success and caught exception.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.graphics.BitmapFactory
import app.base.BaseBookLinkActivity
import com.lorrovik.common.helper.download.FileDownloadHelper
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.cropImageWithRatio
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity

suspend fun EditOrAddBookPresenter.saveImage(imageLink: String) {
    try {
        (view as EditOrAddBookActivity?)?.showLoading()
        val imgFile = PathUtils.getFileInDatabaseDir(activity, AppUtils.getDeviceName())
        FileDownloadHelper.downloadFile(imageLink, imgFile, null)
        // decodeFile returns null when the file cannot be decoded as an image, which is what the
        // check below relies on.
        val bitmap = BitmapFactory.decodeFile(imgFile.path)
        // 判断图片的解析，空则代表解析失败提示用户
        if (bitmap == null) {
            (view as BaseBookLinkActivity?)?.showToast(activity.getString(R.string.lab_picture_parsing_error))
            (view as EditOrAddBookActivity?)?.loadingDialog?.dismiss()
            return
        }
        (view as EditOrAddBookActivity?)?.let {
            it.cropImageWithRatio(
                imgFile,
                PathUtils.getFileInDatabaseDir(it.context, AppUtils.getDeviceName()),
                null,
                null
            )
            it.progressDialog?.dismiss()
        }
        (view as EditOrAddBookActivity?)?.loadingDialog?.dismiss()
    } catch (e: Exception) {
        // Any exception from download, decode or crop lands here, and a toast appears only when a
        // message can be derived from it.
        AppUtils.getErrorMessage(e)?.let {
            view?.showToast(it)
        }
        (view as EditOrAddBookActivity?)?.loadingDialog?.dismiss()
    }
}
