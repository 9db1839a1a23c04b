package ext

import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerViewUtils

/** The search pages' list set-up, as the book page does it: rows change without item animations. */
fun applyListStyle(recyclerView: RecyclerView) {
    RecyclerViewUtils.disableItemAnimator(recyclerView)
}
