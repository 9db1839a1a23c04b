/*
 * Runs one of many small, unrelated UI, camera, timer and server actions as a Runnable, picking
 * the action by the integer tag given at construction. Each branch casts the untyped payload to
 * the one type that branch needs, so a tag paired with the wrong payload fails with a
 * ClassCastException when run, not when built. Apart from the two constructor fields, the class
 * holds no state; each branch reads and changes only the object it was handed. Any tag not matched
 * from 0 to 28, negative ones included, falls through to the final branch, which expects a
 * PersonalContainerFragment.
 */
package androidx.camera.core.impl

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button

import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.text.input.Wwwww_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Illllllllllll_2

import cn.bingoogolapple.qrcode.core.QRCodeView

import callback.ServiceCallback
import com.lorrovik.App
import com.lorrovik.common.helper.ReadTimer
import com.lorrovik.common.helper.TimerState
import com.lorrovik.common.utils.DrawableUtils
import com.lorrovik.common.utils.NetworkUtils
import com.lorrovik.solnoro.mvp.presenter.data.PresenterAction
import com.lorrovik.solnoro.service.NetworkUnavailableEvent
import com.lorrovik.solnoro.service.RegisterCallback
import com.lorrovik.solnoro.service.RegisterTask
import com.lorrovik.solnoro.service.ServerAddressChangedEvent
import com.lorrovik.solnoro.service.ServerPreparingEvent
import com.lorrovik.solnoro.service.ServerState
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.service.WidgetToActivityDataService
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.ui.book.adapter.BookCoverListAdapter
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity
import com.lorrovik.solnoro.ui.common.activity.BarCodeScanActivity
import com.lorrovik.solnoro.ui.common.widget.CloudBackupStateView
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.PageContentPollCoroutine
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

import fileutil.FileHelper
import kotlin.jvm.internal.Ref
import network.NetworkMonitor
import stream.StreamHelper

import java.io.ByteArrayInputStream
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Semaphore

/**
 * Illlllllllll is the action tag that run switches on, and Illllllllll is that action's payload;
 * both are fixed for the object's whole life.
 */
class Wwwwwwwwwwwwww_2(@JvmField val Illlllllllll: Int, @JvmField val Illllllllll: Any?) : Runnable {
    /**
     * The string argument is ignored; this constructor always builds a tag-1 runnable whose
     * payload is the given surface, which may be null, so run would then fail on the cast.
     */
    constructor(s: String, surface: DeferrableSurface?) : this(1, surface) {
    }

    override fun run() {
        // The payload is read once into a local, and every branch below casts it to its own type.
        val payload = Illllllllll
        when (Illlllllllll) {
            0 -> {
                val request = payload as Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww_2
                // The call with false is made only while the request's state is still
                // PENDING_OPEN; in any other state this branch does nothing.
                if (request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllll == Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww_2.PENDING_OPEN) {
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww(false)
                }
                return
            }

            1 -> {
                val surface = payload as DeferrableSurface
                try {
                    // get() blocks this thread until the surface's pending result is ready, so the
                    // static counter below is only decremented once that wait ends normally.
                    surface.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get()
                    DeferrableSurface.Wwwwwwwwwwwwwwwwwwwwwwwww.decrementAndGet()
                    DeferrableSurface.Wwwwwwwwwwwwwwwwwwwwwwwwww.get()
                    surface.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                } catch (e: Exception) {
                    surface.toString()
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(
                        "DeferrableSurface"
                    )
                    // The closed flag and use count are read while holding the surface's lock, so
                    // the message shows one consistent snapshot; the exception is thrown out of
                    // run to whatever thread executes it.
                    synchronized(surface.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        val format = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface,
                            surface.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            surface.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3
                        )
                        throw IllegalArgumentException(format, e)
                    }
                }
                return
            }

            2 -> {
                val timeoutConfiguredFuture =
                    payload as Wwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                // The payload is cancelled with the argument true; nothing else happens in this
                // branch.
                timeoutConfiguredFuture.cancel(true)
                return
            }

            3 -> {
                val briefScope =
                    payload as androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                    briefScope
                )
                return
            }

            4 -> {
                RippleHostView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    payload as RippleHostView
                )
                return
            }

            5 -> {
                val inputService = payload as androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkkkkkkkk_2
                val imeController = inputService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                inputService.Wwwwwwwwwwwwwwwwwwwww = null
                val inputConnectionWrapper =
                    inputService.Wwwwwwwwwwwwwwwwwwwwww
                val hostView: View = inputService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // When the host view lacks focus and some other view in the same window holds
                // focus and reports itself as a text editor, the queued commands are passed to the
                // wrapper call and the branch returns without touching the input method.
                if (!hostView.isFocused) {
                    val focusedChild = hostView.rootView.findFocus()
                    if (focusedChild != null && focusedChild.onCheckIsTextEditor()) {
                        inputConnectionWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        return
                    }
                }
                // Both refs start holding null, so each acts as a three-state value: null means no
                // command in the queue set it, while true or false come from StartInput,
                // StopInput, ShowKeyboard or HideKeyboard.
                var needRestart: Ref.ObjectRef<Boolean?> = Ref.ObjectRef()
                var needShow: Ref.ObjectRef<Boolean?> = Ref.ObjectRef()

                val commands = inputConnectionWrapper.Illlllllllll
                val size = inputConnectionWrapper.Illlllllll
                // Commands are folded in queue order, so the last relevant one wins. For example
                // [StartInput, HideKeyboard] gives restart true and show false; [StopInput,
                // ShowKeyboard] gives restart false and show false; a lone [ShowKeyboard] gives
                // restart null and show true.
                for (i in 0 until size) {
                    val command = commands[i] as Wwwww_2
                    when (command) {
                        Wwwww_2.StartInput -> {
                            needShow.element = true
                            needRestart.element = needShow.element
                        }

                        Wwwww_2.StopInput -> {
                            needShow.element = false
                            needRestart.element = needShow.element
                        }

                        Wwwww_2.ShowKeyboard, Wwwww_2.HideKeyboard -> {
                            // A show or hide request counts only while needRestart is not false,
                            // so after a StopInput later keyboard requests in the same batch are
                            // ignored.
                            if (needRestart.element != false) {
                                needShow.element = command === Wwwww_2.ShowKeyboard
                            }
                        }
                    }
                }
                // The wrapper gets the same call as on the early-exit path, made only after every
                // queued command has been read.
                inputConnectionWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // When input starts, the restart comes before the keyboard is shown, so the
                // keyboard attaches to the restarted input.
                if (needRestart.element == true) {
                    val inputMethodManager: InputMethodManager =
                        imeController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            .value
                    inputMethodManager.restartInput(imeController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                }
                val show: Boolean? = needShow.element
                // A null show value means no queued command asked for a change, so the keyboard is
                // neither shown nor hidden.
                if (show != null) {
                    if (show) {
                        (imeController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll as Ssss.Kkkkkkkkkkkkkkkkkkkkkkk)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    } else {
                        (imeController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll as Ssss.Kkkkkkkkkkkkkkkkkkkkkkk)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    }
                }
                // When input stops, the restart comes only after the hide call above, which is the
                // opposite order from the start case.
                if (needRestart.element == false) {
                    val inputMethodManager: InputMethodManager =
                        imeController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            .value
                    inputMethodManager.restartInput(imeController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                }
                return
            }

            6 -> {
                val drawerLayout = payload as DrawerLayout
                // The drawer layout gets one call with false; nothing else happens in this branch.
                drawerLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                return
            }

            7 -> {
                val closeTask =
                    payload as androidx.drawerlayout.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val drawerLayout: DrawerLayout = closeTask.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val edgeSize: Int = closeTask.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww
                val gravity: Int = closeTask.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // This branch treats gravity 3 as the left edge and everything else as the right
                // edge, and it asks the layout for the drawer with gravity 3 or 5 to match.
                val isLeftEdge = gravity == 3
                var drawerOpenedWidth = 0
                val drawerView: View?
                var peekDistance: Int
                if (isLeftEdge) {
                    drawerView = drawerLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(3)
                    if (drawerView != null) {
                        drawerOpenedWidth = -drawerView.width
                    }
                    // For the left edge the peek position is the edge size minus the drawer width.
                    // For example, a 300-pixel drawer with a 20-pixel edge gives -280, so a closed
                    // drawer at left -300 is 20 pixels short of peeking.
                    peekDistance = edgeSize + drawerOpenedWidth
                } else {
                    drawerView = drawerLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(5)
                    // For the right edge the peek position is measured from the layout's right
                    // side. For example, a 1080-pixel layout with a 20-pixel edge gives 1060, and
                    // a closed drawer at left 1080 lies beyond it.
                    peekDistance = drawerLayout.width - edgeSize
                }
                // The drawer moves only when it lies further out than the peek position on its own
                // side and the layout call on it returns 0; a drawer already at or inside the peek
                // position is left where it is.
                if (drawerView != null && ((isLeftEdge && drawerView.left < peekDistance) ||
                            (!isLeftEdge && drawerView.left > peekDistance)) && drawerLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                        drawerView
                    ) == 0
                ) {
                    val lp =
                        drawerView.layoutParams as androidx.drawerlayout.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                    // The helper slides the drawer to the peek left position and keeps its current
                    // top, and invalidating the layout then makes it redraw.
                    closeTask.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwww(
                        drawerView, peekDistance, drawerView.top
                    )
                    lp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = true
                    drawerLayout.invalidate()
                    // The drawer on the opposite edge
                    val toCapture = drawerLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        if (gravity == 3) 5 else 3
                    )
                    toCapture?.let { drawerLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(it) }
                    // The flag IIl guards the cancel broadcast, so every child gets a single
                    // ACTION_CANCEL per run only while the flag is false; setting it afterwards
                    // stops repeat runs from sending it again.
                    if (!drawerLayout.IIl) {
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(
                            now,
                            now,
                            MotionEvent.ACTION_CANCEL,
                            0f,
                            0f,
                            0
                        )
                        val childCount: Int = drawerLayout.childCount
                        for (i in 0 until childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        // The pooled event is recycled only after all children have received it,
                        // because dispatchTouchEvent uses it synchronously.
                        cancelEvent.recycle()
                        drawerLayout.IIl = true
                    }
                }
                return
            }

            8 -> {
                val action = payload as Ref.ObjectRef<*>
                // The ref's element is read when the runnable runs, not when it is built, so the
                // function can be set or replaced later; a null element means nothing is invoked.
                val function0 = action.element as Function0<*>?
                if (function0 != null) {
                    function0.invoke()
                }
                return
            }

            9 -> {
                val transition =
                    payload as androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // The static call with 2 comes first, and then every element of the transition's
                // collection gets the same method call with this transition.
                androidx.fragment.app.Illlllllllllllllllllllllllll_2.Kkkkkkkkkkkkkkkkkkkk(2)
                val iterator: MutableIterator<*> = transition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.iterator()
                while (iterator.hasNext()) {
                    val result =
                        iterator.next() as androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwww
                    result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transition)
                }
                return
            }

            10 -> {
                // The view list is handed on together with the constant 4; this branch does
                // nothing else.
                Illllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    payload as ArrayList<View>, 4
                )
                return
            }

            11 -> {
                val set =
                    payload as androidx.fragment.app.Illlllllllllllllllllllllllll_2
                for (item in set.Wwwwwwwwwwwwwwwwwwww as ArrayList<Uuuuuuuuuu.Wwwwwwwwwwwwwwwwwwwwwww>) {
                    item.javaClass
                }
                return
            }

            12 -> {
                val fragment: TagManageFragment =
                    payload as TagManageFragment
                // Clearing isBusy is the fragment's only change here.
                fragment.isBusy = false
                return
            }

            13 -> {
                // The byte stream is handed to StreamHelper.consume; this branch does nothing
                // else.
                StreamHelper.consume(
                    payload as ByteArrayInputStream
                )
                return
            }

            14 -> {
                val lottieDrawable = payload as com.airbnb.lottie.Wwwwwwwwwww_2
                val semaphore: Semaphore = lottieDrawable.QQOOOOOOOOO
                val callback = lottieDrawable.IIlllll
                // The callback runs only when it is set. It is called between semaphore acquire
                // and release, and the release in finally also runs when the wait is interrupted.
                if (callback != null) {
                    try {
                        semaphore.acquire()
                        callback.Wwwwwwwwwwwwwwwwww(lottieDrawable.Illllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
                return
            }

            15 -> {
                val drawable = payload as com.airbnb.lottie.Wwwww_2
                drawable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                return
            }

            16 -> {
                val readTimer = payload as ReadTimer
                try {
                    // The whole check runs while holding the timer's own lock, and the return
                    // inside it leaves run at once when the timer is not RUNNING.
                    synchronized((readTimer)) {
                        if (readTimer.state != TimerState.RUNNING) return
                        val elapsed: Long = readTimer.getElapsedSeconds()
                        // A tick is reported only when elapsed reaches at least maxSeconds, and
                        // maxSeconds is then raised to it, so a reading lower than an earlier one
                        // is never reported.
                        if (elapsed >= readTimer.maxSeconds) {
                            readTimer.maxSeconds = elapsed
                            // When baseSeconds is 0 only a tick is reported; any other value also
                            // works out the remaining countdown.
                            if (readTimer.baseSeconds != 0L) {
                                val countDown: Long = readTimer.baseSeconds - elapsed
                                val service: WidgetToActivityDataService? =
                                    readTimer.service
                                service?.onTimerTick(
                                    readTimer.state,
                                    elapsed,
                                    readTimer.startTime
                                )
                                // For example, with baseSeconds 600 and elapsed 600 the countdown
                                // is 0, so the timer moves to STOP, maxSeconds is capped at 600,
                                // listeners hear of the state change, and shutdownNow ends the
                                // executor that drives these ticks.
                                if (countDown <= 0L) {
                                    readTimer.state = TimerState.STOP
                                    readTimer.maxSeconds = readTimer.baseSeconds
                                    val service2: WidgetToActivityDataService? =
                                        readTimer.service
                                    service2?.onTimerStateChanged(
                                        readTimer.state,
                                        readTimer.maxSeconds,
                                        readTimer.startTime
                                    )
                                    readTimer.executor.shutdownNow()
                                }
                            } else {
                                val service: WidgetToActivityDataService? =
                                    readTimer.service
                                service?.onTimerTick(
                                    readTimer.state,
                                    elapsed,
                                    readTimer.startTime
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                return
            }

            17 -> {
                val fileDir = payload as File
                // runCatching keeps any failure from FileHelper.process inside this branch, so it
                // never reaches the executing thread.
                val result = runCatching { FileHelper.process(fileDir) }
                if (result.exceptionOrNull() != null) {
                    fileDir.name
                }
                return
            }

            18 -> {
                val service = payload as WebServerService
                // A released service is left alone; every later step runs only while isReleased is
                // false.
                if (!service.isReleased) {
                    val localIp: String? = NetworkUtils.getLocalIpAddress(service)
                    // With no local IP, an idle server only has its stored addresses cleared,
                    // while a running or starting one is stopped; either way the unavailable event
                    // is posted and the state becomes WAITING.
                    if (localIp == null) {
                        if (!service.isRunning && !service.isStarting) {
                            service.remoteUrl = null
                            service.localUrl = null
                            service.localIp = null
                        } else {
                            service.stopServer()
                        }
                        WebServerService.postEvent(NetworkUnavailableEvent.INSTANCE)
                        service.updateState(ServerState.WAITING)
                    } else {
                        // The local address is built as http, then the IP, a colon and the server
                        // port.
                        val newUrl: String = "http://" + localIp + ":" + WebServerService.getServerPort()
                        val running = service.isRunning
                        if (!running && !service.isStarting) {
                            service.remoteUrl = null
                            service.localUrl = newUrl
                            service.localIp = localIp
                            WebServerService.postEvent(ServerPreparingEvent.INSTANCE)
                            service.updateState(ServerState.PREPARING)
                            // isStarting is set before the monitor is wired up, so another run of
                            // this branch sees a start in progress and does not begin a second
                            // one.
                            service.isStarting = true
                            try {
                                val monitor = NetworkMonitor.Companion.getInstance(
                                    App.Companion.getAppContext()
                                ) as NetworkMonitor
                                val closeReceiver = PresenterAction(7, service)
                                val openReceiver = ServiceCallback(24, service)
                                monitor.onAvailable = closeReceiver
                                monitor.onUnavailable = openReceiver
                                val receiver = monitor.receiver
                                // When the receiver is already registered, the available action is
                                // invoked directly rather than waiting for a new network callback;
                                // any exception goes to onServerError.
                                if (!receiver.isRegistered) {
                                    receiver.register()
                                } else {
                                    closeReceiver.invoke()
                                }
                            } catch (e: Exception) {
                                service.onServerError(e)
                            }
                        } else if (running && (service.localIp != localIp ||
                                    service.remoteUrl == null ||
                                    freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(
                                        service.tokenTime,
                                        service.tokenValidity
                                    ))
                        ) {
                            val newPort: Int = WebServerService.getServerPort()
                            val tokenTime: Long = service.tokenTime
                            val oldIp: String? = service.lastIp
                            val oldTokenTime: Long? = service.lastTokenTime
                            // The request is sent only when the IP or token time differs from the
                            // last one submitted, so repeated runs with the same values do not
                            // send duplicates.
                            if (oldIp != localIp || oldTokenTime == null || oldTokenTime != tokenTime) {
                                val useLocal: Boolean =
                                    freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(
                                        tokenTime,
                                        service.tokenValidity
                                    )
                                val callback = RegisterCallback(
                                    service,
                                    tokenTime,
                                    localIp,
                                    newPort,
                                    1
                                )
                                // requestId is incremented, and lastIp and lastTokenTime are
                                // recorded before the task is queued, so a run that follows at
                                // once already sees these values.
                                val id: Int = ++service.requestId
                                service.lastIp = localIp
                                service.lastTokenTime = tokenTime
                                service.executor.execute(
                                    RegisterTask(
                                        service,
                                        localIp,
                                        newPort,
                                        useLocal,
                                        id,
                                        callback
                                    )
                                )
                            }
                        } else if (service.isRunning && service.localUrl != newUrl) {
                            // This branch is reached only when the IP and token checks above did
                            // not fire, so the stored IP matches and the new address differs only
                            // through the port.
                            service.localUrl = newUrl
                            val remoteUrl: String? = service.remoteUrl
                            WebServerService.postEvent(ServerAddressChangedEvent(remoteUrl, newUrl))
                            service.updateState(ServerState.RUNNING)
                        }
                    }
                }
                return
            }

            19 -> {
                val activity = payload as BatchScanActivity
                val view: QRCodeView = activity.getViewBinding().scanLayout.zxingView
                // The flag is checked again after the call, so a call that clears it skips the
                // one-shot preview callback; a failure to set that callback is ignored.
                view.Illlllll = true
                view.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                if (view.Illlllll && view.Illllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    try {
                        view.Illlllllllll.setOneShotPreviewCallback(view)
                    } catch (e: Exception) {
                    }
                }
                return
            }

            20 -> {
                val activity: SearchCoverActivity =
                    payload as SearchCoverActivity
                val roundButton: Button =
                    activity.getBinding().confirmButton
                val adapter: BookCoverListAdapter = activity.bookCoverListAdapter
                // A selected cover gives the confirm button a filled, rounded background and one
                // text colour; with no selection the background is removed and a different text
                // colour is used.
                if (adapter.getSelectedCover() != null) {
                    roundButton.background = DrawableUtils.createRoundedDrawable(
                        activity,
                        activity.getColor(2131100607),
                        activity.getBinding().confirmButton.height.toFloat() / 2f
                    )
                    roundButton.setTextColor(activity.getColor(2131100563))
                } else {
                    roundButton.background = null
                    roundButton.setTextColor(activity.getColor(2131100764))
                }
                return
            }

            21 -> {
                val activity = payload as BatchAddChapterActivity
                // The submit view's background becomes a rounded shape whose radius is half the
                // view's current height, so this needs to run after layout.
                activity.getBinding().submitView.background =
                    DrawableUtils.createRoundedDrawable(
                        activity.mContext,
                        activity.mContext.getColor(2131100756),
                        activity.getBinding().submitView.height.toFloat() / 2f
                    )
                return
            }

            22 -> {
                val activity = payload as BarCodeScanActivity
                val view: QRCodeView = activity.getScanBinding().scanLayout.zxingView
                view.Illlllll = true
                view.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // As in the batch-scan branch, the preview callback is set only if the flag is
                // still true after the call, and any failure in setting it is ignored.
                if (view.Illlllll && view.Illllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    try {
                        view.Illlllllllll.setOneShotPreviewCallback(view)
                    } catch (e: Exception) {
                    }
                }
                return
            }

            23 -> {
                val stateView: CloudBackupStateView =
                    payload as CloudBackupStateView
                // refreshState is the only call made on the backup state view.
                stateView.refreshState()
                return
            }

            24 -> {
                val activity = payload as ImportSSFActivity
                // The import button's text is made fake-bold through its paint, and its background
                // is set to a rounded shape sized from its current height.
                activity.getBinding()
                    .importButton
                    .paint
                    .setFakeBoldText(true)
                activity.getBinding()
                    .importButton
                    .background = DrawableUtils.createRoundedDrawable(
                    activity.mContext,
                    activity.mContext.getColor(2131099769),
                    activity
                        .getBinding()
                        .importButton
                        .height.toFloat() / 2f
                )
                return
            }

            25 -> {
                val activity = payload as BookBatchExportActivity
                // cornerRadius takes an integer half of the height, so a 45-pixel button gets a
                // radius of 22.
                activity.getViewBinding()
                    .exportButton
                    .cornerRadius =
                    activity.getViewBinding().exportButton.height / 2
                return
            }

            26 -> {
                val activity = payload as NoteBatchExportActivity
                // The same half-height integer radius is applied to the note batch export button.
                activity.getViewBinding()
                    .exportButton
                    .cornerRadius =
                    activity.getViewBinding().exportButton.height / 2
                return
            }

            27 -> {
                val activity = payload as NoteExportActivity
                // The same half-height integer radius is applied to the single note export button.
                activity.getViewBinding()
                    .exportButton
                    .cornerRadius =
                    activity.getViewBinding().exportButton.height / 2
                return
            }

            28 -> {
                // The poll coroutine is started for the given auth activity; this branch only
                // launches it.
                PageContentPollCoroutine.launch(
                    payload as WeReadImportAuthActivity
                )
                return
            }

            else -> {
                val fragment: PersonalContainerFragment =
                    payload as PersonalContainerFragment
                // The badge gets a rounded background whose radius is half its current height,
                // using the fragment's attached context for both the colour and the drawable.
                fragment.getContainerBinding()
                    .badgeView
                    .background =
                    DrawableUtils.createRoundedDrawable(
                        fragment.attachedContext,
                        fragment.attachedContext.getColor(2131100410),
                        fragment.getContainerBinding().badgeView.height.toFloat() / 2f
                    )
                return
            }
        }
    }

}
