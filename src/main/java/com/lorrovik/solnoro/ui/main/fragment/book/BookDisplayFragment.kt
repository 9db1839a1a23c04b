/*
 * Shows a scrolling page with a message line above a vertical list of book titles, driven by a
 * BookDisplayPresenter that is attached in onCreate and detached in onDestroy. onViewCreated asks
 * the presenter to load books from the fragment arguments. The presenter then calls back through
 * BookDisplayView: the layout-type callbacks pick whether authors are shown, notifyBooksChanged
 * redraws the list, and every error callback writes to the message line. An add-tag dialog checks
 * the typed name and saves the tag through the presenter, while the nested callbacks store
 * selector and keyword state in the MainViewModel.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.legacy.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import common.model.vo.TagItem
import core.app.ui.mvp.view.main.book.BookDisplayView
import common.widget.dialog.ParamChecker

/**
 * @desc 主页-书籍展示
 */
internal class BookDisplayFragment : BaseFragment(), BookDisplayView {
    /**
     * Set in onCreate; the nested callback classes read it through the fragment, so they must not
     * run before onCreate.
     */
    lateinit var viewModel: MainViewModel

    /** The item selector on screen, set when it shows. */
    var itemSelectorDialog: ItemSelectorDialog? = null

    /**
     * Both views are created in onCreateView, so any view callback arriving before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageView: TextView
    private lateinit var bookList: LinearLayout

    /** Book type 0 shows each book with its author, another type its name alone. */
    private var withAuthor = true

    /**
     * Fetched and cast again on every access; the `as` cast throws if the cached helper is not a
     * BookDisplayPresenter.
     */
    private val presenter get() = getCachedHelper() as BookDisplayPresenter

    override fun createHelper(): Any = BookDisplayPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so selector and keyword state survive re-creation of the
        // fragment's view.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        messageView = TextView(requireContext())
        bookList = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val page = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView)
            addView(bookList)
        }
        return ScrollView(requireContext()).apply { addView(page) }
    }

    /** Loads the books of the arguments' book type ("type") and group ("group"; all books when blank). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the type falls back to 0 and the group to an empty string.
        presenter.loadBooks(arguments?.getInt("type") ?: 0, arguments?.getString("group").orEmpty())
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun notifyBooksChanged() {
        // Rebuilds the list from scratch on each change, so rows are never duplicated or left
        // stale.
        bookList.removeAllViews()
        presenter.bookModel.books.forEach { book ->
            val text = if (withAuthor && book.author.isNotBlank()) "${book.name}  ${book.author}" else book.name
            bookList.addView(TextView(requireContext()).apply { this.text = text })
        }
    }

    override fun onTaskComplete() = Unit

    override fun showDefaultTypeLayout() {
        // Only takes effect on the next notifyBooksChanged; rows already shown are not redrawn.
        withAuthor = true
    }

    override fun showOtherTypeLayout() {
        withAuthor = false
    }

    override fun showGroupOverview() {
        bookList.visibility = View.VISIBLE
    }

    override fun showBookList() {
        bookList.visibility = View.VISIBLE
    }

    /**
     * All of the error callbacks land here, and each new message replaces the previous one.
     */
    override fun D(message: String) = showErrorMsg(message)

    override fun showErrorMessage(message: String) = showErrorMsg(message)

    override fun showError(message: String) = showErrorMsg(message)

    override fun showErrorMsg(msg: String) {
        messageView.text = msg
    }

    override fun useNightMode(isNight: Boolean) = Unit

    override fun startLoading() = Unit

    override fun finishLoading() = Unit

    override fun pageEmpty() = Unit

    /** The add-tag dialog: its name field, checked by [TagTitleValidator] before the tag is saved. */
    fun showAddTagDialog(tag: TagItem?) {
        // A null tag starts a new TagItem; a tag that is passed in is edited in place.
        val item = tag ?: TagItem()
        val input = TextInputLayout(requireContext())
        val edit = TextInputEditText(input.context).apply { setText(item.name) }
        input.addView(edit)
        // autoDismiss(false) keeps the dialog open after confirm, so only a successful validation
        // closes it.
        MaterialDialog.Builder(requireContext())
            .title(R.string.text_add_tag)
            .customView(input, false)
            .autoDismiss(false)
            .positiveText(R.string.text_confirm)
            .onPositive { dialog, _ ->
                item.name = edit.text.toString()
                // The typed name is written into the item before validation, so it stays on the
                // tag even when the check fails.
                TagTitleValidator(item, this, input).invoke(dialog)
            }
            .negativeText(R.string.text_cancel)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // 将选择器中选中项的下标保存到 viewModel
    val itemSelectedHandler: (ItemSelectorDialog, IntArray, List<BookDisplayView>) -> Unit = { _, indices, _ ->
        viewModel.indices = indices
    }

    /**
     * item选择器回调
     */
    class ItemSelectorCallback2(
        private val fragment: BookDisplayFragment,
        private val onShow: (() -> Unit)?
    ) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            // Records the shown dialog and flags it in the ViewModel before running the optional
            // onShow hook.
            fragment.itemSelectorDialog = dialog
            fragment.viewModel.isSelectorDialogShown = true
            onShow?.invoke()
        }

    }

    private class ItemSelectorCallback3(private val fragment: BookDisplayFragment) : (ItemSelectorDialog) -> Unit {
        override fun invoke(dialog: ItemSelectorDialog) {
            val viewModel = fragment.viewModel
            // A null selected item opens the dialog for a new tag.
            fragment.showAddTagDialog(viewModel.selectedItem)
        }

    }

    class TagTitleValidator(
        private val tag: TagItem,
        private val fragment: BookDisplayFragment,
        private val textInputLayout: TextInputLayout
    ) : (ParamChecker) -> Unit {

        override fun invoke(dialog: ParamChecker) {
            // A blank name only shows a snackbar and leaves the dialog open.
            if (tag.name.isBlank()) {
                fragment.showSnackMessage(
                    fragment.getString(R.string.text_tag_title_cant_blank)
                )
            } else if (textInputLayout.counterMaxLength > 0 && tag.name.length > textInputLayout.counterMaxLength) {
                textInputLayout.error = fragment.getString(
                    R.string.text_input_text_beyond_s,
                    textInputLayout.counterMaxLength
                )
            } else {
                val bookDisplayPresenter = fragment.getCachedHelper() as BookDisplayPresenter
                // Every tag saved from this dialog is stored with type 2.
                tag.type = 2
                bookDisplayPresenter.saveTag(tag)
                dialog.dismiss()
            }
        }
    }

    /**
     * 关键字 setter
     */
    inner class KeywordSetter : (String) -> Unit {
        /**
         * Declared inner so it can reach the enclosing fragment's viewModel; each call overwrites
         * the stored keyword.
         */
        override fun invoke(keyword: String) {
            viewModel.keyword = keyword
        }
    }

    /**
     * CancelAction and ConfirmAction are identical and only dismiss the dialog.
     */
    object CancelAction : Function1<DialogInterface, Unit> {

        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
        }

    }

    object ConfirmAction : Function1<DialogInterface, Unit> {

        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
