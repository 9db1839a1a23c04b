/*
 * Records, for each pointer gesture, how far the pointer moved from its first press to the event
 * in which every pointer is lifted. The outer lambda passes the inner one to awaitEachGesture,
 * which runs it once per gesture. The inner lambda writes into a field of the shared state object,
 * first at the press and again at the release.
 */
package androidx.compose.foundation.pager

import androidx.collection.HashAndStringSteps
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.CoroutineScope

class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    internal val pointerInputScope: PointerInputScope,
    internal val state: Kkkkkkkkkkkkkkkkkkkkkkkkk_2,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        pointerInputScope.awaitEachGesture(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(state))
    }

    class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        internal val state: Kkkkkkkkkkkkkkkkkkkkkkkkk_2,
    ) : suspend AwaitPointerEventScope.() -> Unit {

        override suspend fun invoke(scope: AwaitPointerEventScope) {
            // The Initial pass with requireUnconsumed false sees the press before child handlers
            // do, and also sees presses a child has already consumed.
            val down = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            // Resets the stored difference before the new gesture is tracked.
            HashAndStringSteps.Wwwwwwwwwwww(Offset.Zero, state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            var up: PointerInputChange? = null
            // Waits until every pointer of an event has been released.
            while (up == null) {
                val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                // With two fingers down, lifting only one of them leaves the loop waiting.
                if (event.changes.all { it.changedToUp() }) {
                    // A press at (100, 200) released at (40, 210) stores a difference of (-60,
                    // 10).
                    up = event.changes[0]
                }
            }
            // Stores how far the pointer moved between press and release.
            HashAndStringSteps.Wwwwwwwwwwww(
                up.position - down.position,
                state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
        }
    }
}
