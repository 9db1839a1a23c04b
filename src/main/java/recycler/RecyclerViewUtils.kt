package recycler

import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {
    /** Rows change without the default add, remove and move animations. */
    fun disableItemAnimator(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }
}
