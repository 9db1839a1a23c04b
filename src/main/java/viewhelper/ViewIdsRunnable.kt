package viewhelper

import android.app.Activity
import android.view.View

/**
 * A step the reading plan editor posts on each of its input views with four view ids (the editor
 * builds index 22 only). Neither the editor nor the code around the post shows what the step does
 * to the view with those ids, so it runs nothing.
 */
class ViewIdsRunnable(
    private val ids: Array<Int>,
    private val view: View,
    private val activity: Activity,
    private val index: Int,
) : Runnable {

    override fun run() {
        // Nothing shows a body for index 22.
    }
}
