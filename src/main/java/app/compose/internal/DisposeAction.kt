/*
 * Stops haptic feedback when the effect is disposed. Every kind takes the single else branch, so
 * first must be the helper and second the float callback, or the casts throw.
 */
package app.compose.internal

import androidx.compose.runtime.DisposableEffectResult
import com.lorrovik.solnoro.ui.read_calendar.compose.HapticFeedbackHelper
import functions.FloatCallback

class DisposeAction(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            else -> {
                val helper = first as HapticFeedbackHelper
                helper.pendingRunnable?.let {
                    helper.handler.removeCallbacks(it)
                }
                // Cleared after removal so a repeated dispose finds no runnable to remove.
                helper.pendingRunnable = null
                val vibrator = helper.vibrator
                if (vibrator != null) {
                    vibrator.cancel()
                }
                (second as FloatCallback).invoke(0.0f)
            }
        }
    }

}
