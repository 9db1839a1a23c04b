/*
 * Slides the fragment's floating action button off-screen in onHide and back in onShow, recording
 * its visibility in the fragment's view model each time.
 */
package app.book.fab

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorrovik.common.widget.scroll.HidingScrollListener
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment

class NotesOfTagClickListener(val fragment: BookDisplayFragment, initialState: Boolean) : HidingScrollListener(initialState) {

    override fun onShow() {
        fragment.viewModel.isFabVisible = true
        // requireView throws if the fragment has no view, so this only works while the fragment's
        // view exists.
        val fabBtn = fragment.requireView().findViewById<FloatingActionButton>(R.id.fabBtn)
        // A translation of zero returns the button to its laid-out position, and the decelerating
        // curve eases it to a stop.
        fabBtn.animate().translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f)).start()
    }

    override fun onHide() {
        fragment.viewModel.isFabVisible = false
        val fabBtn = fragment.requireView().findViewById<FloatingActionButton>(R.id.fabBtn)
        // The cast holds only while the button's parent is a RelativeLayout; any other parent
        // throws ClassCastException.
        val rlp = fabBtn.layoutParams as RelativeLayout.LayoutParams
        // Move the button fully below its bottom edge, including its margin
        val offSetHeight = fabBtn.height + rlp.bottomMargin
        // For example, a 56px button with a 16px bottom margin moves down 72px, speeding up as it
        // leaves.
        fabBtn.animate().translationY(offSetHeight.toFloat())
            .setInterpolator(AccelerateInterpolator(2f)).start();
    }
}
