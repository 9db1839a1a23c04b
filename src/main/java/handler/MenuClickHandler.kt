package handler

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.book.BookDoubanHelper
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity

/**
 * The book editor's toolbar menu (menu_book_edit): save hands the book to the editor's presenter;
 * the online lookup opens the parse dialog for the book's Douban id (none when it has no id).
 * [index] tells the call sites apart and does not change what runs.
 */
class MenuClickHandler(val index: Int, private val activity: EditOrAddBookActivity) :
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_save -> {
            (activity.lifecycleObserver as EditOrAddBookPresenter).saveBook()
            true
        }
        R.id.menu_douban -> {
            val doubanId = activity.viewModel.sourceBook.doubanId
            BookDoubanHelper.showParseDialog(activity, doubanId.takeIf { it != 0 }, false, null)
            true
        }
        else -> false
    }
}
