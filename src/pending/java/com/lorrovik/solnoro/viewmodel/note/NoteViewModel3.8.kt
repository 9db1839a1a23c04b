package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.getErrorMessage
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ChapterRepository
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import kotlinx.coroutines.rx2.awaitSingle
import java.util.concurrent.CancellationException

class NoteViewModel3 : ViewModel() {

    private var hasPrevPage = false
    private var hasNextPage = false
    private var bookLoading = false

    /**
     * Reading this before refreshNote assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var book: Book

    val chapterViewModel = ChapterComposeModel()

    /**
     * Each repository is built on the first read of value, so no database access happens until it
     * is needed.
     */
    private val chapterAdapterRepositoryLazy = lazy {
        ChapterRepository.Adapter.create(SolnoRoDatabase.getInstance(solnoRoApp))
    }

    private val bookAdapterRepositoryLazy = lazy {
        BookRepository2.create(SolnoRoDatabase.getInstance(solnoRoApp))
    }

    private val bookRepositoryLazy: Lazy<BookRepository2> = lazy {
        BookRepositoryImpl(
            readDao = SolnoRoDatabase.getInstance(solnoRoApp).bookDao,
            readingDao = SolnoRoDatabase.getInstance(solnoRoApp).readingDao,
            chapterDao = SolnoRoDatabase.getInstance(solnoRoApp).chapterDao,
            booklistDao = SolnoRoDatabase.getInstance(solnoRoApp).booklistDao
        )
    }

    private val dataRepositoryLazy = lazy {
        val db = SolnoRoDatabase.getInstance(solnoRoApp)
        DataRepositoryImpl(
            ds = db.localDataSource(),
            locator = object : DataDaoLocator {
                override fun dataBackReadingDao() = db.dataBackReadingDao

                override fun bookDao() = db.bookDao

                override fun settingDao() = db.settingDao

                override fun dailySnapshotDao() = db.dailySnapshotDao

                override fun bookSourceDao() = db.bookSourceDao

                override fun syncCheckpointDao() = db.syncCheckpointDao

                override fun attachmentDao() = db.attachmentDao

                override fun noteDao() = db.noteDao2

                override fun annotationRevisionDao() = db.annotationRevisionDao

                override fun annotationRelationDao() = db.annotationRelationDao

                // Unlike the dao getters, this calls create on every request.
                override fun unitOfWork() = SolnoRoUnitOfWork.create(db)

                override fun readingDao() = db.readingDao

                override fun pendingWorkDao() = db.pendingWorkDao

                override fun chapterDao() = db.chapterDao

                override fun mediaAssetDao() = db.mediaAssetDao

                override fun readHabitDao() = db.habitDao

                override fun assetLinkDao() = db.assetLinkDao

                override fun booklistDao() = db.booklistDao

                override fun tagDao() = db.tagDao

                override fun baseTagDao() = db.baseTagDao

            }
        )
    }

    private val chapterRepositoryLazy: Lazy<ChapterRepository> = lazy {
        ChapterRepositoryImpl(
            readDao = SolnoRoDatabase.getInstance(solnoRoApp).bookDao,
            chapterDao = SolnoRoDatabase.getInstance(solnoRoApp).chapterDao,
            attachmentDao = SolnoRoDatabase.getInstance(solnoRoApp).attachmentDao
        )
    }

    /**
     * refreshNote and loadFilteredBooks read this value, so it must be assigned before they run.
     */
    var bookId = -1L
    val bookState: MutableState<Book?> = mutableStateOf<Book?>(null)
    var noteIds: LongArray = LongArray(0)
    val noteList = mutableListOf<NoteEntity>()

    private val readingRepositoryLazy = lazy {
        ReadingRepositoryImpl(
            readingDao = SolnoRoDatabase.getInstance(solnoRoApp).readingDao,
            headingNoteDao = SolnoRoDatabase.getInstance(solnoRoApp).noteDao2,
            chapterDao = SolnoRoDatabase.getInstance(solnoRoApp).chapterDao,
            assetLinkDao = SolnoRoDatabase.getInstance(solnoRoApp).assetLinkDao,
            mediaAssetDao = SolnoRoDatabase.getInstance(solnoRoApp).mediaAssetDao
        )
    }

    private val selectableItemsState = mutableStateOf(emptyList<SelectAbleWeight>())
    private val dialogVisible = mutableStateOf(false)
    private val editState = mutableStateOf(false)
    private val selectorItems = arrayListOf<SelectAbleWeight>()
    private val chapters = arrayListOf<ChapterWithReadingVO>()
    private val filteredBooks = arrayListOf<Book>()

    suspend fun refreshNote(noteId: Long) {
        // This call sits outside the try, so a failure here reaches the caller rather than
        // handleError and showError.
        loadNotes()
        try {
            // The book is loaded first. If this fails, chapters and notes are not fetched and the
            // error is reported instead.
            book = bookRepositoryLazy.value.loadById(bookId).awaitSingle()
            fetchChapters()
            queryHasNotes()
            loadNotes(noteId)
        } catch (e: CancellationException) {
            cancelJobs()
            throw e
        } catch (e: Exception) {
            handleError(e.getErrorMessage())
            showError(e)
        }
    }

    private suspend fun loadChapters(): List<ChapterWithReadingVO>? {
        try {
            val chapterList = repository.queryChapterTree(bookId)
            // The list is cleared only after the query returns, so a failed query leaves the
            // previous chapters in place and the method returns null.
            chapters.clear()
            chapters.addAll(chapterList)
            return chapterList
        } catch (e: Exception) {
            showError(e)
        }
        return null
    }

    // All books except the one currently shown.
    private suspend fun loadFilteredBooks(): List<Book>? {
        try {
            val loadInfos = bookRepositoryLazy.value.loadBookList()
            val filteredInfos = loadInfos.filter {
                it.id != bookId
            }
            // As with chapters, a failed load keeps the last filtered list and returns null.
            filteredBooks.clear()
            filteredBooks.addAll(filteredInfos)
            return filteredInfos
        } catch (e: Exception) {
            showError(e)
        }
        return null
    }

    val isLoading: Boolean
        get() = editState.value
    val repository: ChapterRepository
        get() = chapterRepositoryLazy.value
}
