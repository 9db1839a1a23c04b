/*
 * Builds one of three values for the book search source selector, chosen by caseId: case 0 a
 * ContainerRecyclerBinding, case 1 the item list with the saved source checked, and any other id
 * the list adapter. The fragment supplies the inflater, preferences and lazy source list, so it
 * must be ready before invoke runs.
 */
package app.ui.lambda

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.FixedTypeItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.fragment.book_search.BookSearchSourceSelectorFragment
import com.lorrovik.solnoro.ui.common.fragment.book_search.SearchSourceListAdapter
import app.function.Provider
import reading2.SourceNames
import ui.binding.ContainerRecyclerBinding

class BookSearchSourceFactory(val fragment: BookSearchSourceSelectorFragment, val caseId: Int) : Provider {

    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                val view = fragment.layoutInflater.inflate(2131493035, null, false)
                // A missing child view throws a NullPointerException naming the resource, so a
                // binding never holds a null RecyclerView.
                val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297692) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297692))
                // The cast expects the inflated root to be a FrameLayout; any other root type
                // throws ClassCastException.
                return ContainerRecyclerBinding(view as FrameLayout, recyclerView)
            }

            1 -> {
                // When no source has been saved yet, position 0 counts as selected.
                val bookSearchSource = fragment.component.sharedPreferences.getInt("currBookSearchSource", 0)
                val list = ArrayList<MultiItemEntity>()
                // 标记当前选中的搜索源
                list.addAll(SourceNames.BOOK_SEARCH_SOURCE_LIST.map { item ->
                    item.checked = item.position == bookSearchSource
                    // The map sets checked on the shared list entries in place, so the flags stay
                    // on those objects after this call.
                    item
                })
                // Index 2 needs at least two sources already in the list; for example, sources A,
                // B, C become A, B, fixed item, C.
                list.add(2, FixedTypeItem())
                return list
            }

            else -> {
                val sourceList = fragment.sourceListLazy.value
                return SearchSourceListAdapter(sourceList).apply {
                    addItemType(1, R.layout.rv_item_search_source)
                    addItemType(2, R.layout.rv_item_search_source_tips)
                }
            }
        }
    }
}
