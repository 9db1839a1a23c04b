package listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment

/**
 * Long presses on a relevant-content row of the search screen. Its menu's actions stand only in merged
 * lambdas of another generation (MultiCaseLambda, Kkkkkkkk_2, pending), so the press is left unconsumed.
 */
class ItemChildLongClickListener(val fragment: SearchRelevantListFragment) : BaseQuickAdapter.OnItemChildLongClickListener {
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean = false
}
