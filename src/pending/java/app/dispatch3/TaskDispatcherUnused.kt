package app.dispatch3

import accessibility.ViewAction
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.Kkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkk_2
import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkkk_2
import androidx.compose.runtime.MutableState
import androidx.drawerlayout.widget.DrawerLayout
import animation.InsetsDispatcher
import com.lorrovik.solnoro.ui.note.fragment.InsetsListener
import camera2.AePreCaptureTask
import camera2.CaptureStates
import camera2.CaptureTask
import camera2.CompleterCaptureCallback
import camera2.ResultWaiter
import camera2.ZslImageHolder
import capture.CameraControlException
import capture.CountingReader
import capture.PendingCapture
import capture.ProcessingReader
import checks.ResultCheck
import colors.HighlightColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.util.concurrent.ListenableFuture
import com.lorrovik.common.helper.ItemMapper
import com.lorrovik.common.utils.BrowserUtils
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.data.dao.DaoMapper
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.BraroVexLayout
import concurrent.Completer
import executors.DirectExecutors
import app.chapter.ResultCallback
import futures.AsyncTransform
import futures.FutureChains
import futures.ImmediateFutures
import graphics.EdgeInsets
import handlers.ValueHandler
import insets.OnInsetsListener
import insets.ViewInsets
import logging.Logger
import menu.MenuEntry
import options.CaptureRequestOptions
import reactive.CompletableTask
import results.MappedEntry
import results.MappedItem
import results.MappedStream
import session.RepeatingRequestWaiter
import settings.AppSettings
import com.lorrovik.data.entity.mapper.Mapper
import javax.xml.transform.stream.StreamResult
import tasks.IndexedRunnable
import java.util.Collections
import concurrent.CompleterResolver

// Members of TaskDispatcher that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object TaskDispatcherUnused : AsyncTransform,
    OnInsetsListener,
    Kkkkkkkkkkkkkkkkkkk_2,
    BaseQuickAdapter.OnItemClickListener,
    Toolbar.OnMenuItemClickListener,
    CompletableTask,
    ViewAction,
    ResultCallback,
    Mapper {
    /**
     * Kind 14 is the still-capture branch of describeState, which expects this reader proxy as
     * target.
     */
    constructor(task: CaptureTask, imageReaderProxy: androidx.camera.core.impl.Wwwwwwwwwww_2) {
        this.kind = 14
        this.target = imageReaderProxy
    }

    override
    fun map(o: Any): Any? {
        // Kind 24 expects an ItemMapper target. Kinds 26 to 28 and every other kind expect a
        // DaoMapper. A null result passes through, but a result of another type throws
        // ClassCastException.
        return when (kind) {
            24 -> (target as ItemMapper).invoke(o) as StreamResult?
            26 -> (target as DaoMapper).invoke(o) as MappedStream?
            27 -> (target as DaoMapper).invoke(o) as MappedItem?
            28 -> (target as DaoMapper).invoke(o) as MappedItem?
            else -> (target as DaoMapper).invoke(o) as MappedEntry?
        }
    }

    override
    fun closeDrawerIfOpen(view: View?): Boolean {
        val drawer: DrawerLayout = target as DrawerLayout
        // The view must pass the drawer check first. The drawer is closed only when that view's
        // state is not settling, and false tells the caller nothing was done.
        return if (DrawerLayout.Wwwwwwwwwwwwwwwwwwwwww(view) && drawer.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                view!!
            ) != DrawerLayout.STATE_SETTLING
        ) {
            drawer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view)
            true
        } else false
    }

    override fun onApplyWindowInsets(
        v: View?,
        insets: ViewInsets
    ): ViewInsets? {
        return when (kind) {
            2 -> {
                val layout = target as InsetsDispatcher
                val callbacks = layout.listeners
                val impl = insets.impl
                // 519 and 64 are the inset type masks combined into one value
                val dispatchedTypeInsets = EdgeInsets.combine(impl.getInsets(519), impl.getInsets(64))
                val oldDispatchedTypeInsets = EdgeInsets.combine(impl.getMaxInsets(519), impl.getMaxInsets(64))
                // Listeners run only when the combined insets or max insets differ from the last
                // dispatched pair. Both are stored before the loop, so a repeated call with the
                // same insets during dispatch does nothing.
                if (dispatchedTypeInsets != layout.lastInsets || oldDispatchedTypeInsets != layout.lastMaxInsets) {
                    layout.lastInsets = dispatchedTypeInsets
                    layout.lastMaxInsets = oldDispatchedTypeInsets
                    // The loop walks from the end, so a listener that removes itself during
                    // dispatch does not shift entries that have not been visited yet.
                    for (i in callbacks.indices.reversed()) {
                        val callback = callbacks[i] as InsetsListener
                        callback.insets = dispatchedTypeInsets
                        callback.maxInsets = oldDispatchedTypeInsets
                        callback.dispatch()
                    }
                }
                // The insets are passed on as received.
                insets
            }
            else -> {
                val binding: BraroVexLayout = target as BraroVexLayout
                val impl = insets.impl
                val systemBar = impl.getInsets(1)
                val navigationBar = impl.getInsets(2)
                // Horizontal padding is forced to 0. Only the top of getInsets(1) and the bottom
                // of getInsets(2) are applied.
                binding.setPadding(0, systemBar.top, 0, navigationBar.bottom)
                insets

            }
        }
    }

    override
    fun notifyCallback(result: Any?) {
        val completer = (target as MutableState<*>).value as ValueHandler
        completer.invoke(result)
    }

    override
    fun apply(input: Any?): ListenableFuture<*> {
        return when (kind) {
            1 -> {
                val pendingCapture = target as PendingCapture
                pendingCapture.future
            }
            else -> {
                val task = target as CaptureTask
                val req = input as Boolean?
                return if (java.lang.Boolean.TRUE == req) {
                    val session = task.timeout
                    val sessionConfig = task.cameraControl
                    val cachedCaptureConfig = ResultCheck(9)
                    val sharedCameraCallbacks: Set<*> = CaptureStates.states
                    val cachedSessionConfig = ResultWaiter(
                        session,
                        cachedCaptureConfig
                    )
                    // The waiter is registered before its future is returned, so no result
                    // arriving after this call is missed.
                    sessionConfig.addCaptureResultListener(cachedSessionConfig)
                    cachedSessionConfig.future
                } else {
                    ImmediateFutures.nullFuture
                }
            }
        }
    }

    override
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val toolbarView = target as TextEditToolbarView
        val colorAdapter = toolbarView.colorListAdapter

        val colorList: MutableList<Any?> = ArrayList()
        // Only HighlightColor items are kept, and pos indexes this filtered list. It must count
        // colors only, and an out-of-range pos throws IndexOutOfBoundsException.
        adapter.data.filterTo(colorList) { it is HighlightColor }

        colorAdapter.selectedColor = (colorList[pos] as HighlightColor).color

        // 保存笔记选中颜色到应用配置
        val applicationContext: Context = toolbarView.context.applicationContext
        val appConfig = AppSettings.holder.getInstance(applicationContext) as AppSettings
        val currentSelectedHighlightColor = colorAdapter.selectedColor
        val editor: SharedPreferences.Editor = appConfig.sp.edit()
        editor.putInt("highlight_color", currentSelectedHighlightColor)
        // commit() writes synchronously, so the chosen color is stored before the views are
        // refreshed.
        editor.commit()
        colorAdapter.notifyDataSetChanged()
        toolbarView.refreshColorViews()

        // The highlight tool click is forwarded after saving. The !! throws if no item is
        // registered under R.id.tv_note_highlight.
        toolbarView.onToolItemClick?.invoke(
            toolbarView.toolItems[R.id.tv_note_highlight]!!
        )
    }

    override
    override fun onMenuItemClick(item: MenuEntry?): Boolean {
        val activity = target as DoubanBookPageActivity
        val itemId = item!!.itemId
        when (itemId) {
            R.id.menuWebBrowser ->
                BrowserUtils.openInBrowser(
                    activity.context, activity.url
                )

            R.id.menuCopyLink ->
                ClipboardUtils.copyText(activity.context, activity.url)
            else -> {
            }
        }
        // True is returned for every item id, including ones that match no branch.
        return true
    }

    override
    /**
     * Each branch hands source to the object that will complete it, then returns a label
     * describing the wait.
     */
    fun describeState(source: Completer): String? {
        return when (kind) {
            15 -> {
                val resultWaiter = target as ResultWaiter
                val s1 = "waitFor3AResult"
                resultWaiter.completer = source
                s1
            }
            14 -> {
                val imageReaderProxy: androidx.camera.core.impl.Wwwwwwwwwww_2 =
                    target as androidx.camera.core.impl.Wwwwwwwwwww_2
                val s = "submitStillCapture"
                imageReaderProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    CompleterCaptureCallback(
                        0,
                        source
                    )
                )
                s
            }
            10 -> {
                val repeatingRequestWaiter = target as RepeatingRequestWaiter
                repeatingRequestWaiter.completer = source
                val s2 = ("WaitForRepeatingRequestStart[$repeatingRequestWaiter]")
                s2
            }
            11 -> {
                val cameraController = target as camera2.CameraController
                val s3 = "updateSessionConfigAsync"
                cameraController.executor.execute(
                    IndexedRunnable(
                        16,
                        cameraController,
                        source
                    )
                )
                s3
            }
            4 -> {
                val future = target as ListenableFuture<*>
                // The outcome of future is passed on to source, and the label records which future
                // it was.
                FutureChains.propagate(false, future, source,
                    DirectExecutors.get())
                val s4 = "nonCancellationPropagating[$future]"
                s4
            }
            12 -> {
                val aePreCaptureTask = target as AePreCaptureTask
                val controlState =
                    aePreCaptureTask.cameraControl.controlState
                val s5 = "AePreCapture"
                // When the camera is not active, source fails and no request is submitted.
                // triggerState.isTriggered is still set to true on both paths.
                if (!controlState.isActive) {
                    source.setException(
                        CameraControlException(
                            "Camera is not active."
                        )
                    )
                } else {
                    val aeTrigger = androidx.camera.core.impl.Wwwwwwwwwww_2()
                    aeTrigger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = controlState.templateType
                    aeTrigger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = true
                    val builder = Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                    builder.Wwwwwwwwwwwwwwwwwwwwww(
                        CaptureRequestOptions
                            .createOption(
                                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                            ), CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
                    )
                    aeTrigger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        CaptureRequestOptions(
                            3,
                            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                builder
                            )
                        )
                    )
                    aeTrigger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        CompleterCaptureCallback(
                            1,
                            source
                        )
                    )
                    // A single-request list. Source goes to the request's callback, so it is
                    // completed by that request, not here.
                    controlState.requestProcessor.submitRequests(
                        Collections.singletonList(
                            aeTrigger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        )
                    )
                }
                aePreCaptureTask.triggerState.isTriggered =
                    true
                s5
            }
            9 -> {
                val processingReader = target as ProcessingReader
                val s6 = "ProcessingImageReader-close"
                // The completer is stored under processingReader.lock, so other code holding that
                // lock sees it consistently.
                synchronized(processingReader.lock) {
                    processingReader.closeCompleter =
                        source
                }
                s6
            }
            0 -> {
                val texturePreview = target as TexturePreview
                val s7 = "textureViewImpl_waitForNextFrame"
                texturePreview.nextFrameCompleter.set(
                    source
                )
                s7
            }

            else -> {
                val immediateFuture: androidx.camera.core.impl.Www_2 =
                    target as androidx.camera.core.impl.Www_2
                // The completer is stored under the same monitor that other code on this object
                // synchronizes on.
                synchronized(immediateFuture.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    immediateFuture.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww =
                        source
                }
                "DeferrableSurface-termination($immediateFuture)"
            }
        }
    }

    override
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(image: Kkkkkkkkkkkkkkkkkk_2?) {
        when (kind) {
            8 -> {
                val countingReader = target as CountingReader
                synchronized(countingReader.lock) {
                    // The count is raised under the lock, and processImage runs outside it.
                    countingReader.imageCount++
                }
                countingReader.processImage(image)
            }
            5 -> {
                val processor = target as Completer
                try {
                    // A null image throws NullPointerException, which is not caught here. Only
                    // IllegalStateException from acquiring the image is turned into a failed
                    // completer.
                    val imageResourceHolder = image!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    if (imageResourceHolder != null) {
                        // close the image if the completer did not take it
                        if (!processor.set(imageResourceHolder)) {
                            imageResourceHolder.close()
                        }
                    } else {
                        processor.setException(
                            IllegalStateException("Unable to acquire image")
                        )
                    }
                } catch (e: IllegalStateException) {
                    processor.setException(
                        e
                    )
                }
            }
            else -> {
                val zslImageHolder = target as ZslImageHolder
                try {
                    // A null image is dropped without notice. An IllegalStateException is only
                    // logged, and that frame is skipped.
                    val image1 = image!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    if (image1 != null) {
                        zslImageHolder.imageBuffer.enqueue(
                            image1
                        )
                    }
                } catch (e: IllegalStateException) {
                    e.message
                    Logger.log("ZslControlImpl")
                }
            }
        }
    }
}
