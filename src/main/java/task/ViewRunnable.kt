package task

import android.view.View

/**
 * A step run once [view] is about to draw (the reading page hands it to OneShotPreDrawListener with
 * kind 2): it runs [action].
 */
class ViewRunnable(
    @JvmField val kind: Int,
    @JvmField val view: View,
    private val action: Runnable,
) : Runnable {
    override fun run() {
        action.run()
    }
}
