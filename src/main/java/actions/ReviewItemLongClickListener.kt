package actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment

/**
 * Long presses on a review row of the search screen; [kind] 9. Its edit and delete menu stands in the merged
 * `ActionDispatcher` of another generation (pending), whose actions no file declares, so the press is left
 * unconsumed.
 */
class ReviewItemLongClickListener(val kind: Int, val fragment: SearchReviewListFragment) : BaseQuickAdapter.OnItemChildLongClickListener {
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean = false
}
