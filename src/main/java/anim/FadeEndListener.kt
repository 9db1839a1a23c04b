package anim

import android.view.View
import com.github.florent37.viewanimator.AnimationListener
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity

/**
 * The end of the book editor's cover fade-out: the cover mask, faded to transparent, leaves the
 * layout. [index] tells the call sites apart and does not change what runs.
 */
class FadeEndListener(val index: Int, private val activity: EditOrAddBookActivity) : AnimationListener.Stop {
    override fun onStop() {
        activity.binding.coverMask.visibility = View.GONE
    }
}
