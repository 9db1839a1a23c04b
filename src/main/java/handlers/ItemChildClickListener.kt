package handlers

import android.view.View
import app.util10.AppHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.search.activity.SearchActivity
import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment

/**
 * Clicks on a row's views; [kind] 3 is the search screen's relevant-content page: the row opens the
 * content in its viewer, the book name opens that book's notes.
 */
class ItemChildClickListener(val kind: Int, val fragment: SearchRelevantListFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val content = adapter.getItem(position) as? CategoryContent2 ?: return
        if (view.id == R.id.tv_book_name) {
            (fragment.activity as? SearchActivity)?.openBookDetail(content.bookId)
        } else {
            AppHelper.startRelevantView(fragment.requireContext(), content.bookId, content.categoryId, content.id)
        }
    }
}
