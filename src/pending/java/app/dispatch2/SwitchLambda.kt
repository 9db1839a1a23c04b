/*
 * SwitchLambda is a single one-argument function whose behaviour is chosen by an integer tag fixed
 * at construction. The tag picks a branch, `firstArg` supplies the object that branch works on,
 * and `p1` is the argument passed to each call. Every branch casts `firstArg`, and often `p1`, to
 * the type it expects, so a tag paired with the wrong object fails with a ClassCastException when
 * invoked. Side-effect-only branches end in an explicit Unit so callers get Unit rather than
 * whatever the last call returned; the others return a computed value.
 */
package app.dispatch2

import android.content.Context

import androidx.compose.animation.core.Illlllllllll_2
import androidx.compose.animation.core.Illlllllllllll_2
import androidx.compose.foundation.gestures.Ooooooo_2
import androidx.compose.runtime.IIl_2
import androidx.compose.runtime.Ill_2
import androidx.compose.runtime.O000000_2
import androidx.compose.runtime.OO00000000_2

import animation.PressStateListAnimator
import callbacks.CallbackDispatcher
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.common.utils.showLongToast
import com.lorrovik.solnoro.ui.SplashActivity
import com.lorrovik.solnoro.ui.compose.components.ClampedOffsetState
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollEffectState
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollScrollState
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.HeaderClickListener
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCalendarHeaderHost
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCalendarHeaderTouchBridgeLayout
import listeners.ViewClickListener
import app.book.entity.UserSettings

import kotlinx.coroutines.CancellationException

/**
 * `arity` only selects a branch and `firstArg` is the object that branch captures; both are
 * read-only, so an instance performs the same operation on every call.
 */
class SwitchLambda(@JvmField val arity: Int, @JvmField val firstArg: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> run {
            // Tag 0 hands the captured controller and the incoming list to the companion
            // `updateStacks`; `p1` must be a List or the cast fails.
            val controller = firstArg as ActivityStackController
            val fragments = p1 as List<*>
            ActivityStackController.updateStacks(controller, fragments)
            Unit
        }
        1 -> run {
            val resolver = firstArg as IIl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val request = p1 as IIl.Wwwwwwwwwwwwww_2
            // Tag 1 builds a new request that copies four fields of the incoming one but passes
            // null as the first constructor argument, gives it to the resolver, and returns
            // `Illlllllllll` of the result.
            resolver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                IIl.Wwwwwwwwwwwwww_2(
                    null,
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
            ).Illlllllllll
        }
        2 -> run {
            val owner = (firstArg as Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2).Illlllllll
            // Tag 2 returns true when the captured object's `Illlllllll` is null, otherwise
            // whatever that owner returns for `p1`.
            if (owner != null) owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1) else true
        }
        3 -> {
            val animation = firstArg as Illlllllllllll_2
            // The same two-argument constructor is used with tag 0 here, and with 1, 3, 4 and 5 in
            // later branches, each wrapping a different captured object; `p1` is ignored.
            Illlllllllll_2(0, animation)
        }
        4 -> run {
            val name = firstArg as String
            val it = p1 as androidx.compose.ui.semantics.Kkkkkkk_2
            // Tag 4 applies two calls to the incoming receiver, the first with the captured name
            // and the second with the constant 5.
            androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(it, name)
            androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(it, 5)
            Unit
        }
        5 -> {
            val node = firstArg as androidx.compose.ui.node.Kkkkkkkkkk_2
            node.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            Unit
        }
        6 -> run {
            val layout = firstArg as Ooooooo_2
            val constraints = p1 as Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            // Tag 6 combines two values from the captured layout with one value from `p1` and
            // wraps the result in the same type as `p1`.
            val value2 = layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                layout.Wwwwwwwwwwwwwwwwwwwwwwww,
                constraints.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                layout.Wwwwwwwwwwwwwwwwwwwwwwwww
            )
            Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(value2)
        }
        7 -> run {
            val scope = firstArg as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwww_2
            val index = p1 as Int
            // Tag 7 passes the index together with the scope's own `Illllllll` value.
            scope.Wwwwwwwwwwwwwwwwwwwwwwwwww(index, scope.Illllllll)
        }
        8 -> run {
            val scope = firstArg as androidx.compose.foundation.lazy.grid.Wwwwwwwww_2
            val column = p1 as Int
            scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(column)
        }
        9 -> run {
            val body = firstArg as androidx.compose.foundation.lazy.layout.Kkkkkkkkkkkkkk_2
            Illlllllllll_2(1, body)
        }
        10 -> run {
            val arg = firstArg as androidx.compose.foundation.lazy.layout.Kk
            Illlllllllll_2(3, arg)
        }
        11 -> run {
            // Tag 11 behaves like tag 2, except that the captured object itself may be null and
            // then true is returned.
            val owner = firstArg as Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2?
            if (owner != null) owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1) else true
        }
        12 -> run {
            val awaiter = firstArg as androidx.compose.runtime.Wwwwwwwwwwwwwwww_2
            awaiter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1)
            Unit
        }
        13 -> {
            val recomposer = firstArg as O000000_2
            val throwable = p1 as Throwable
            // Tag 13 wraps the incoming throwable as the cause of a CancellationException. Under
            // the recomposer's lock, if a runner job exists, the state moves to ShuttingDown and
            // the job is cancelled with that cause. A completion handler carrying the recomposer
            // and the original throwable then finishes the shutdown. With no job there is nothing
            // to wait for, so the cause is stored and the state goes straight to ShutDown.
            val cause = CancellationException("Recomposer effect job completed", throwable)
            synchronized(recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                val runnerJob = recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if (runnerJob != null) {
                    recomposer.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww(IIl_2.ShuttingDown)
                    runnerJob.cancel(cause)
                    recomposer.Wwwwwwwwwwwwwwwww = null
                    runnerJob.invokeOnCompletion(
                        androidx.compose.foundation.text.selection.EntityInsertBlock(6, recomposer, throwable)
                    )
                } else {
                    recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = cause
                    recomposer.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww(IIl_2.ShutDown)
                }
            }
            Unit
        }
        14 -> {
            val channel = firstArg as OO00000000_2
            val value = p1
            // Tag 14: `!!` throws if `Illllll` is unset. The field is then read again and an error
            // is reported if it no longer matches the first read.
            val scope = channel.Illllll!!
            if (channel.Illllll != scope) {
                Ill_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
            val workingSet = channel.Illlllll
            val soleWatchedObject = channel.Illlllllll
            // The first value goes into the single slot. A second value creates a set holding both
            // and clears the slot. The third and later values are added to that set. Once the set
            // exists, a non-null slot is reported as an error.
            if (workingSet == null) {
                if (soleWatchedObject == null) {
                    channel.Illlllllll = value
                } else {
                    // A second watched object switches from the single slot to a set
                    val workingWatchSet = androidx.collection.Kkkkkkkkkkk_2<Any?>()
                    workingWatchSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(soleWatchedObject)
                    workingWatchSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value)
                    channel.Illlllll = workingWatchSet
                    channel.Illlllllll = null
                }
            } else {
                if (soleWatchedObject != null) {
                    Ill_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                }
                workingSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value)
            }
            Unit
        }
        15 -> run {
            // Tag 15 runs the captured block on `p1`. Under the global lock it replaces the shared
            // global field with the result of combining it with a value taken from the block's
            // result. The block's result is returned.
            val block = firstArg as (androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwww_2) -> Any?
            val value = block(p1 as androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwww_2) as androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
            synchronized(androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww =
                    androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value.Wwwwwwwwwwwwwwwwwwwwwwwwwwww())
            }
            value
        }
        16 -> {
            val snapshotMutableState = firstArg as androidx.compose.runtime.snapshots.Wwwwwwwww_2
            val value = p1
            // Tag 16 works under the state's lock. `!!` throws if either field is null. The set is
            // created only on the first call, stored on `first` and passed with the current value
            // to another member of `first`. Later calls reuse it, and every call ends by passing
            // the new value, snapshot id, current value and set to `first`.
            synchronized(snapshotMutableState.Wwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                val first = snapshotMutableState.Wwwwwwwwwwwwwwwwwwwwwwwwww!!
                val currentValue = first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww!!
                val snapshotId = first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                var newSet = first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if (newSet == null) {
                    newSet = androidx.collection.Kkkkkkkkkkkkkkkkkkkkkk_2()
                    first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = newSet
                    first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww(currentValue, newSet)
                }
                first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value, snapshotId, currentValue, newSet)
            }
            Unit
        }
        17 -> {
            val roomDatabase = firstArg as androidx.room.Wwwwwwwwwwwww_2
            val supportDb = p1 as Xxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            // Tag 17 stores the incoming database object in a field of the captured object and
            // returns Unit; tag 18 returns the result of its call.
            roomDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = supportDb
            Unit
        }
        18 -> run {
            val roomDatabase = firstArg as androidx.room.Wwwwwwww_2
            val configuration = p1 as androidx.room.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            roomDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(configuration)
        }
        19 -> run {
            val action = firstArg as InvokeAction
            // Tag 19 ignores `p1` and runs the captured action.
            action.invoke()
            Unit
        }
        20 -> run {
            val settings = firstArg as UserSettings
            val userId = p1 as Long
            val sp = settings.preferences
            // Tag 20 writes the incoming Long under "user_id". `apply()` writes asynchronously and
            // reports no failure here.
            val editor = sp.edit()
            editor.putLong("user_id", userId)
            editor.apply()
            Unit
        }
        21 -> {
            val activity = firstArg as SplashActivity
            val throwable = p1 as Throwable
            // Tag 21 shows nothing when the throwable has no message; otherwise it converts the
            // HTML message to plain text and shows it as a long toast.
            val errorMsg = throwable.message
            if (errorMsg != null) {
                activity.context.showLongToast(errorMsg.htmlToPlainText())
            }
            Unit
        }
        22 -> run {
            val modifier = firstArg as ClampedOffsetState
            val sizeState = modifier.sizeState
            // Tag 22 reads the width from the high 32 bits of the packed size. Without a touch
            // offset, the result is x = max(width, 0) and y = 0; for a width of 300 that is 300
            // shl 32.
            val width = ((sizeState.value as O00.Wwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww shr 32).toInt()
            // Packed IntOffset: x in the high 32 bits, y in the low 32 bits
            var offset = (if (width < 0) 0 else width).toLong() shl 32
            val touch = modifier.offsetState.value as Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
            if (touch != null) {
                // With a touch offset, x and y are rebuilt from the float bits of the packed value
                // and passed through the util3 function. Each then goes to the i6 member with 0
                // and the matching size dimension, where a negative dimension is replaced by 0.
                val packedValue = touch.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val x = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllllllllll(Float.fromBits((packedValue shr 32).toInt()))
                val maxX = ((sizeState.value as O00.Wwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww shr 32).toInt()
                val clampedX = i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(x, 0, if (maxX < 0) 0 else maxX)
                val y = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllllllllll(Float.fromBits((packedValue and 0xffffffffL).toInt()))
                val maxY = ((sizeState.value as O00.Wwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww and 0xffffffffL).toInt()
                // The y half is masked with 0xffffffffL so a negative y cannot set bits in the x
                // half when the two are OR-ed together.
                offset = (clampedX.toLong() shl 32) or
                    (i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(y, 0, if (maxY < 0) 0 else maxY).toLong() and 0xffffffffL)
            }
            O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2(offset)
        }
        23 -> run {
            val overScrollEffect = firstArg as OverscrollEffectState
            Illlllllllll_2(4, overScrollEffect)
        }
        24 -> run {
            val overScrollState = firstArg as OverscrollScrollState
            Illlllllllll_2(5, overScrollState)
        }
        25 -> run {
            val v2 = firstArg as StatisticsContainerFragment
            val position = p1 as Int
            // Tag 25 stores the page only if the view model exists. `as?` yields null for any
            // other host, so the toolbar is updated only when the host is MainActivity.
            v2.statisticsViewModel?.pageIndex = position
            val activity = v2.hostActivity as? MainActivity
            activity?.updateToolbar(0)
            Unit
        }
        26 -> {
            val fragment = firstArg as TimelineCalendarHeaderHost
            val context = p1 as Context
            // Tag 26 builds the header view for the given Context and returns it. Turning off
            // `isSaveFromParentEnabled` stops the calendar view's state from being saved and
            // restored with its parent's hierarchy.
            val rootLayout = TimelineCalendarHeaderTouchBridgeLayout(context, 0)
            rootLayout.setTouchCallbacks(fragment.touchCallbacks)
            rootLayout.binding.calendarView.isSaveFromParentEnabled = false
            val binding = rootLayout.binding
            val todayButton = binding.todayButton
            todayButton.stateListAnimator = PressStateListAnimator(todayButton)
            binding.headerButton.setOnClickListener(HeaderClickListener(fragment, binding))
            binding.todayButton.setOnClickListener(ViewClickListener(fragment, binding))
            binding.backButton.setOnClickListener(
                ViewClickListener(4, fragment.headerActions.onBackClick)
            )
            binding.calendarView.apply {
                // The select and month-change listeners both capture the fragment, using tags 17
                // and 11 of their own dispatcher classes.
                setOnCalendarSelectListener(androidx.room.driver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(17, fragment))
                setOnMonthChangeListener(CallbackDispatcher(11, fragment))
            }
            rootLayout
        }
        27 -> run {
            // Tag 27 ignores `p1` and returns whatever the captured function returns.
            val x = firstArg as () -> Any?
            x()
        }
        else -> run {
            // Any tag not matched above, including negative ones, disposes the captured handle and
            // ignores `p1`.
            val handle = firstArg as un.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            handle.dispose()
            Unit
        }
    }
}
