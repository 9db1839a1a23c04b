package com.lorrovik.solnoro.mvp.presenter.book

import android.support.v4.media.session.AppUtils
import app.model2.GroupBookEntity
import app.model2.TagBookEntity
import com.lorrovik.App
import books.BookTagSelection
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BookExistenceEmitter
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupWriteTask
import com.lorrovik.data.dao.removeBookFromGroup
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import exception.HintException
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import transfer.FileTransferStatus

/**
 * The callbacks of the book editor's presenter; [index] picks the body. Loads (2 to 11) show the book, uploads
 * (0, 10, 21) set its cover, and saves check the duplicate test's answer (maps), write the book (successes) or
 * show what failed (errors).
 */
class EditBookCallback(
    private val presenter: EditOrAddBookPresenter,
    private val index: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val viewModel = presenter.viewModel
        return when (index) {
            // The uploaded cover's address goes on to the success callback.
            0 -> Maybe.just(p1 as String)
            // A new book: all tags, none of them selected.
            2, 9 -> {
                viewModel.updateTagList(p1 as List<Tag>)
                presenter.refreshBook()
            }
            // An existing book of modes 1 and 2, with its group and tags.
            3 -> {
                val selection = p1 as BookTagSelection
                showBook(selection.book, selection.group, selection.bookTags as List<Tag>, selection.allTags as List<Tag>)
            }
            // An existing book of modes 3 and 4: the book alone.
            5 -> showBook(p1 as Book, null, emptyList(), null)
            // A new book in a preselected group: the group is part of the starting state.
            8 -> {
                val groupId = viewModel.groupId
                val group = viewModel.allGroups.firstOrNull { it.id == groupId }
                viewModel.bookGroupRef = if (group != null) BookGroupRef.from(group) else BookGroupRef(groupId, "")
                viewModel.bookGroupRef1 = viewModel.bookGroupRef
                p1
            }
            4, 6, 7, 11, 13, 16, 19, 23, 27, 28 -> showError(p1 as Throwable)
            // The cover is uploaded: the book takes its address.
            10 -> {
                viewModel.book.cover = p1 as String
                viewModel.coverPath = ""
                viewModel.isCoverChanged = true
                viewModel.imageUploadStatus = FileTransferStatus.SUCCESS
            }
            21 -> {
                viewModel.imageUploadStatus = FileTransferStatus.FAILED
                showError(p1 as Throwable)
            }
            // The duplicate test's answer: a book of the same name (or content) stops the save.
            12, 14, 17, 20, 25, 29 -> {
                if (p1 as Boolean) {
                    throw HintException("要添加的书籍已经存在了")
                }
                viewModel.book
            }
            // Saves of a stored book: its row is updated.
            24, 15 -> updateBook(p1 as Book)
            // Saves of a new book.
            18 -> insertBook(p1 as Book, viewModel.bookGroupRef?.id ?: 0L)
            22 -> {
                val book = p1 as Book
                presenter.addDisposable(
                    ReadingRepository().addRelevantBook(viewModel.groupId, book)
                        .subscribe({ id -> onAdded(book, id) }, { e -> showError(e) })
                )
            }
            26 -> insertBook(p1 as Book, 0L)
            else -> Unit
        }
    }

    /** A loaded book becomes the editor's starting state, its stored position split by unit. */
    private fun showBook(book: Book, group: Group?, bookTags: List<Tag>, allTags: List<Tag>?) {
        val viewModel = presenter.viewModel
        viewModel.originalBook = book
        viewModel.book = book.copy()
        viewModel.readPosition = if (book.currentPositionUnit == 1) book.readPosition.toInt() else 0
        viewModel.readPagination = if (book.currentPositionUnit == 2) book.readPosition.toInt() else 0
        viewModel.readProgress = if (book.currentPositionUnit == 0) book.readPosition else 0.0
        viewModel.totalPosition = book.totalPosition
        viewModel.totalPagination = book.totalPagination
        viewModel.bookGroupRef = BookGroupRef.from(group)
        viewModel.bookGroupRef1 = viewModel.bookGroupRef
        viewModel.tagItems.clear()
        viewModel.tagItems.addAll(bookTags)
        if (allTags != null) {
            val ids = bookTags.map { it.id }.toSet()
            allTags.forEach { it.isChecked = ids.contains(it.id) }
            viewModel.updateTagList(allTags)
        }
        presenter.refreshBook()
    }

    private fun updateBook(book: Book) {
        presenter.applyReadPosition()
        presenter.addDisposable(
            Maybe.create(BookExistenceEmitter(presenter.bookRepository2, book, 1))
                .doOnSuccess { saveTagsAndGroup(book.id) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    presenter.viewModel.originalBook = book.copy()
                    presenter.viewModel.isSaved.value = true
                    presenter.activity.onBookChanged()
                    presenter.activity.finish()
                }, { e -> showError(e) })
        )
    }

    /** Stores a new book, and its link to group [groupId] when one is chosen. */
    private fun insertBook(book: Book, groupId: Long) {
        presenter.applyReadPosition()
        val repository = presenter.bookRepository2
        presenter.addDisposable(
            Maybe.fromCallable {
                val id = repository.bookDao.insertBook(AppUtils.toBookEntity(book))
                if (groupId != 0L) {
                    val link = GroupBookEntity(groupId, id)
                    link.createdDate = System.currentTimeMillis()
                    link.updatedDate = link.createdDate
                    repository.noteDatabase.groupBookDao().insert(link)
                }
                saveTagsAndGroup(id, false)
                id
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ id -> onAdded(book, id) }, { e -> showError(e) })
        )
    }

    /**
     * The tags checked in the editor replace the book's tags when they differ from those it was loaded with; an
     * edited book ([withGroup]) also moves to the group chosen (or out of its group when none is).
     */
    private fun saveTagsAndGroup(bookId: Long, withGroup: Boolean = true) {
        val viewModel = presenter.viewModel
        val now = System.currentTimeMillis()
        val tagIds = viewModel.selectedTags().map { it.id }
        if (tagIds != viewModel.tagItems.map { it.id }) {
            val dao = presenter.bookRepository2.noteDatabase.webBookDao
            dao.clearBookTags(bookId, now)
            tagIds.forEach { tagId ->
                dao.insertBookTag(TagBookEntity(0).apply { this.bookId = bookId; this.tagId = tagId; createdDate = now; updatedDate = now })
            }
        }
        val groupId = viewModel.bookGroupRef?.id ?: 0L
        val oldGroupId = viewModel.bookGroupRef1?.id ?: 0L
        if (!withGroup || groupId == oldGroupId) return
        val groups = BookGroupRepository(App.instance)
        if (groupId != 0L) BookGroupWriteTask(groups, groupId, listOf(bookId), 0L, now).run()
        else groups.bookGroupDao.removeBookFromGroup(bookId)
    }

    private fun onAdded(book: Book, id: Long) {
        book.id = id
        presenter.viewModel.originalBook = book
        presenter.viewModel.isSaved.value = true
        presenter.activity.notifyAddBookSuccess()
        presenter.activity.finish()
    }

    /** A hint is shown as it stands, any other error with its message; one without a message shows nothing. */
    private fun showError(e: Throwable) {
        if (e is HintException) {
            presenter.activity.showToast(e.message)
            return
        }
        e.message?.let { presenter.activity.showToast("出错了：$it") }
    }
}
