/*
 * Runs one of two fragment tasks chosen by kind: kind 0 updates book selection states through the
 * presenter and republishes the books filtered by the saved search keyword, returning Unit; any
 * other kind inflates the refresh-recycler layout and wraps its views in a binding. Callers must
 * cast the Any result to what they expect.
 */
package app.importnote.listeners

import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.mvp.presenter.data.BookListPresenter
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.view.View
import android.widget.LinearLayout
import ui.binding.RefreshRecyclerBinding

internal class BookListLoader(private val fragment: ImportBookListFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            // 0: refresh book selection states and show the books matching the search keyword.
            0 -> {
                // The cast throws ClassCastException if the presenter is not a BookListPresenter.
                val p = fragment.presenter as BookListPresenter
                p.updateBookSelectStates(fragment.viewModel.bookList)
                // This filter matches ignoring case, as typing in the search box does.
                val filtered = fragment.viewModel.bookList.filter { book ->
                    fragment.searchKeyword.isBlank() ||
                        book.name.contains(fragment.searchKeyword, true) ||
                        book.author.contains(fragment.searchKeyword, true)
                }
                fragment.setBookList(ArrayList(filtered))
                return Unit
            }
            // Otherwise: inflate the refreshable list layout and bind its views.
            else -> {
                // Inflated with no parent and attachToRoot false, so the caller must attach the
                // root itself.
                val rootView = fragment.layoutInflater.inflate(com.lorrovik.solnoro.R.layout.common_refresh_recycler, null, false)
                val recyclerId = com.lorrovik.solnoro.R.id.rv_content
                // Each required view is looked up by ID, and a missing one throws
                // NullPointerException naming the resource, so a layout change fails here and not
                // later.
                val rv = rootView.findViewById<RecyclerView?>(recyclerId)
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(recyclerId))
                val refreshId = com.lorrovik.solnoro.R.id.refresh_layout
                val refreshLayout = rootView.findViewById<SmartRefreshLayout?>(refreshId)
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(refreshId))
                val emptyId = com.lorrovik.solnoro.R.id.lly_empty_layout
                val emptyLayoutView = rootView.findViewById<View?>(emptyId)
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(emptyId))
                // The cast assumes the layout's top element is a LinearLayout; otherwise it throws
                // ClassCastException.
                return RefreshRecyclerBinding(rootView as LinearLayout, rv, refreshLayout, emptyLayoutView)
            }
        }
    }
}
