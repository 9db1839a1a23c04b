package com.lorrovik.solnoro.ui.main.fragment.note

import android.view.GestureDetector
import android.view.MotionEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The review page's gesture listener (NoteReviewSetupAction 4): a double tap on the page shows its top bar. Types 1
 * and 2 are the image zoom's and the item touch listener's own gesture handling, which R8 merged into this class;
 * nothing in the build constructs them (the served ImageViewTouch brings its own listener), and their bodies stand
 * in TouchGestureListenerUnused.
 */
class TouchGestureListener<T : Any>(val type: Int, val target: T) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (type) {
            TOOLBAR_TYPE ->{
                val fragment=target as NoteReviewFragment
                LiveEventBus.get<Boolean>("action_change_note_top_bar_visibility").post(true)
                return true
            }

            else -> super.onDoubleTap(e)
        }
    }

    companion object {
        // imageView touch
        const val IMAGE_TYPE = 1

        // item touch
        const val ITEM_TYPE = 2

        // note review top bar toggle
        const val TOOLBAR_TYPE = 0

    }
}
