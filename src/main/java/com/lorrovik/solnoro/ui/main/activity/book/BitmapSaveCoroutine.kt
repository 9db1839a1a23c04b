/*
 * Saves a bitmap as an image file and offers to share it from a Snackbar. BitmapSaveCoroutine runs
 * as a suspend lambda: it asks for storage write permission and passes ShareImageCoroutine.share
 * to the permission helper as its callback. share writes the bitmap through BitmapSaveUriCoroutine
 * on the IO dispatcher, then dismisses the activity's dialog and shows the Snackbar. The
 * Snackbar's action opens a system chooser for the saved image's Uri.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.CacheDirCompletable
import com.lorrovik.common.utils.extensions.saveImage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import reading2.ImageCategory
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description 把Bitmap对象保存到本地
 */
class BitmapSaveCoroutine(
  private val activity: BooksOfCollectionActivity,
  private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

  /** The coroutine body that ToolbarInsetRunnable launches in the activity's lifecycle scope. */
  override suspend fun invoke(scope: CoroutineScope) = save()

  /**
   * On an exception that reaches this call, it shows a toast only if getErrorMessage returns text,
   * closes the dialog if there is one, and runs CacheDirCompletable on the IO scheduler, ignoring
   * both its completion and its error.
   */
  suspend fun save() {
    try {
      val msg = activity.getString(R.string.permission_tips_storage_write)
      val shareImageCoroutine = ShareImageCoroutine(bitmap, activity)
      // Passing share as a method reference means the save and share run only when the helper
      // calls it.
      StoragePermissionHelper.requestStoragePermission(shareImageCoroutine::share, activity, msg)
    } catch (e: Exception) {
      val errorMessage = AppUtils.getErrorMessage(e)
      errorMessage?.let {
        activity.showToast(it)
      }
      activity.dialog?.dismiss()
      Completable.fromAction(CacheDirCompletable(activity.context, 1))
        .subscribeOn(Schedulers.io()).subscribe({}, {})
    }
  }

  /**
   * 把Bitmap保存到本地并获得Uri
   */
  class BitmapSaveUriCoroutine(private val bitmap: Bitmap,
                               private val activity: BooksOfCollectionActivity) {
    /**
     * The view model's keyword becomes the file name, and the method returns null when saveImage
     * gives no Uri.
     */
    suspend fun save(): Uri? {
      return saveImage(
        bitmap = bitmap,
        context = activity.context,
        imageCategory = ImageCategory.BOOK_COLLECTION_IMAGE,
        name = activity.viewModel.keyword
      )
    }
  }

  /**
   * 分享函数
   */
  class ShareImageCoroutine(private val bitmap: Bitmap, private val activity: BooksOfCollectionActivity) {
    suspend fun share() {
      // Only the write runs on Dispatchers.IO; execution then returns to the caller's context,
      // which touches the dialog and the Snackbar.
      val uri = withContext(Dispatchers.IO) { BitmapSaveUriCoroutine(bitmap, activity).save() }
      // When uri is null nothing happens: the dialog stays open and no Snackbar appears.
      if (uri != null) {
        activity.dialog?.dismiss()
        Completable.fromAction(CacheDirCompletable(activity.context, 1))
          .subscribeOn(Schedulers.io()).subscribe({}, {})
        Snackbar.make(
          activity.findViewById(android.R.id.content),
          activity.getString(R.string.share_tips),
          Snackbar.LENGTH_LONG
        ).setAction(
          activity.getString(R.string.action_text_share),
          { view -> onShareImageClick(activity, uri, view) }
        ).show()
      }
    }

    companion object {
      /**
       * 弹出对话框供用户选择可以打开图片的应用
       */
      private fun onShareImageClick(activity: BooksOfCollectionActivity, uri: Uri, view: View) {
        activity.context
          .run {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(uri, "image/*")
            // Exceptions from startActivity are swallowed, so a failed launch just leaves the tap
            // without effect.
            try {
              startActivity(Intent.createChooser(intent, getString(R.string.action_text_share)))
            } catch (ignore: Exception) {
            }
          }
      }


    }


  }

}
