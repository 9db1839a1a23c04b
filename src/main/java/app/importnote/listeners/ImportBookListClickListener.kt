/*
 * Handles the toolbar menu and the item, child and long clicks of the import fragment's book list,
 * reading the presenter, search keyword and view model through the fragment it holds. Menu and
 * checkbox clicks change selection state and then recount checked books over
 * viewModel.allBookList, posting the pair (selected, total) on the
 * "action_current_item_selected_info" event. A plain item click posts the book on
 * "action_import_book" and navigates to importNoteFragment. A long click opens a dialog to edit
 * name and author, whose text watchers and confirm callback share Ref holders. The requireView,
 * requireActivity and requireContext calls throw if the fragment is not attached.
 */
package app.importnote.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT
import androidx.appcompat.widget.Toolbar
import app.book.dao.CaseDispatchLambda
import app.database.query.QueryDispatcher
import app.label.SqlUtil
import app.network2.AppUtils
import app.ui.attach.SearchFieldTextWatcher
import app.util7.findActivityNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.mvp.presenter.data.BookListPresenter
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import com.lorrovik.solnoro.ui.book.bottom_sheet.attachSearchContent
import com.lorrovik.solnoro.ui.data.activity.export.ExportTextWatcher2
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ComponentsContentLambda
import reading2.BookSource
import kotlin.jvm.internal.Ref
import android.view.MenuItem

/**
 * One instance can be registered for all four listener kinds, since it implements each interface
 * and keeps no state besides the fragment.
 */
class ImportBookListClickListener(
    private val fragment: ImportBookListFragment,
) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener,
    Toolbar.OnMenuItemClickListener {
    /**
     * Returns true for every item id, so the click is consumed and the recount below runs even for
     * ids other than the two select actions.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_select_all -> {
                // The cast throws ClassCastException unless the fragment's presenter is a
                // BookListPresenter.
                val presenter = fragment.presenter as BookListPresenter
                presenter.selectAllNotes(fragment.searchKeyword)
            }

            R.id.menu_cancel_select_all -> {
                val presenter = fragment.presenter as BookListPresenter
                presenter.cancelSelectAllNotes(fragment.searchKeyword)
            }
        }
        // updateBookSelectState runs before isChecked is read, so each flag is refreshed first;
        // for example five books with two checked post (2, 5).
        val bookList = fragment.viewModel.allBookList
        val total = bookList.size
        var selectedCount = 0
        for (current in bookList) {
            current.updateBookSelectState()
            if (current.isChecked) {
                selectedCount++
            }
        }
        LiveEventBus.get<Any>("action_current_item_selected_info").post(Pair(selectedCount, total))
        return true
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The message is handed to the helper, and the cast fails if the item at this position is
        // not a Book.
        val book = HelperUtils.getAdapterItem(
            adapter, position, "null cannot be cast to non-null type com.lorrovik.common.model.vo.Book"
        ) as Book
        val viewModel = fragment.viewModel
        // The position and book are stored for every child view, before the branch on view id.
        viewModel.clickedItem = Pair(position, book)
        when (view.id) {
            R.id.checkbox -> {
                val currentItem = HelperUtils.getAdapterItem(
                    adapter, position, "null cannot be cast to non-null type com.lorrovik.common.model.vo.Book"
                ) as Book
                // Toggles the checked state, for example from false to true, and then redraws only
                // this row before the same recount as the menu path.
                currentItem.setSelectedState(!currentItem.isChecked)
                adapter.notifyItemChanged(position)
                val bookList = fragment.viewModel.allBookList
                val total = bookList.size
                var selectedCount = 0
                for (current in bookList) {
                    current.updateBookSelectState()
                    if (current.isChecked) {
                        selectedCount++
                    }
                }
                LiveEventBus.get<Any>("action_current_item_selected_info").post(Pair(selectedCount, total))
            }

            R.id.icon_delete_input -> {
                // Drops the bound import target and redraws the row without it.
                book.targetImportBook = null
                adapter.notifyItemChanged(position)
            }

            else -> {
                // The target id is set only when a target is bound, while the search source is
                // always LOCAL.
                val params = BookSearchSheetArgsBuilder().apply {
                    book.targetImportBook?.let {
                        targetIdValue = it.id
                    }
                    bookSearchTypeValue = BookSource.LOCAL
                }.build()
                val activity = fragment.requireActivity()
                // The sheet is tied to the fragment's view lifecycle owner, not to the fragment
                // itself.
                attachSearchContent(activity, params, fragment.viewLifecycleOwner)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val book = HelperUtils.getAdapterItem(
            adapter, position, "null cannot be cast to non-null type com.lorrovik.common.model.vo.Book"
        ) as Book
        // A book without importable content stops here with a short toast and no navigation.
        if (!book.hasImportableContent()) {
            val text = fragment.getString(R.string.no_book_data)
            // Falls back to the application context when the fragment has none.
            android.widget.Toast.makeText(fragment.context ?: AppUtils.getAppContext(), text, LENGTH_SHORT).show()
            return
        }
        val fragmentView = fragment.requireView()
        // Hiding the keyboard is tried only while the input method is active, and any exception is
        // swallowed so posting and navigation still run.
        try {
            val inputManager = fragmentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(
                    fragmentView.windowToken, 0
                )
            }
        } catch (e: Exception) {
            // Hiding the keyboard is best effort only
        }
        // The book is posted before navigation is issued.
        LiveEventBus.get<Any>("action_import_book").post(book)
        val activity = fragment.requireActivity()
        findActivityNavController(activity).navigate(R.id.importNoteFragment, null)
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ): Boolean {
        // Indexes viewModel.bookList rather than the adapter, so position must match that list or
        // the lookup throws.
        val book = fragment.viewModel.bookList[position]
        // A bound book cannot be edited; a long toast shows and returning true consumes the click.
        if(book.targetImportBook != null){
            val text = fragment.getString(R.string.book_already_bind_hint)
            android.widget.Toast.makeText(fragment.context ?: AppUtils.getAppContext(), text, LENGTH_LONG).show()
            return true
        }
        val confirmAction = ComponentsContentLambda(27, book, fragment)
        val editBookInfoDialogView =
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_edit_book_info_dialog, null, false)
        val editName = editBookInfoDialogView.findViewById<EditText>(R.id.edit_name)
        val editNameWrapper = editBookInfoDialogView.findViewById<TextInputLayout>(R.id.edit_name_wrapper)
        val editAuthor = editBookInfoDialogView.findViewById<EditText>(R.id.edit_author)
        // Shared with the text watchers and the confirm action, which update and read them
        val bookName = Ref.ObjectRef<String>().apply {
            element = book.name
        }
        val author = Ref.ObjectRef<String>().apply {
            element = book.author
        }
        // Moves the cursor to the end of a non-empty name; with an empty name setSelection is
        // skipped.
        editName.setText(bookName.element)
        val editable = editName.text
        val textLength = editable.toString().length
        if (textLength > 0) {
            editName.setSelection(textLength)
        }
        editAuthor.setText(author.element)

        // Each watcher receives a Ref holder, so typed text reaches the positive button callback
        // through that shared holder.
        editName.addTextChangedListener(ExportTextWatcher2(bookName, editNameWrapper, 2))

        editAuthor.addTextChangedListener(SearchFieldTextWatcher(6, author))

        val dialog = MaterialDialog(fragment.requireActivity()).apply {
            title(R.string.edit_book_info)
            customView(null, editBookInfoDialogView, false, false, false, false)
            // The confirm callback gets both holders, the name wrapper, the fragment and
            // confirmAction.
            positiveButton(
                R.string.confirm, null,
                CaseDispatchLambda(bookName, editNameWrapper, fragment, confirmAction, author, 13) as (MaterialDialog) -> Unit
            )
            negativeButton(R.string.cancel, null, QueryDispatcher(9) as (MaterialDialog) -> Unit)
            // With cancelable(false) and noAutoDismiss, neither a back press, an outside tap nor a
            // button press closes the dialog automatically.
            cancelable(false)
            noAutoDismiss()
            getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(R.color.primary_color))
        }
        dialog.show()
        // Returning true consumes the long click, so it does not also reach onItemClick.
        return true
    }
}
