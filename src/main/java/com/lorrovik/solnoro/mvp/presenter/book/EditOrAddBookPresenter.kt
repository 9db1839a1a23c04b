/*
 * Backs the book edit screen by loading a book, its group and its tags into the BookEditViewModel
 * kept in the activity's view-model store, then pushing the result to the activity. The view
 * model's mode and operation values pick which branch of loadBook and saveBook runs. Work runs as
 * Rx chains that are moved to the io scheduler and brought back to the main thread, and each
 * subscription is handed to addDisposable. canSave compares the edited book with the stored
 * original to decide whether anything changed, and detach cancels a running cover upload before
 * the base detach.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.content.Context
import androidx.lifecycle.ViewModelLazy
import com.lorrovik.common.helper.CoverFileSaver
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.data.repository.RepositoryCallback
import handler.DownloadCallable
import fragment.ListeningFragmentPresenter
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookExistenceEmitter
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookMoveTask
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.helper.book.edit.BookEditSnapshot
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.viewmodel.book.BookEditViewModel
import com.tencent.cos.xml.transfer.TransferState
import reading2.SourceNames as BookSources
import presenter.LifecycleDialogPresenter
import app.upload.CosClient as CosUploadManager
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import app.ui.base.BaseActivity
import upload.ImageUploadCallable

import java.util.ArrayList

/**
 * Every view and view-model call goes through the activity given here, so the presenter always
 * works on the same BookEditViewModel the activity's store holds.
 */
class EditOrAddBookPresenter(val activity: EditOrAddBookActivity) : ListeningFragmentPresenter(),
    LifecycleDialogPresenter {

    /**
     * The view model is resolved on first access from the activity's store, factory and creation
     * extras, so the activity must be able to supply them before viewModel is first read.
     */
    val viewModelLazy = ViewModelLazy(
        BookEditViewModel::class,
        { activity.viewModelStore },
        { activity.defaultViewModelProviderFactory },
        { activity.defaultViewModelCreationExtras }
    )

    /**
     * Book lookups by id and the existence and move tasks run by saveBook go through this
     * repository.
     */
    val bookRepository2 = BookRepository2(App.database())

    val bookRepository = BookRepository(App.database())

    val tagRepository = TagRepository(App.database())

    val bookGroupRepository = BookGroupRepository(App.database())

    /**
     * Reads through the lazy each time; after the first access the same instance comes back.
     */
    val viewModel: BookEditViewModel
        get() = viewModelLazy.value

    /**
     * Only modes 1 and 2 query the database; any other mode gets two empty lists so the view still
     * receives a value.
     */
    suspend fun loadTagsAndGroups() {
        if (viewModel.mode != 1 && viewModel.mode != 2) {
            viewModel.setTagsAndGroups(emptyList(), emptyList())
            return
        }
        // Tags and groups are awaited one after the other, not in parallel; the tags query must
        // emit a list, because an empty result makes the non-null assertion below throw.
        val tags = tagRepository.getTags().awaitSingleOrNull()
        val groups = bookGroupRepository.allGroup.await()
        viewModel.setTagsAndGroups(tags!!, groups)
    }

    /**
     * Modes 3 and 4 either fetch the stored book or, with operation 1, start from a blank one;
     * modes 1 and 2 either prefill a new book or load an existing one; any other mode does
     * nothing.
     */
    fun loadBook() {
        if (viewModel.mode != 1 && viewModel.mode != 2) {
            if (viewModel.mode == 4 || viewModel.mode == 3) {
                if (viewModel.operation != 1) {
                    addDisposable(
                        bookRepository2.getBookById(viewModel.bookId).subscribe(
                            RxLambdaAdapter(EditBookCallback(this, 5), 10),
                            RxLambdaAdapter(EditBookCallback(this, 6), 11)
                        )
                    )
                    return
                }
                // original and working book are separate copies, so edits to book leave the
                // baseline that canSave compares against untouched.
                viewModel.originalBook = Book()
                viewModel.book = viewModel.originalBook.copy()
                activity.updateMenu(viewModel.book)
                // A blank book here has no tags, so an empty list is passed instead of tag items.
                activity.loadBookEditInfo(
                    viewModel.mode,
                    viewModel.book,
                    viewModel.bookGroupRef,
                    ArrayList<Any>()
                )
            }
            return
        }
        // Operation 1 builds a new book filled from the saved entry preferences instead of reading
        // one from the database.
        if (viewModel.operation == 1) {
            val newBook = Book()
            newBook.readStatusChangedDate = System.currentTimeMillis()
            newBook.purchaseDate = 0L
            viewModel.originalBook = newBook
            viewModel.book = viewModel.originalBook.copy()
            val settings = App.bookEntrySettings()
            val preferences = settings.sharedPreferences
            val book = viewModel.book
            // When nothing is stored, the defaults are type 0, position unit 2 and read status 2.
            book.type = preferences.getInt("bookEntryPreferType", 0)
            book.source = settings.getBookEntryPreferSourceId()
            var sourceName = preferences.getString("bookEntryPreferSourceName", "") ?: ""
            // Without a stored source name, fall back to the name of the preferred source
            if (sourceName.isBlank()) {
                // Sources 1 to 28 pick the name one place below their number, so source 5 reads
                // readingAppNames[4]; 0, negative values and anything above 28 fall back to entry
                // 0.
                sourceName = if (book.source > 0L) {
                    if (book.source <= 28) {
                        BookSources.readingAppNames[book.source.toInt() - 1]
                    } else {
                        BookSources.readingAppNames[0]
                    }
                } else {
                    BookSources.readingAppNames[0]
                }
            }
            book.sourceName = sourceName
            book.positionUnit = preferences.getInt("bookEntryPreferUnit", 2)
            book.readStatusId = preferences.getInt("bookEntryPreferStatus", 2)
            book.readStatusChangedDate = System.currentTimeMillis()
            // The prefilled book becomes the new original, so the preference defaults alone do not
            // count as edits.
            viewModel.updateOriginalBook(viewModel.book.copy())
            // Without a group only the tag list is fetched; with a group the tags are first passed
            // through a mapping step before they reach the success callback.
            if (viewModel.groupId == 0L) {
                addDisposable(
                    tagRepository.getTags().subscribe(
                        RxLambdaAdapter(EditBookCallback(this, 2), 12),
                        RxLambdaAdapter(EditBookCallback(this, 7), 13)
                    )
                )
                return
            }
            addDisposable(
                tagRepository.getTags()
                    .map(RxLambdaAdapter(EditBookCallback(this, 8), 14))
                    .subscribe(
                        RxLambdaAdapter(EditBookCallback(this, 9), 15),
                        RxLambdaAdapter(EditBookCallback(this, 11), 16)
                    )
            )
            return
        }
        // Existing book: the book, its group, its own tags and all tags are fetched together.
        val bookMaybe = bookRepository2.getBookById(viewModel.bookId)
        val groupMaybe = bookGroupRepository.getGroupByBookId(viewModel.bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val bookTagsMaybe = tagRepository.queryTagsByBookId(viewModel.bookId)
        val allTagsMaybe = tagRepository.getTags()
        // Maybe.zip emits only after all four sources emit; if any of them completes empty, the
        // zip completes without calling the success callback.
        addDisposable(
            Maybe.zip(
                bookMaybe,
                groupMaybe,
                bookTagsMaybe,
                allTagsMaybe,
                io.reactivex.functions.Function4 { book: Book, group: com.lorrovik.common.model.vo.Group, bookTags: List<*>, allTags: List<*> -> books.BookTagSelection(book, group, bookTags, allTags) }
            ).subscribe(
                RxLambdaAdapter(EditBookCallback(this, 3), 7),
                RxLambdaAdapter(EditBookCallback(this, 4), 8)
            )
        )
    }

    /**
     * The image at path is uploaded on the io scheduler, the upload's result is turned into a
     * Maybe of String by flatMap, and the outcome is delivered on the main thread.
     */
    fun onCoverAutoTransfer(context: BaseActivity, path: String) {
        val callable = ImageUploadCallable(context, path, "")
        addDisposable(
            Maybe.fromCallable(callable)
                .flatMap(RxLambdaAdapter(EditBookCallback(this, 0) as (Any?) -> Maybe<String>, 9))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RxLambdaAdapter(EditBookCallback(this, 10), 20),
                    RxCallbackAdapter(1, EditBookCallback(this, 21))
                )
        )
    }

    /**
     * The cover row's load (BookEditClickListener): the image at [url] is downloaded into a new file under the
     * cover directory and handed on as a picked cover is, the same steps as the cover search's result.
     */
    fun loadCover(context: Context, url: String) {
        // The target file path is chosen before the download starts, so every call writes to a new
        // jpg file.
        val coverFile = PathUtils.createFilePath(context, "jpg")
        // Downloads on io, writes the bytes into coverFile, fires the start callback on subscribe,
        // and hands the saved file to RepositoryCallback or the error to PresenterErrorCallback on
        // the main thread.
        addDisposable(
            Maybe.fromCallable(DownloadCallable(19, context, url))
                .observeOn(Schedulers.io())
                .map(RxCallbackAdapter(24, CoverFileSaver(0, coverFile)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ConsumerAdapter(11, CoverDownloadStartCallback(this, 1)))
                .subscribe(
                    ConsumerAdapter(12, RepositoryCallback(6, this, context)),
                    ErrorConsumerAdapter(PresenterErrorCallback(this, 1), 5)
                )
        )
    }

    /**
     * An originalBook id of 0, as left by the Book() that loadBook creates, takes the else branch;
     * any other id takes the first branch. Within each branch mode 1 checks existence, and modes 3
     * and 4 run BookMoveTask with its last argument 0 or 1.
     */
    fun saveBook() {
        val id = viewModel.originalBook.id
        if (id != 0L) {
            if (viewModel.mode == 1) {
                // For example, source 5 keeps its raw name, while source 1 or 29 has its raw name
                // replaced by the display name.
                val source = viewModel.book.source.toInt()
                // Only sources 2..28 keep their own raw name
                if (source !in 2..28) {
                    viewModel.book.rawName = viewModel.book.name
                }
                // The existence check runs on io with the edited book; its result is mapped and
                // handed to the callbacks on the main thread.
                addDisposable(
                    Maybe.create(BookExistenceEmitter(bookRepository2, viewModel.book, 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(RxLambdaAdapter(EditBookCallback(this, 12), 23))
                        .subscribe(
                            RxCallbackAdapter(3, EditBookCallback(this, 24)),
                            RxCallbackAdapter(4, EditBookCallback(this, 28))
                        )
                )
            }
            if (viewModel.mode == 3) {
                viewModel.book.rawName = viewModel.book.name
                val groupId = viewModel.groupId
                val book = viewModel.book
                val bookId = viewModel.book.id
                // The stored id is passed, so the task works on the existing row rather than a new
                // one.
                addDisposable(
                    Maybe.create(BookMoveTask(bookId, bookRepository2, groupId, book, 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(RxCallbackAdapter(5, EditBookCallback(this, 29)))
                        .subscribe(
                            RxCallbackAdapter(6, EditBookAction(this, 0)),
                            RxLambdaAdapter(EditBookCallback(this, 13), 17)
                        )
                )
            }
            if (viewModel.mode == 4) {
                viewModel.book.rawName = viewModel.book.name
                val groupId = viewModel.groupId
                val book = viewModel.book
                val bookId = viewModel.book.id
                addDisposable(
                    Maybe.create(BookMoveTask(bookId, bookRepository2, groupId, book, 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(RxLambdaAdapter(EditBookCallback(this, 14), 18))
                        .subscribe(
                            RxLambdaAdapter(EditBookCallback(this, 15), 19),
                            RxLambdaAdapter(EditBookCallback(this, 16), 21)
                        )
                )
                return
            }
        } else {
            // New books always copy the display name into rawName, whatever their source.
            viewModel.book.rawName = viewModel.book.name
            if (viewModel.mode == 1) {
                addDisposable(
                    Maybe.create(BookExistenceEmitter(bookRepository2, viewModel.book, 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(RxLambdaAdapter(EditBookCallback(this, 17), 22))
                        .subscribe(
                            RxLambdaAdapter(EditBookCallback(this, 18), 24),
                            RxLambdaAdapter(EditBookCallback(this, 19), 25)
                        )
                )
            }
            if (viewModel.mode == 3) {
                // New books in modes 3 and 4 are forced to read status 2 before saving, overriding
                // the preference chosen in loadBook.
                viewModel.book.readStatusId = 2
                val groupId = viewModel.groupId
                val book = viewModel.book
                // Id 0L marks the book as not yet stored.
                addDisposable(
                    Maybe.create(BookMoveTask(0L, bookRepository2, groupId, book, 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(RxLambdaAdapter(EditBookCallback(this, 20), 26))
                        .subscribe(
                            RxLambdaAdapter(EditBookCallback(this, 22), 27),
                            RxLambdaAdapter(EditBookCallback(this, 23), 28)
                        )
                )
            }
            if (viewModel.mode == 4) {
                viewModel.book.readStatusId = 2
                val groupId = viewModel.groupId
                val book = viewModel.book
                addDisposable(
                    Maybe.create(BookMoveTask(0L, bookRepository2, groupId, book, 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(RxLambdaAdapter(EditBookCallback(this, 25), 29))
                        .subscribe(
                            RxCallbackAdapter(0, EditBookCallback(this, 26)),
                            RxCallbackAdapter(2, EditBookCallback(this, 27))
                        )
                )
            }
        }
    }

    /**
     * Pushes the current book, group and tag items to the activity, so it must run after the view
     * model holds them.
     */
    fun refreshBook() {
        activity.updateMenu(viewModel.book)
        activity.loadBookEditInfo(
            viewModel.mode,
            viewModel.book,
            viewModel.bookGroupRef,
            viewModel.tagItems
        )
    }

    /**
     * Copies the numbers typed in the view model into the book for its current unit: 1 uses
     * position and totalPosition, 2 uses pagination and totalPagination, 0 uses a progress value
     * with no total. A non-zero entry sets readPosition and marks currentPositionUnit; a zero
     * entry clears readPosition only when the book already counts in that unit and otherwise
     * leaves the old value. For example, unit 2 with readPagination 120 sets readPosition to 120.0
     * and currentPositionUnit to 2.
     */
    fun applyReadPosition() {
        if (viewModel.book.positionUnit == 1) {
            viewModel.book.totalPosition = viewModel.totalPosition
            if (viewModel.readPosition != 0) {
                viewModel.book.readPosition = viewModel.readPosition.toDouble()
                viewModel.book.currentPositionUnit = viewModel.book.positionUnit
                return
            }
            if (viewModel.book.positionUnit == viewModel.book.currentPositionUnit) {
                viewModel.book.readPosition = 0.0
                return
            }
        } else if (viewModel.book.positionUnit == 2) {
            viewModel.book.totalPagination = viewModel.totalPagination
            if (viewModel.readPagination != 0) {
                viewModel.book.readPosition = viewModel.readPagination.toDouble()
                viewModel.book.currentPositionUnit = viewModel.book.positionUnit
                return
            }
            if (viewModel.book.positionUnit == viewModel.book.currentPositionUnit) {
                viewModel.book.readPosition = 0.0
                return
            }
        } else if (viewModel.book.positionUnit == 0) {
            if (viewModel.readProgress == 0.0) {
                if (viewModel.book.positionUnit == viewModel.book.currentPositionUnit) {
                    viewModel.book.readPosition = 0.0
                    return
                }
            } else {
                viewModel.book.readPosition = viewModel.readProgress
                viewModel.book.currentPositionUnit = viewModel.book.positionUnit
            }
        }
    }

    /**
     * Returns true when the snapshots differ. When they match, typed totals and read position are
     * checked if hasChanged is set, then group and tags. The stored position only counts when its
     * unit matches, otherwise 0 is the baseline: a stored 40.0 in unit 1 with typed position 40 is
     * no change, but if the stored unit was 2 the baseline is 0 and 40 counts as changed.
     */
    fun canSave(): Boolean {
        if (BookEditSnapshot.from(viewModel.originalBook) == BookEditSnapshot.from(viewModel.book)) {
            if (viewModel.hasChanged) {
                val originalBook = viewModel.originalBook
                if (viewModel.totalPagination != originalBook.totalPagination
                    || viewModel.totalPosition != originalBook.totalPosition
                ) {
                    return true
                }
                val positionUnit = viewModel.book.positionUnit
                if (positionUnit != 1) {
                    if (positionUnit != 2) {
                        val progress = if (originalBook.currentPositionUnit == viewModel.book.positionUnit)
                            originalBook.readPosition else 0.0
                        if (viewModel.readProgress != progress) {
                            return true
                        }
                    } else {
                        val pagination = if (originalBook.currentPositionUnit == viewModel.book.positionUnit)
                            originalBook.readPosition.toInt() else 0
                        if (viewModel.readPagination != pagination) {
                            return true
                        }
                    }
                } else {
                    val position = if (originalBook.currentPositionUnit == viewModel.book.positionUnit)
                        originalBook.readPosition.toInt() else 0
                    if (viewModel.readPosition != position) {
                        return true
                    }
                }
            }
            // A missing group counts as id 0, so no group on both sides is treated as equal.
            val groupId = viewModel.bookGroupRef?.id ?: 0L
            if (groupId == (viewModel.bookGroupRef1?.id ?: 0L)
                && viewModel.selectedTags().size == viewModel.tagItems.size
            ) {
                val size = viewModel.selectedTags().size
                // Tags are compared by id in order, so the same tags in another order count as a
                // change.
                for (i in 0 until size) {
                    if (viewModel.selectedTags()[i].id != viewModel.tagItems[i].id) {
                        return true
                    }
                }
                return false
            }
        }
        // Reached when the snapshots differ, or when the group or the number of tags changed.
        return true
    }

    /** A cover upload still in progress keeps the editor from saving or leaving on a back press. */
    fun isBusy(): Boolean =
        CosUploadManager.client?.uploadTask?.taskState == TransferState.IN_PROGRESS

    /**
     * An upload still in progress is cancelled before the base detach runs, so it does not
     * continue after the screen is gone.
     */
    override fun detach() {
        CosUploadManager.getInstance(activity).uploadTask?.run {
            if (taskState == TransferState.IN_PROGRESS) {
                cancel()
            }
        }
        super.detach()
    }

}
