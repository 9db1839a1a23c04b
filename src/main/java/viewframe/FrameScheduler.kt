package viewframe

import android.view.View

/**
 * Delivers a page's first frame: once the view is attached, [scheduleOnAttach]'s action runs on
 * the view's next frame and then its frame callback. [kind] names the caller; [started] is set
 * while a delivery waits.
 */
class FrameScheduler(val kind: Int, var started: Boolean) {

    private var view: View? = null
    private var pending: Runnable? = null
    private var attachListener: View.OnAttachStateChangeListener? = null

    fun scheduleOnAttach(view: View, action: () -> Unit, onFrame: () -> Unit) {
        cancel()
        this.view = view
        started = true
        val run = Runnable {
            pending = null
            started = false
            action()
            onFrame()
        }
        pending = run
        if (view.isAttachedToWindow) {
            view.post(run)
        } else {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    attachListener = null
                    pending?.let { v.post(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
            attachListener = listener
            view.addOnAttachStateChangeListener(listener)
        }
    }

    /** Drops a delivery that has not run yet. */
    fun cancel() {
        val v = view
        pending?.let { v?.removeCallbacks(it) }
        attachListener?.let { v?.removeOnAttachStateChangeListener(it) }
        pending = null
        attachListener = null
        view = null
        started = false
    }
}
