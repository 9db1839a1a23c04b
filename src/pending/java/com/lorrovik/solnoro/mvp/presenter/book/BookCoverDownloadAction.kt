/*
 * Downloads an image from a link into the upload directory, checks that it decodes as a bitmap,
 * then passes it to the crop step on the edit activity. The activity's loading dialog is shown
 * before the download and dismissed on the normal, invalid-image and exception paths. Failures in
 * either phase go to handleError.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.graphics.BitmapFactory
import com.lorrovik.common.helper.download.FileDownloadHelper
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.cropImageWithRatio
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import java.io.File

internal class BookCoverDownloadAction(
        private val presenter: EditCollectionBookPresenter,
        private val imageLink: String
) {
    suspend operator fun invoke() {
        // Declared outside the first try so the second phase can read the downloaded path; the
        // early return on failure keeps it definitely assigned.
        var file: File
        try {
            (presenter.view as EditCollectionBookActivity?)?.showLoadingDialog()

            //下载图片
            file = PathUtils.getUploadDir(presenter.context, AppUtils.getDeviceInfoWithSdk())
            FileDownloadHelper.download(imageLink, file, null)
        } catch (e: Exception) {
            handleError(e)
            // A failed download stops here, so decoding never runs on a missing file.
            return
        }

        try {
            //检查图片是否合法
            val bitmap = BitmapFactory.decodeFile(file.path)
            // decodeFile yields null when the file cannot be read as an image, which is the
            // validity check used here.
            if (bitmap == null) {
                presenter.view?.showToast(presenter.context.getString(R.string.not_is_bitmap))
                (presenter.view as EditCollectionBookActivity?)?.loadingDialog?.dismiss()
                return
            }

            (presenter.view as EditCollectionBookActivity?)?.apply {
                // The cropped output goes to the same upload directory as the source image.
                cropImageWithRatio(this, file, PathUtils.getUploadDir(context, AppUtils.getDeviceInfoWithSdk()), null, null)
                recommendDialog?.dismiss()
            }
            (presenter.view as EditCollectionBookActivity?)?.loadingDialog?.dismiss()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private fun handleError(e: Exception) {
        // The toast is skipped when no message can be derived, but the dialog is still dismissed.
        AppUtils.getErrorMessage(e)?.let {
            presenter.view?.showToast(it)
        }
        (presenter.view as EditCollectionBookActivity?)?.loadingDialog?.dismiss()
    }

}
