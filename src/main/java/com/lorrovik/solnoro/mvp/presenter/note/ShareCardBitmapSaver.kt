/*
 * Saves a share-card bitmap behind a storage-permission request. save passes the helper a tip
 * string plus a bound reference to ShareCardShareTask.execute as the action to invoke. The task
 * writes the bitmap and, when a Uri comes back, shows a Snackbar whose action receives that Uri.
 * Exceptions caught in save are turned into a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import android.graphics.Bitmap
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.saveBitmap
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import reading2.ImageCategory
import listener.ActionClickListener
import com.google.android.material.snackbar.Snackbar as SnackbarBuilder

class ShareCardBitmapSaver {

    suspend fun save(presenter: ShareCardPresenter, bitmap: Bitmap) {
        try {
            val activity = presenter.activity
            val storageTip = activity.getString(R.string.tip_apply_storage_permission_for_save_share_card)
            // The bound reference captures this bitmap and presenter, so the helper can run the
            // save without further arguments.
            StoragePermissionHelper.requestStoragePermission(ShareCardShareTask(bitmap, presenter)::execute, activity, storageTip)
        } catch (e: Exception) {
            // If getErrorMessage returns null, the exception is swallowed without any toast.
            AppUtils.getErrorMessage(e)?.let {
                presenter.view?.showToast(it)
            }
        }
    }

    class ShareCardShareTask(
        private val bitmap: Bitmap,
        private val presenter: ShareCardPresenter
    ) {

        suspend fun execute() {
            val fileUri = bitmap.saveBitmap(presenter.activity, ImageCategory.SHARE_CARD_IMAGE)
            // A null Uri means nothing was saved, so no Snackbar is shown.
            if (fileUri != null) {
                (presenter.view as ShareCardActivity?)?.apply {
                    val savePath = getString(R.string.saved_share_card_path_tips)
                    val actionText = getString(R.string.action_view_detail)
                    // The listener carries the activity and the saved file's Uri into the action
                    // click.
                    val onClickListener = ActionClickListener(10, this, fileUri)
                    // The Snackbar is anchored to the content root, and a duration of 0 equals
                    // Snackbar.LENGTH_LONG.
                    SnackbarBuilder.make(
                        findViewById(android.R.id.content), savePath, 0
                    ).setAction(actionText, onClickListener).show()
                }
            }
        }
    }
}
