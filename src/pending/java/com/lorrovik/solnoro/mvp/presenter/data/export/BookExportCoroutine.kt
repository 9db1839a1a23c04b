/*
 * Exports the loaded books to a CSV file as an extension on BookBatchExportPresenter. Books load
 * first, then storage permission is requested. Only inside the grant callback are the view model's
 * export check, the file name and the target directory checked before writeCsv runs. Each failed
 * check shows a toast and stops.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException

suspend fun BookBatchExportPresenter.exportBooksToNotion() {
    try {
        // Books load before permission is requested, so a loading failure goes to the catch below
        // and no permission prompt appears.
        val books = loadBooks()
        val activity = this.activity
        StoragePermissionHelper.requestStoragePermission(
            onPermissionGranted = {
                val checkResult = viewModel.exportCheck()
                if (checkResult.first) {
                    // 检查文件名是否合法
                    if (viewModel.name.isBlank() || viewModel.name.length > 255 || !Pattern.compile("([^\\s\\\\/:\\*\\?\\\"<>\\|](\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*)?[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]\$").matcher(viewModel.name).matches()
                    ) {
                        // Rejected names are blank, longer than 255 characters, or fail the
                        // pattern. The pattern needs at least one character, allows no reserved
                        // characters, allows no whitespace except inner spaces, and forbids a
                        // trailing dot.
                        view?.showToast(activity.getString(R.string.hint_data_security_alert_illegalfilename))
                        return@requestStoragePermission
                    }
                    val dir = appInfo.exportDirectory()
                    // The name is checked with the .csv suffix added, so any existing file with
                    // that exact name stops the export.
                    if (dir.findFile(viewModel.name + ".csv") != null) {
                        view?.showToast(activity.getString(R.string.still_have_a_file_with_the_same_name))
                        return@requestStoragePermission
                    }
                    writeCsv(
                        books,
                        dir,
                        viewModel.name + ".csv"
                    )
                } else {
                    // When the check fails, its second value is the message shown to the user.
                    view?.showToast(checkResult.second)
                }
            },
            context = activity,
            rationaleMessage = activity.getString(R.string.permission_rationale_to_moment_manage)
        )
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still cancels instead of ending in an error
        // toast.
        if (e is CancellationException) throw e
        // 导出出错时提示用户
        view?.showToast(AppUtils.getErrorMessage(e))
    }
}
