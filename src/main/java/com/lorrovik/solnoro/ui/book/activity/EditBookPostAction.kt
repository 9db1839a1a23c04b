package com.lorrovik.solnoro.ui.book.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.ui.common.activity.RequestBarCodeScanCoroutine
import kotlinx.coroutines.launch

/**
 * Requests the book editor replays once its form is laid out (posted from initData); [index] picks the body.
 * 0: the camera permission that was being asked when the page was recreated; 1: the barcode scan that was
 * pending, started again (its result fills the ISBN field).
 */
class EditBookPostAction(
    private val activity: EditOrAddBookActivity,
    private val index: Int,
) : Runnable {

    override fun run() {
        when (index) {
            0 -> {
                activity.viewModel.requestCameraPermission = false
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), activity.bookId)
            }
            1 -> {
                activity.viewModel.pendingBarcodeScan = false
                activity.lifecycleScope.launch(block = RequestBarCodeScanCoroutine(activity, activity.bookId))
            }
        }
    }
}
