/*
 * Turns a long press on a card's drag handle into a drag session and forwards the pointer's
 * movement to it until release. For each gesture it checks the gating lambdas, picks the touched
 * handle, waits out the long-press timeout inside touch slop, then begins a session. The session
 * id from the begin callback is passed to every later update and finish call. An auto-scroll loop
 * runs alongside the session and is cancelled when it ends. Each latest* lambda is read at the
 * moment of use, so every check sees current values.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Compose 拖拽入口手势协调器。
 *
 * 长按手柄进入拖拽、全局指针更新、离开或释放收尾手势事务。
 */
class DragGestureHandler(
    private val pointerInput: PointerInputScope,
    private val geometryRegistry: GeometryIndex,
    private val viewConfiguration: ViewConfiguration,
    private val latestCanStartDrag: () -> Boolean,
    private val latestOrganizerRootBounds: () -> Rect,
    private val latestBottomOverlayTopRootY: () -> Float?,
    private val latestVisibleItemIds: () -> Set<Long>,
    private val latestBeginDrag: () -> (Long, Offset) -> Long?,
    private val latestAutoScrollLoop: () -> (suspend (Long) -> Unit),
    private val latestFinishDrag: () -> (Long, Boolean) -> Unit,
    private val latestUpdateDrag: () -> (Long, Offset) -> Unit
) {
    /**
     * 监听卡片手柄上的长按拖拽指针事件，并把 Compose 手势转换成拖拽会话命令。
     */
    suspend fun invoke(scope: CoroutineScope) {
        // awaitEachGesture reruns the block for every new gesture, so each gesture gets a fresh
        // DragGestureCoroutine and no state carries over.
        pointerInput.awaitEachGesture {
            // DragGestureCoroutine 维护长按、拖拽和自动滚动的临时状态。
            with(DragGestureCoroutine(scope)) {
                invoke()
            }
        }
    }

    private inner class DragGestureCoroutine(
        private val scope: CoroutineScope
    ) {
        suspend fun AwaitPointerEventScope.invoke() {
            // Listening in the Initial pass with requireUnconsumed = false sees the down before
            // children handle it, even if something already consumed it.
            val down = awaitFirstDown(
                requireUnconsumed = false,
                pass = PointerEventPass.Initial
            )
            if (!latestCanStartDrag()) return
            val organizerBounds = latestOrganizerRootBounds()
            // Rect.Zero is treated as "bounds not measured yet", so no drag can start.
            if (organizerBounds == Rect.Zero) return
            // Converts the local touch point into organizer root coordinates, e.g. topLeft (0,
            // 100) plus down (20, 30) gives (20, 130).
            val organizerPosition = organizerBounds.topLeft + down.position
            // Touches at or below the bottom overlay's top edge are ignored; a null edge means
            // there is no overlay to check.
            if (latestBottomOverlayTopRootY()?.let { organizerPosition.y >= it } == true) return
            val eligibleIds = latestVisibleItemIds()
            // Among visible items whose handle is shown and contains the point, the handle with
            // the nearest center wins; requireNotNull holds because the filter already demanded
            // non-null bounds.
            val handleRegistration = geometryRegistry.registrations.entries
                .asSequence()
                .filter { (itemId, registration) ->
                    itemId in eligibleIds &&
                        registration.dragHandleVisible &&
                        registration.handleBounds?.contains(organizerPosition) == true
                }
                .minByOrNull { (_, registration) ->
                    (requireNotNull(registration.handleBounds).center - organizerPosition).getDistance()
                }
                ?.key ?: return
            var dragCancelled = false
            var longPressPosition = down.position
            // Reaching the timeout without a break means the long press succeeded. Lifting the
            // finger, losing the pointer or moving past touchSlop cancels it, e.g. slop 8 and a
            // move of (6, 6) gives a distance of about 8.49.
            withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                while (true) {
                    val change = awaitPointerEvent(PointerEventPass.Initial).changes
                        .firstOrNull { it.id == down.id }
                    if (
                        change == null ||
                        !change.pressed ||
                        (change.position - down.position).getDistance() >
                        viewConfiguration.touchSlop
                    ) {
                        dragCancelled = true
                        break
                    }
                    longPressPosition = change.position
                }
            }
            // Conditions are checked again because they may have changed during the long-press
            // wait.
            if (dragCancelled || !latestCanStartDrag()) return
            val latestOrganizerBounds = latestOrganizerRootBounds()
            if (latestOrganizerBounds == Rect.Zero) return
            val currentOrganizerPosition = latestOrganizerBounds.topLeft + longPressPosition
            if (latestBottomOverlayTopRootY()?.let { currentOrganizerPosition.y >= it } == true) return
            // A null session id means the begin callback refused the drag.
            val sessionId = latestBeginDrag()(handleRegistration, currentOrganizerPosition) ?: return
            // Auto-scroll runs in the outer scope because this pointer scope stays suspended
            // waiting for events.
            val autoScrollJob = scope.launch {
                latestAutoScrollLoop()(sessionId)
            }
            var dragFinished = false
            try {
                // 全局拖拽会话开始后持续消费指针事件，同时维护自动滚动任务。
                while (true) {
                    val change = awaitPointerEvent(PointerEventPass.Initial).changes
                        .firstOrNull { it.id == down.id }
                    // The tracked pointer vanished from the event, so the session ends as not
                    // completed.
                    if (change == null) {
                        latestFinishDrag()(sessionId, false)
                        dragFinished = true
                        break
                    }
                    val updatedOrganizerBounds = latestOrganizerRootBounds()
                    // While bounds are unknown the update is skipped, but the change is still
                    // consumed.
                    if (updatedOrganizerBounds != Rect.Zero) {
                        latestUpdateDrag()(
                            sessionId,
                            updatedOrganizerBounds.topLeft + change.position
                        )
                    }
                    change.consume()
                    if (!change.pressed) {
                        // Release ends the session as completed.
                        latestFinishDrag()(sessionId, true)
                        dragFinished = true
                        break
                    }
                }
            } finally {
                // The finally block runs on normal exit and on cancellation, so the auto-scroll
                // job never outlives the session.
                autoScrollJob.cancel()
                // 异常中断时仍按未完成收尾拖拽会话。
                if (!dragFinished) {
                    latestFinishDrag()(sessionId, false)
                }
            }
        }

    }

}
