package haptics

import android.view.View

/** A haptic pulse of a [android.view.HapticFeedbackConstants] type (the mosaic canvas's zoom limit). */
interface Haptics {
    fun perform(type: Int)
}

/** [Haptics] through the platform's feedback on [view]. */
class PlatformHaptics(private val view: View) : Haptics {
    override fun perform(type: Int) {
        view.performHapticFeedback(type)
    }
}
