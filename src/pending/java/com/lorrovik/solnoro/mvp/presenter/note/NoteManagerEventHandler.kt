/*
 * Each instance is a single-argument callback for NoteManagerPresenter whose behaviour is fixed by
 * the caseIndex given at construction. invoke casts the untyped data to whatever that case
 * expects. Cases 0, 3, 4 and 7 report a Throwable as a toast. Case 1 builds sort menu items, case
 * 2 opens them in a sheet, and case 6 stores a Book. The else branch replaces the view model's
 * notes.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.widget.SheetMenuLauncher
import com.lorrovik.solnoro.R
import app.cache2.MenuItem2

class NoteManagerEventHandler(private val presenter: NoteManagerPresenter, private val caseIndex: Int) :
    (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        when (caseIndex) {
            // A Throwable whose message is null produces no toast, and cases 3, 4 and 7 behave the
            // same way.
            0 -> {
                (data as Throwable).message?.let { presenter.activity?.showToast(errorMessage(it)) }
            }

            1 -> {
                val sort = data as Sort
                // A sortRule of 1 selects the first item and 2 selects the second; any other value
                // selects neither. Both items carry the Sort's id. This is the only branch that
                // returns something other than Unit.
                return listOf(
                    MenuItem2(
                        iconRes = R.drawable.ic_line_time_outline,
                        title = presenter.context.getString(R.string.text_desc_sort_by_last_update_time),
                        isSelected = sort.sortRule == 1
                    ).apply { id = sort.id },
                    MenuItem2(
                        iconRes = R.drawable.ic_line_arrow_down_wide_narrow_line,
                        title = presenter.context.getString(R.string.text_desc_sort_position),
                        isSelected = sort.sortRule == 2
                    ).apply { id = sort.id }
                )
            }

            2 -> {
                val list = data as List<MenuItem2>
                presenter.activity?.let {
                    // currentItem is zero-based, so page 0 becomes 1 and gets the book-sort title;
                    // every other page gets the tag-sort title.
                    val drawerSelectedIndex = it.drawerBinding.viewPager.currentItem + 1
                    val title = if (drawerSelectedIndex == 1) {
                        R.string.title_note_manager_book_sort
                    } else {
                        R.string.title_note_manager_tag_sort
                    }
                    SheetMenuLauncher().apply {
                        this.title = it.getString(title)
                        this.limit = it.pageLimit
                        this.setItems(list)
                        this.flag = true
                    }.show(it.supportFragmentManager)
                }
            }

            3 -> {
                (data as Throwable).message?.let { presenter.activity?.showToast(errorMessage(it)) }
            }

            4 -> {
                (data as Throwable).message?.let { presenter.activity?.showToast(errorMessage(it)) }
            }

            5 -> {
                presenter.activity?.let {
                    it.showToast(it.getString(R.string.text_note_manager_no_link_book))
                }
            }

            6 -> {
                val book = data as Book
                presenter.viewModel.book = book
                presenter.activity?.updateBookInfo(book)
            }

            7 -> {
                (data as Throwable).message?.let { presenter.activity?.showToast(errorMessage(it)) }
            }

            else -> {
                val list = data as List<Nothing>
                presenter.viewModel.notes.apply {
                    clear()
                    addAll(list)
                }.also {
                    // The list is cleared and refilled in place, and that same instance is then
                    // assigned to the LiveData so observers receive it.
                    presenter.viewModel.notesLiveData.value = it
                }
            }
        }
        return Unit
    }
}
