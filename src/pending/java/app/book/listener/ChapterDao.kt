/*
 * Slides the fragment's floating action button vertically in and out of view, setting the view
 * model's fabShown flag before each animation starts.
 */
package app.book.listener

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import app.common.listener.FabAnimationBase
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment

class ChapterDao(
        val fragment: BookDisplayFragment,
        topView: Boolean) : FabAnimationBase(topView) {
    /**
     * Calling it requires the fragment to have a view, since requireView throws otherwise.
     */
    override fun show() {
        fragment.viewModel.fabShown = true
        val fab = fragment.requireView().findViewById<FloatingActionButton>(R.id.fabBtn)
        // Translation 0 puts the button back at its laid-out position.
        fab.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
    }

    override fun hide() {
        fragment.viewModel.fabShown = false
        val fab = fragment.requireView().findViewById<FloatingActionButton>(R.id.fabBtn)
        // This cast throws unless the button sits directly in a RelativeLayout.
        val lp = fab.layoutParams as RelativeLayout.LayoutParams
        // For example, a button 56 px high with a 16 px margin slides down 72 px.
        val fabBottomMargin = lp.bottomMargin
        // Slide the button fully below its bottom margin
        fab.animate().translationY((fab.height + fabBottomMargin).toFloat()).setInterpolator(AccelerateInterpolator(2f)).start()
    }

}
