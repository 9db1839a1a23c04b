/*
 * Runs one of many small actions on a single untyped payload, chosen by the integer kind when
 * run() is called. Each branch casts payload to the type its kind expects and then calls into it:
 * releasing capture, reader and surface resources, cancelling futures, stopping executors and
 * threads, recreating an activity, or notifying observers and callbacks. The object keeps no state
 * beyond kind and payload, so each action reads or changes only the payload's state. The caller
 * must pair kind with a payload of the matching type, because a null or mismatched payload makes
 * the cast throw when run() executes.
 */
package app.dispatch

import analytics.CameraImpl
import analytics.CameraState
import analytics.ReopenCheck
import analytics.SessionCloser
import analytics.SessionReleaser
import analytics.StateObserver
import android.app.Activity
import android.os.Build
import android.os.HandlerThread
import android.view.Surface
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.camera.core.impl.Kkk
import androidx.camera.core.impl.Kkkk
import androidx.window.layout.WindowLayoutInfo
import app.dispatch3.CameraTask
import app.camera.ControlSession
import app.camera.FutureHolder
import app.camera.ProcessingTask
import payload.ReaderHolder
import app.camera.RequestError
import app.camera.SaveTask
import app.camera.SerialDispatcher
import callback.ResultSink
import capture.CaptureHolder
import checks.Assertions
import com.google.common.util.concurrent.ListenableFuture
import com.lorrovik.common.widget.DotView
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity
import com.lorrovik.solnoro.viewmodel.main.personal.PersonalCallback
import consumer.LayoutConsumer
import failure.DeferredException
import overlay.Overlay
import recreate.RecreateCallbacks
import recreate.RecreateHelper
import request.PendingRequest
import support.DeferredAction
import tasks.PairRunnable
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService

/**
 * Runnable that performs one of several small tasks on [payload], selected by [kind].
 */
class TaskRunnable(
    val kind: Int,
    val payload: Any?
) : Runnable {

    constructor(kind: Int, payload: Any?, extra: Any?) : this(kind, payload)

    /**
     * Builds a rethrow task, so that running it throws error on whichever thread runs it.
     */
    constructor(message: String, error: DeferredException) : this(TYPE_RETHROW, error)

    /**
     * Nothing is returned, and any exception thrown by a branch propagates to whoever invoked
     * run().
     */
    override fun run() {
        when (kind) {
            TYPE_EXECUTE -> {
                val block = payload as LayoutConsumer
                // The consumer always receives a layout info whose feature list is empty.
                block.accept(WindowLayoutInfo(emptyList()))
            }
            TYPE_RELEASE -> {
                val holder = payload as CaptureHolder
                // The reference is cleared after release, so a second run finds null and does
                // nothing.
                holder.capture?.releaseCapture()
                holder.capture = null
            }
            TYPE_RETHROW -> {
                throw payload as DeferredException
            }
            TYPE_REMOVE_VIEW -> {
                // The view is removed only while its parent is a ViewGroup; a detached view leaves
                // this as a no-op.
                val view = (payload as Overlay).view
                val parent = view.parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            TYPE_RECREATE -> {
                val activity = payload as Activity
                // An activity that is already finishing is left alone.
                if (!activity.isFinishing) {
                    val handler = RecreateHelper.mainHandler
                    val method = RecreateHelper.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26/27 the activity is relaunched through the activity thread;
                        // a missing hook or any failure falls back to a plain recreate.
                        var relaunched = false
                        // Example: on sdk 25 the first clause is true whatever method holds, so
                        // only a stop method is needed. On sdk 26 with method null the clause is
                        // false, relaunched stays false and a plain recreate follows.
                        if ((sdk != 26 && sdk != 27 || method != null) &&
                            (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)
                        ) {
                            try {
                                // A null token or activity thread leaves relaunched false, so the
                                // plain recreate below still runs.
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = RecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val app = activity.application
                                        val contentCallback = RecreateCallbacks(activity)
                                        // The callback is registered before the relaunch, and the
                                        // matching post in finally reaches the main handler even
                                        // when the relaunch call throws.
                                        app.registerActivityLifecycleCallbacks(contentCallback)
                                        handler.post(PairRunnable(6, contentCallback, token))
                                        val needsRelaunch = sdk == 26 || sdk == 27
                                        try {
                                            if (needsRelaunch) {
                                                // This reflective relaunch is reached only on API 26
                                                // and 27, using the activity's token and a fixed
                                                // argument list.
                                                method.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(PairRunnable(7, app, contentCallback))
                                        }
                                        // This is set only after the call returns normally; if it
                                        // throws, the catch keeps it false and the activity is
                                        // recreated directly.
                                        relaunched = true
                                    }
                                }
                            } catch (e: Throwable) {
                                relaunched = false
                            }
                        }
                        if (!relaunched) {
                            activity.recreate()
                        }
                    }
                }
            }
            TYPE_DELIVER_NULL -> {
                (payload as ResultSink).deliver(null)
            }
            TYPE_DISPATCH_PENDING -> {
                val client = payload as SerialDispatcher
                // Holding the dispatcher's lock, the current slot is cleared and at most one
                // queued task is handed on. With pending null, the dispatcher is left with nothing
                // current.
                synchronized(client.lock) {
                    client.current = null
                    val task = client.pending
                    if (task != null) {
                        client.pending = null
                        client.dispatch(task)
                    }
                }
            }
            TYPE_CANCEL_FUTURE -> {
                (payload as ListenableFuture<*>).cancel(true)
            }
            TYPE_SHUTDOWN_EXECUTOR -> {
                (payload as ExecutorService).shutdown()
            }
            TYPE_REQUEST_CANCELED -> {
                val capture = payload as PendingRequest
                // A cancellation is reported as code 0 with a fixed message, and the request's
                // callback must be a PersonalCallback for the cast to succeed.
                val error = RequestError(0, "Request is canceled", null)
                val mainVm = capture.callback as PersonalCallback
                mainVm.onError(error)
            }
            TYPE_EXECUTE_TASK -> {
                val self = payload as ProcessingTask
                self.execute()
            }
            TYPE_PHOTO_SAVED -> {
                // The receiver carries the fragment in first and the saved file in second.
                val owner = (payload as SaveTask).owner.receiver as PersonalCallback
                val fragment = owner.first as CameraFragment
                // requireActivity throws if the fragment is no longer attached, so the UI post
                // below is skipped in that case.
                val activity = fragment.requireActivity()
                val file = owner.second as File
                activity.runOnUiThread(dev.jeziellago.compose.markdowntext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(2, fragment, file))
            }
            TYPE_HANDLER_QUIT -> {
                val thread = payload as HandlerThread
                // Messages already due are handled before the looper exits; later ones are
                // dropped.
                thread.quitSafely()
            }
            TYPE_CLOSE_READER -> {
                val imageReader = payload as ReaderHolder
                // Checking and setting closed under the lock makes repeated runs close the reader
                // only once. The steps run in order: detach, close the reader, release the
                // surface, then notify the listener.
                synchronized(imageReader.lock) {
                    if (!imageReader.closed) {
                        imageReader.reader.detach()
                        imageReader.reader.close()
                        imageReader.surface.release()
                        imageReader.listener.onClosed()
                        imageReader.closed = true
                    }
                }
            }
            TYPE_CAPTURE_CANCEL -> {
                (payload as FutureHolder).future.cancel(true)
            }
            TYPE_SURFACE_RELEASE -> {
                (payload as Surface).release()
            }
            TYPE_FINISH_TASK -> {
                val task = payload as CameraTask
                task.finish()
            }
            TYPE_CAMERA_IMPL -> {
                val params = payload as androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            TYPE_SESSION_ERROR -> {
                val params = payload as Kkkk
                val error = Kkk.SESSION_ERROR_SURFACE_NEEDS_RESET
                params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            TYPE_REOPEN_CHECK -> {
                val check = payload as ReopenCheck
                // A cancelled check does nothing. Otherwise the camera is expected to be in
                // REOPENING, and it is then either reopened or closed depending on canReopen().
                if (!check.cancelled) {
                    val handle = check.camera as CameraImpl
                    val syncStrict = handle.stateMachine.state == CameraState.REOPENING
                    Assertions.verify(null, syncStrict)
                    if (handle.canReopen()) {
                        handle.stateMachine.reopen(true)
                    } else {
                        handle.stateMachine.close(true)
                    }
                }
            }
            TYPE_RELEASE_SESSION -> {
                val self = payload as SessionReleaser
                self.release()
            }
            TYPE_NOTIFY_OBSERVERS -> {
                @Suppress("UNCHECKED_CAST")
                val callbacks = payload as LinkedHashSet<StateObserver>
                // A LinkedHashSet gives insertion order, so observers are notified in the order
                // they were added, each with itself as the argument.
                for (observable in callbacks) {
                    observable.onStateChanged(observable)
                }
            }
            TYPE_NOTIFY_OBSERVER -> {
                val info = payload as StateObserver
                info.onReset(info)
            }
            TYPE_CLOSE_SESSION -> {
                val info = payload as SessionCloser
                SessionCloser.close(info)
            }
            TYPE_STOP_CONTROL -> {
                val internal = payload as ControlSession
                internal.stop()
            }
            TYPE_RUN_DEFERRED -> {
                val holder = payload as DeferredAction
                val action = holder.action
                // The action runs at most once per setting. If run() throws, the field is not
                // cleared, so a later run of this task would try it again.
                if (action != null) {
                    action.run()
                    holder.action = null
                }
            }
            TYPE_DIALOG -> {
                ComponentDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(payload as ComponentDialog)
            }
            TYPE_DOTVIEW_INVALIDATE -> {
                val dotView = payload as DotView
                // This only requests a redraw; the view draws on its next frame.
                dotView.invalidate()
            }
            TYPE_TAG_UPDATE -> {
                val activity = payload as TagManageActivity
                // While the adapter is null, the tag list is not pushed.
                activity.adapter?.update(activity.viewModel.tags)
            }
            else -> {
                // This branch handles every kind without its own case, including any number
                // outside 0 to 28.
                val capture = payload as androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwww_2
                androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(capture.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            }
        }
    }

    /**
     * The kinds are numbered 0 to 28 with no gaps, and each constant matches one branch of run().
     */
    private companion object {
        private const val TYPE_EXECUTE = 0
        private const val TYPE_RELEASE = 1
        private const val TYPE_RETHROW = 2
        private const val TYPE_REMOVE_VIEW = 3
        private const val TYPE_RECREATE = 4
        private const val TYPE_DELIVER_NULL = 5
        private const val TYPE_DISPATCH_PENDING = 6
        private const val TYPE_CANCEL_FUTURE = 7
        private const val TYPE_SHUTDOWN_EXECUTOR = 8
        private const val TYPE_REQUEST_CANCELED = 9
        private const val TYPE_EXECUTE_TASK = 10
        private const val TYPE_PHOTO_SAVED = 11
        private const val TYPE_HANDLER_QUIT = 12
        private const val TYPE_CLOSE_READER = 13
        private const val TYPE_CAPTURE_CANCEL = 14
        private const val TYPE_SURFACE_RELEASE = 15
        private const val TYPE_FINISH_TASK = 16
        private const val TYPE_CAMERA_IMPL = 17
        private const val TYPE_SESSION_ERROR = 18
        private const val TYPE_REOPEN_CHECK = 19
        private const val TYPE_RELEASE_SESSION = 20
        private const val TYPE_NOTIFY_OBSERVERS = 21
        private const val TYPE_NOTIFY_OBSERVER = 22
        private const val TYPE_CLOSE_SESSION = 23
        private const val TYPE_STOP_CONTROL = 24
        private const val TYPE_RUN_DEFERRED = 25
        private const val TYPE_DIALOG = 26
        private const val TYPE_DOTVIEW_INVALIDATE = 27
        private const val TYPE_TAG_UPDATE = 28
    }
}
