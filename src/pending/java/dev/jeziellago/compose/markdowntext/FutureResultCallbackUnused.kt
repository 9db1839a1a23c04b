package dev.jeziellago.compose.markdowntext

import android.hardware.camera2.CaptureResult
import app.download.DriveItem
import download.DriveItemEvent
import app.dispatch7.AsyncDispatcher
import app.floatwindow.FloatWindowController
import floatwindow.FloatWindowManager
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwww_2
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwww_2
import com.google.common.util.concurrent.ListenableFuture
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.widget.ParentFrameLayout
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.common.fragment.book_search.BookSearchSourceSelectorFragment
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref.ObjectRef

// Members of FutureResultCallback that nothing calls; they need library internals and stay out of the build.
internal object FutureResultCallbackUnused {
            0 -> {
                val factory = firstArg as (Any?) -> Any?
                val view = secondArg as CustomTextView
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(factory, view)
            }
            2 -> {
                val cameraFragment = firstArg as CameraFragment
                val url = secondArg as File
                // The file path is delivered with result code 1. The permission flag is cleared
                // only after that call returns.
                cameraFragment.cameraResult(1, url.path)
                cameraFragment.permissionGranted = false
            }
            3 -> {
                val bookSearchSourceSelectorFragment = firstArg as BookSearchSourceSelectorFragment
                val bookSearchSource = secondArg as ObjectRef<SearchSource>
                // The ObjectRef is read when this runs, so the element current at that moment is
                // used, not the one at capture time.
                bookSearchSourceSelectorFragment.binding.sourceSelector.activatedSearchSource = bookSearchSource.element
            }
            4 -> {
                val floatHolder = firstArg as okhttp3.Wwwwwwwwwwwwwww_2
                val floatWindowController = secondArg as FloatWindowController
                // Register the window under its tag once it has been created
                if (floatWindowController.createWindow()) {
                    val floatTag = (floatHolder.first as FloatConfig).floatTag
                    // floatTag!! throws if the config has no tag. The map changes only when
                    // createWindow() returned true.
                    FloatWindowManager.windowMap[floatTag!!] = floatHolder.second as FloatWindowController
                }
            }
            5 -> {
                val floatWindowController = firstArg as FloatWindowController
                val floatWrapper = secondArg as ParentFrameLayout
                val touchUtils = floatWindowController.touchUtils
                val params = floatWindowController.layoutParams
                val windowManager = floatWindowController.windowManager
                // The same params object is prepared first and then passed to the window manager.
                touchUtils.prepareLayout(floatWrapper, params)
                touchUtils.applyLayout(floatWrapper, params, windowManager)
            }
            7 -> {
                val onResultSuccess = firstArg as Wwwwwwwwwwwwwwwwwwwww_2<Wwwwwwwwwwwwwwwwwwww_2>
                val ssoResult = secondArg as Wwwwwwwwwwwwwwwwwwww_2
                onResultSuccess.accept(ssoResult)
            }
            8 -> {
                val onResultFailure = firstArg as Wwwwwwwwwwwwwwwwwwwww_2<IOException>
                val error = secondArg as IOException
                onResultFailure.accept(error)
            }
            9 -> {
                val onResultSuccess = firstArg as Wwwwwwwwwwwwwwwwwwwww_2<DriveItem>
                val driveItem = secondArg as DriveItem
                onResultSuccess.accept(driveItem)
            }
            else -> {
                val task = firstArg as DriveItem
                val asyncDispatcher = secondArg as AsyncDispatcher
                // All listeners receive Closed before the task is removed from the dispatcher's
                // tasks.
                task.listeners.forEach { it.accept(DriveItemEvent.Closed) }
                asyncDispatcher.tasks.remove(task)
            }
}
