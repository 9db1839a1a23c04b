/*
 * Runs one of two deferred UI actions, chosen by the integer arity given at construction, on two
 * untyped captured arguments that each branch casts to the types it needs. Arity 1 finishes a
 * focus-metering request on a CameraFragment, and arity 6 applies a rounded background to a
 * TextView through CategoryListManagerAdapter. Any other arity value does nothing, because the
 * when has no else branch.
 */
package dev.jeziellago.compose.markdowntext

import android.widget.TextView
import androidx.camera.core.FocusMeteringResult
import com.google.common.util.concurrent.ListenableFuture
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.note.adapter.CategoryListManagerAdapter

/**
 * Runnable that performs one of several deferred actions, selected by [arity],
 * on the two captured arguments.
 */
class FutureResultCallback(val arity: Int, val firstArg: Any?, val secondArg: Any?) : Runnable {

    /**
     * The casts sit outside any try block, so arguments of the wrong type throw ClassCastException
     * from run.
     */
    override fun run() {
        when (arity) {
            1 -> {
                val cameraFragment = firstArg as CameraFragment
                val captureResultFuture = secondArg as ListenableFuture<FocusMeteringResult>
                // The guideline flag is cleared first, so it is reset even when the future is
                // cancelled or get throws.
                cameraFragment.guidelineShown = false
                val future: ListenableFuture<FocusMeteringResult> = captureResultFuture
                try {
                    if (!future.isCancelled) {
                        // get blocks until the metering result is ready; a cancelled future, or
                        // any exception from get, leaves focusView without a success or fail call.
                        val captureResult = future.get()
                        if (captureResult.isFocusSuccessful) {
                            cameraFragment.binding.focusView.success()
                        } else {
                            cameraFragment.binding.focusView.fail()
                        }
                    }
                } catch (e: Exception) {
                }
            }
            6 -> {
                val textView = firstArg as TextView
                val adapter = secondArg as CategoryListManagerAdapter
                // Both arguments are handed unchanged to the adapter's static helper.
                CategoryListManagerAdapter.setRoundBackground(textView, adapter)
            }
            // The actions of the arities that nothing in the build creates stand in FutureResultCallbackUnused.
        }
    }
}
