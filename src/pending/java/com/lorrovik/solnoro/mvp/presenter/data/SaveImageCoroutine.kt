/*
 * Saves the image at a URL to storage once the storage permission request lets it. The outer class
 * runs that request with SaveBitmapCoroutine as its action and turns failures into a toast. The
 * nested class loads the bitmap with Glide, writes it to the SD card and hands the saved file to
 * the presenter's view.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import android.app.Application
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.lorrovik.common.utils.extensions.saveImageFileToSDCard
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import reading2.ImageCategory
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.awaitSingleOrNull
import app.util8.ImageUtils
import java.io.File
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class SaveImageCoroutine(
    private val presenter: ImageViewPresenter,
    private val app: Application,
    private val imageUrl: String
) {
    /**
     * 保存图片
     */
    suspend fun saveImage() {
        // Cancellation is caught first, so it shows no toast; any other exception goes to
        // showError.
        try {
            StoragePermissionHelper.requestStoragePermission(
                action =  { SaveBitmapCoroutine(presenter,imageUrl).saveBitmap() },
                context =  presenter.context,
                explainContent = app.getString(R.string.hint_storage_permission_tips)
            )
        } catch (e: CancellationException) {
            // 取消时不做任何提示
        } catch (e: Exception) {
            showError(e)
        }
    }
    private fun showError(error: Throwable) {
        var tipsRes = R.string.custom_error_message
        var throwable: Throwable? = error
        // Walks the cause chain so a wrapped timeout still counts. For example, an
        // ExecutionException whose cause is a SocketTimeoutException picks the network message.
        while (throwable != null) {
            if (throwable is SocketTimeoutException) {
                tipsRes = R.string.custom_network_error_message
                break
            }
            throwable = throwable.cause
        }
        presenter.view?.showToast(presenter.context.getString(tipsRes))
        // The progress indicator is dismissed on every error path, after the toast.
        presenter.view?.dismissProgress()
    }

    class SaveBitmapCoroutine(
        private val presenter: ImageViewPresenter,
        private val imageUrl: String
    ) {
        suspend fun saveBitmap() {
            val application = presenter.context.application
            val bitmap =
                Maybe.fromCallable<Bitmap> {
                    // submit().get() blocks until Glide has loaded the bitmap, and a load failure
                    // is thrown from here.
                    Glide.with(application).asBitmap().load(imageUrl).submit().get()
                }.awaitSingleOrNull()
            val imageUri =
                bitmap!!.saveImageFileToSDCard(
                    presenter.context,
                    category = ImageCategory.ATTACH_IMAGE
                )
            // If saving returns no Uri, the view gets no success callback.
            imageUri?.let {
                val imagePath = ImageUtils.getFilePathFromUri(presenter.context, it)
                presenter.view?.saveImageSuccess(File(imagePath))
            }
        }
    }
}
