/*
 * Handles taps and long presses on book rows in the statistics lists. A tap opens the note manager
 * for the book. The long press builds a cascading popup menu anchored under the row, with an
 * optional WeRead sync entry followed by import, share, export and delete. The mode number changes
 * only how taps treat a book id of 0.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.WeReadHelper
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.CascadeMenuItems
import app.notes.DriveNoteSource
import app.util5.CommonUtils

class ReadingItemListener(
    val fragment: ReadingFragment,
    val mode: Int,
) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                // The position indexes the Book-only filtered view of the adapter data.
                val book = adapter.data.filterIsInstance<Book>()[position]
                DriveNoteSource.openNoteManager(fragment.context, book.id)
            }

            else -> {
                val book = adapter.data.filterIsInstance<Book>()[position]
                // Unlike mode 0, a book with id 0 is ignored here.
                if (book.id != 0L) {
                    DriveNoteSource.openNoteManager(fragment.context, book.id)
                }
            }
        }
    }

    /**
     * Returns true, so the long press is consumed and no click follows.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val book = adapter.data.filterIsInstance<Book>()[position]
        val context = fragment.requireContext()
        val menu = CascadePopupMenu(
            fragment.context,
            view,
            android.view.Gravity.BOTTOM,
            CommonUtils.createCascadeLayout(fragment.context),
        )
        val menuBuilder = menu.menu
        // The WeRead entry is only offered for books linked to WeRead
        if (WeReadHelper.hasWeReadBookId(book)) {
            CascadeMenuItems.add(menuBuilder,
                fragment.getString(R.string.book_sync_weread_steps),
                ComposeSwitchLambda(fragment, context, book, 24),
            )
        }
        // The fixed entries use the same listener class; action codes 0 to 3 stand for import,
        // share, export and delete, in menu order.
        CascadeMenuItems.add(menuBuilder,
            fragment.getString(R.string.menu_import),
            ReadingMenuClickListener(fragment, book, 0),
        )
        CascadeMenuItems.add(menuBuilder,
            fragment.getString(R.string.menu_share),
            ReadingMenuClickListener(fragment, book, 1),
        )
        CascadeMenuItems.add(menuBuilder,
            fragment.getString(R.string.menu_export),
            ReadingMenuClickListener(fragment, book, 2),
        )
        CascadeMenuItems.add(menuBuilder,
            fragment.getString(R.string.menu_delete),
            ReadingMenuClickListener(fragment, book, 3),
        )
        menu.show()
        return true
    }
}
