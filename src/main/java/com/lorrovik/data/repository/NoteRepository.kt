package com.lorrovik.data.repository

import okhttp3.HttpUrl.Companion.toHttpUrl
import com.lorrovik.common.model.dto.FlomoRecordResultDto
import android.annotation.SuppressLint
import android.app.Application
import com.lorrovik.App
import android.content.Context
import android.util.Log
import app.book.storage.dao.DatabaseHolder
import app.model2.NoteEntity
import app.model2.TagNoteEntity
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.lorrovik.common.helper.SharedPrefHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.search.ISearchData
import com.lorrovik.common.utils.FileUtil
import com.lorrovik.data.db.NoteDatabase
import app.mapper3.NoteMapper
import com.lorrovik.data.entity.mapper.NoteModelDataMapper
import com.lorrovik.data.entity.mapper.NoteWithBookEntityDataMapper
import app.mapper.ItemVoMapper
import com.lorrovik.data.dao.getAttachImagesByNoteIds
import com.orhanobut.logger.Logger
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import com.lorrovik.common.model.dto.writeathon.CardCreateDto
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remote.WriteathonApi
import retrofit2.HttpException
import app.settings.PreferenceStore
import util.assembleTextContent
import app.network2.RetrofitProvider
import app.remote.FlomoApi
import app.remote.InBoxApi
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.data.dao.findCollectionBooks
import mapper.CollectionMapper

/**
 * 笔记Repository
 *
 */
class NoteRepository(
    application: Application = App.instance,
) : DatabaseHolder(application) {

    private val mNoteDao = (database as NoteDatabase).noteQueryDao()
    private val mTagDao = (database as NoteDatabase).tagDao()
    private val mTagNoteDao = (database as NoteDatabase).countDao()
    private val mTagRepository = TagRepository(application)
    private val mSharedPrefHelper = SharedPrefHelper(application)

    /**
     * Gives each note its live tags (in tag order) and its attached images (in id order), each read in one query
     * per 500 notes; the list keeps its size and order.
     */
    fun fillNoteDetails(notes: List<Note>) {
        if (notes.isEmpty()) return
        val noteIds = notes.map { it.id }.distinct()
        val tagsByNote = noteIds.chunked(500).flatMap { mTagDao.getTagsByNoteIds(it) }.groupBy({ it.noteId }, { it.tag })
        val attachImageDao = (database as NoteDatabase).attachImageDao()
        val imagesByNote = noteIds.chunked(500).flatMap { attachImageDao.getAttachImagesByNoteIds(it) }.groupBy { it.noteId }
        notes.forEach { note ->
            note.tags = ItemVoMapper.toVoList(tagsByNote[note.id].orEmpty()).toMutableList()
            note.attachImages = imagesByNote[note.id].orEmpty().toMutableList()
        }
    }

    /** The chapter DAO, for the callers that attach chapters to this repository's notes. */
    fun getChapterDao() = (database as NoteDatabase).chapterDao()

    /** The note DAO, for the queries that build on this repository. */
    fun getNoteDao() = mNoteDao

    /** The note of that id as the screens show it, or null when there is none. */
    fun getNoteById(id: Long): Note? = mNoteDao.findNoteById(id)?.let { NoteMapper.toNote(it) }

    /** The note of that id read again (a list of it, empty when it is gone), as the tag page reads back an edited note. */
    fun queryNoteById(id: Long): io.reactivex.Observable<List<Note>> =
        io.reactivex.Observable.fromCallable { listOfNotNull(getNoteById(id)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** The application, for the senders' settings and messages. */
    val context: Context get() = app

    /** The flomo webhook service (iwh/...), at the flomo server setting (by default the stand-in on this machine), made on first use. */
    val flomoApi: FlomoApi by lazy {
        RetrofitProvider.createRetrofit(App.serverUrl(App.FLOMO_BASE_URL, "flomo/"), RetrofitProvider.createHttpClient()).create(FlomoApi::class.java)
    }

    /**
     * The inBox service, made on first use; its calls post to the full address in the settings, whose host is the
     * inBox server setting's (by default the stand-in on this machine), as flomo's is.
     */
    val inBoxApi: InBoxApi by lazy {
        val server = App.serverUrl(App.INBOX_BASE_URL, "").toHttpUrl()
        val client = RetrofitProvider.createHttpClient().newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        RetrofitProvider.createRetrofit(server.toString(), client).create(InBoxApi::class.java)
    }

    private val sendCardUseCase: SendFlomoRecordUseCase by lazy {
        SendFlomoRecordUseCase()
    }

    private val writathonDao: WriteathonApi by lazy {
        RetrofitFactory.create(WriteathonApi::class.java)
    }

    private val sendInboxUseCase: SendInboxRecordUseCase by lazy {
        SendInboxRecordUseCase()
    }

    /**
     * 按照写作平台发送一条笔记卡片
     */
    suspend fun createCard(note: Note): CardCreateDto {
        // The network calls run on the IO dispatcher, so callers may suspend from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val secret = PreferenceStore.getInstance(app as Application).writethonToken
                // A blank token fails here, before any network call.
                if (secret.isBlank()) {
                    throw Exception((app as Application).getString(R.string.note_token_required))
                }
                // The user id from this call is needed for the card request, so a failed lookup
                // stops before anything is sent.
                val userDto = writathonDao.getMe(secret)
                if (userDto.isSuccess.not()) {
                    throw Exception("errorCode: ${userDto.errorCode}, message: ${userDto.message}")
                }
                val cardContent = assembleTextContent(1, app as Application, note)
                // Blank rendered content is rejected rather than sent as an empty card.
                if (cardContent.isBlank()) {
                    throw Exception((app as Application).getString(R.string.note_card_render_failed))
                }
                writathonDao.createCard(
                    userDto.data.id, secret, hashMapOf("content" to cardContent)
                ).apply {
                    if (this.isSuccess.not()) {
                        throw Exception("errorCode: ${this.errorCode}, message: ${this.message}")
                    }
                }
            } catch (exception: Exception) {
                // A 401 from the API is turned into the token-expired message. Every other
                // exception, including those thrown above in this block, is rethrown unchanged.
                if (exception is HttpException && exception.code() == 401) {
                    throw Exception((app as Application).getString(R.string.note_token_expired))
                } else {
                    throw exception
                }
            }
        }
    }


    suspend fun sendFlomoCard(note: Note) {
        withContext(Dispatchers.IO) {
            sendCardUseCase.sendFlomoCard(note)
        }
    }

    /** Sends the note to flomo: its callers read the flomo record result (isRecordSuccess, message). */
    suspend fun createCardRemote(note: Note): FlomoRecordResultDto {
        return withContext(Dispatchers.IO) {
            sendCardUseCase.sendFlomoCard(note)
        }
    }

    /**
     * 根据当前用户配置资源匹配类型
     */
    fun resolveMatchType(): ChapterMatchType {
        val preferences = contentHolder as PreferenceStore
        val config = arrayListOf(preferences.flomoApiKey, preferences.writethonToken, preferences.inBoxUrl)
        // If more than one of the three settings is non-blank, the result is MORE_THAN_ONE. So the
        // order of the branches below only matters when exactly one is set.
        if (config.count {
                it.isNotBlank()
            } > 1) {
            return ChapterMatchType.MORE_THAN_ONE
        }
        return when {
            preferences.flomoApiKey.isNotBlank() -> ChapterMatchType.FLOMO
            preferences.writethonToken.isNotBlank() -> ChapterMatchType.WRITEATHON
            preferences.inBoxUrl.isNotBlank() -> ChapterMatchType.INBOX
            else -> {
                ChapterMatchType.NONE
            }
        }
    }


    /**
     * 将指定的笔记集合插入到数据库
     *
     * @param books 待插入的书籍
     */
    fun importNotesToDb(books: List<Book>): Completable {
        // Only checked books and their checked notes are written; every book's order is set to the
        // maximum first, even unchecked ones, so the caller's objects change.
        val bookRepository = BookRepository(app as Application)
        // There is no surrounding transaction, so an exception midway leaves the books and notes
        // already inserted in place and the Completable never completes.
        return Completable.create { emitter ->
            val noteModelDataMapper = NoteModelDataMapper()
            for (book in books) {
                book.order = Int.MAX_VALUE // 将排序置为最大值
                if (book.isChecked) {
                    // 将选中的书籍插入到数据库; a book matched to or chosen as its stored import target takes the notes
                    val insertBookId = book.targetImportBook?.id ?: bookRepository.addBookSync(book)
                    // 将选中书籍的所有笔记插入到数据库
                    for (note in book.noteList) {
                        if (note.isChecked) {
                            val noteEntity = noteModelDataMapper.transform(note)
                            noteEntity.bookId = insertBookId
                            // A note whose content already exists is skipped silently, and the
                            // import carries on.
                            addNoteSync(noteEntity)
                        }
                    }
                }
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 将笔记插入到note表中
     *
     * @param noteEntity {@link NoteEntity}
     * @return Long
     */
    fun addNote(noteEntity: NoteEntity): Flowable<Long> {
        // Emits -1 instead of a row id when a note with the same content already exists, so
        // callers must check for that value before using it as an id.
        return Flowable.create<Long>({ emitter ->
            // 查询是否存在相同的笔记
            if (mNoteDao.getNoteByContent(noteEntity.content) != null) {
                emitter.onNext(-1L)
                emitter.onComplete()
                return@create
            }
            emitter.onNext(mNoteDao.insert(noteEntity))
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 将笔记插入到note表中(同步方法)
     *
     * @param noteEntity {@link NoteEntity}
     * @return Long
     */
    fun addNoteSync(noteEntity: NoteEntity): Long {
        // 查询是否存在相同的笔记
        if (mNoteDao.getNoteByContent(noteEntity.content) != null) {
            return -1L
        }
        return mNoteDao.insert(noteEntity)
    }


    /**
     * 通过书籍的id查询到的书籍的所有笔记
     *
     * @param bookId 书籍的id
     * @return 该书籍的所有笔记
     */
    fun getAllNotes(bookId: Long): Flowable<List<Note>> {
        // No scheduler is applied here, so the query runs on whichever thread subscribes.
        return Flowable.create({ emitter ->
            // The sort direction is stored separately for each book id, so two books can be listed
            // in different orders.
            val sharedPrefHelper = SharedPrefHelper(app as Application)
            // 若为true,则笔记升序排序
            val noteEntities: List<NoteEntity> = if (sharedPrefHelper.getNoteListOrderByAsc(bookId)) {
                mNoteDao.getAllNotesOrderByAsc(bookId)
            } else {
                mNoteDao.getAllNotesOrderByDesc(bookId)
            }
            emitter.onNext(NoteMapper.toNoteList(noteEntities))
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * 删除指定书籍的所有笔记
     *
     * @param bookId 书籍的id
     */
    fun deleteAllNoteUnderBookSync(bookId: Int) {
        // Runs at once on the caller's thread; nothing is wrapped in Rx.
        mNoteDao.deleteAllNoteUnderBook(bookId.toLong())
    }

    /** The books of one collection: its live links with their books, in the collection's order. */
    fun getBooksOfCollection(collectionId: Long): Maybe<List<CollectionBook>> = Maybe.fromCallable {
        CollectionMapper.mapList((database as NoteDatabase).bookGroupDao().findCollectionBooks(collectionId))
    }

    /**
     * 按分页查询笔记
     *
     * @param bookId   书籍的id
     * @param pageNum  当前页
     * @param pageSize 每页显示的数量
     */
    fun getNotesByPagination(bookId: Long, pageNum: Int, pageSize: Int): Maybe<List<Note>> {
        // Pages start at 1: pageNum 3 with pageSize 20 gives offset 40, returning rows 41 to 60.
        return mNoteDao.getNotesByPagination(bookId, (pageNum - 1) * pageSize, pageSize)
            .flatMap { notes -> Maybe.just<List<Note>>(NoteMapper.toNoteList(notes)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 插入到Note表
     *
     * @param note {@link Note}
     */
    @SuppressLint("CheckResult")
    fun addNote(note: Note): Completable {
        return Completable.create { emitter ->
            // The note insert and its tag links share one transaction.
            database.runInTransaction {
                val noteEntity = NoteMapper.toNoteEntity(note)
                val noteId = addNoteSync(noteEntity)

                // 与标签建立关联关系
                for (tag in note.tags) {
                    val tagNoteEntity = TagNoteEntity(tag.id, noteId)
                    // addTagNote applies no scheduler, so this subscribe runs synchronously on
                    // this thread, inside the open transaction.
                    mTagRepository.addTagNote(tagNoteEntity)
                        .subscribe({ }, { throwable -> Logger.e("插入分组失败：" + throwable.message) })
                }
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 调用百度OCR通过图像识别来获取识别到的文字,这里传递的是保存在本地的临时文件路径
     *
     * @param filePath     用于识别的图像文件路径
     * @param languageType 语言类型
     * @return 识别到的文字
     */
    @SuppressLint("CheckResult")
    fun doOcr(context: Context, filePath: String, languageType: String): Maybe<String> {
        return Maybe.create<String> { emitter ->
            // A token is requested before every recognition; recognition starts only from the
            // token callback.
            OCR.getInstance(context).initAccessToken(object : OnResultListener<AccessToken> {
                override fun onResult(result: AccessToken) {
                    val param = GeneralBasicParams()
                    param.setDetectDirection(true) // 是否检测图片朝向
                    param.setImageFile(File(filePath))
                    param.setLanguageType(languageType)
                    OCR.getInstance(context).recognizeGeneralBasic(param, object : OnResultListener<GeneralResult> {
                        override fun onResult(result: GeneralResult) {
                            val stringBuilder = StringBuilder()
                            val wordSimples = result.wordList
                            // Words are joined with no separator and one newline is added at the
                            // end: "ab" and "cd" give "abcd\n".
                            for (wordSimple in wordSimples) {
                                stringBuilder.append(wordSimple.words)
                            }
                            stringBuilder.append("\n")
                            emitter.onSuccess(stringBuilder.toString()) // 返回识别到的字符串
                            // The temporary image is deleted only after a successful recognition;
                            // on either error path the file stays.
                            FileUtil.delete(app, filePath) // 删除临时文件
                            emitter.onComplete()
                        }

                        override fun onError(error: OCRError) {
                            // A recognition failure reaches the subscriber through the same Maybe
                            // as a token failure.
                            emitter.onError(error)
                            Log.i("wk", "解析失败")
                        }
                    })
                }

                override fun onError(error: OCRError) {
                    error.printStackTrace()
                    emitter.onError(error)
                }
            }, context)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 查询该笔记下的所有标签
     *
     * @param noteId 笔记的id
     * @return 该笔记到所有标签
     */
    fun getNoteTags(noteId: Long): Maybe<List<Tag>> {
        return mTagDao.getNoteTags(noteId).flatMap { tagEntities ->
            Maybe.just<List<Tag>>(ItemVoMapper.toVoList(tagEntities))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 编辑笔记
     *
     * @param note {@link Note}
     * @return {@link Completable}
     */
    @SuppressLint("CheckResult")
    fun updateNote(note: Note): Completable {
        // Tag links are replaced, not merged: all links for the note are removed and the current
        // tag list is added again, so an empty list leaves the note with no tags.
        return Completable.create { emitter ->
            val noteEntity = NoteMapper.toNoteEntity(note)
            val noteId = noteEntity.id
            database.runInTransaction {
                mNoteDao.update(noteEntity)
                // 清空笔记与标签关联关系
                mTagNoteDao.deleteByNoteId(note.id)
                // 重新与标签建立关联关系(覆盖操作)
                for (tag in note.tags) {
                    val tagNoteEntity = TagNoteEntity(tag.id, noteId)
                    // Runs synchronously inside the transaction, because addTagNote applies no
                    // scheduler.
                    mTagRepository.addTagNote(tagNoteEntity).subscribe({ },
                        { throwable -> Logger.e("插入分组失败：" + throwable.message) })
                }
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 从数据库查询当前用户最近添加的笔记记录
     *
     * @param limit 要查询最近笔记的限制个数
     * @return 最近添加的笔记
     */
    fun getRecentNotes(limit: Long): Maybe<List<Note>> {
        // 获取当前用户的id
        val currentUserId = mSharedPrefHelper.currentUserId
        // The user id is read when this method is called, not when the query runs.
        return mNoteDao.getRecentNotes(currentUserId, limit)
            .concatMap { noteEntities -> Maybe.just<List<Note>>(NoteMapper.toNoteList(noteEntities)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 批量删除笔记
     *
     * @param noteIdList 要删除的笔记idList集合
     */
    fun deleteNotes(noteIdList: List<Long>): Completable {
        return Completable.create { emitter ->
            // All deletions share one transaction, so either every id is removed or none are; an
            // empty list just completes.
            database.runInTransaction {
                for (noteId in noteIdList) {
                    mNoteDao.delete(noteId)
                }
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }


    /**
     * 获取指定标签到关联笔记
     *
     * @param tagId 标签Id
     * @return {@link Note}
     */
    fun getTagRelationNotes(tagId: Long): Maybe<List<Note>> {
        return mNoteDao.getTagRelationNotes(tagId)
            .concatMap { noteEntities -> Maybe.just<List<Note>>(NoteMapper.toNoteList(noteEntities)) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /** Note ids that each list session (by its request key) has removed; its later pages leave them out. */
    private val sessionRemovedIds = HashMap<String, MutableSet<Long>>()

    /** Notes of the tag [tagId] whose content or idea holds [keyword] (all of them when it is blank), newest first. */
    private fun tagNotes(tagId: Long, keyword: String = ""): List<NoteEntity> =
        mNoteDao.getTagRelationNotes(tagId).blockingGet().orEmpty().filter {
            keyword.isBlank() || it.content.contains(keyword, true) || it.idea.contains(keyword, true)
        }

    /** The tag's notes (the tag id is the search's filter) that hold [keyword]. */
    fun searchNotes(searchArg: app.search.model.SearchItem, keyword: String): io.reactivex.Observable<List<Note>> =
        io.reactivex.Observable.fromCallable {
            withBookTitles(tagNotes(searchArg.filterArg.toLong(), keyword))
        }

    /** The ids of every note in the selection scope: the tag's notes that match its keyword. */
    internal suspend fun queryScopeNoteIds(scope: NoteSelectionScope): Set<Long> = withContext(Dispatchers.IO) {
        tagNotes(scope.tagId, scope.keyword).mapTo(LinkedHashSet()) { it.id }
    }

    /** How many notes are selected and how many books they belong to, for the batch delete prompt. */
    suspend fun loadSelectionSummary(noteIds: Set<Long>): BatchDeletePreview = withContext(Dispatchers.IO) {
        val bookIds = noteIds.mapNotNull { mNoteDao.findNoteById(it)?.bookId }.toSet()
        BatchDeletePreview(noteIds.size, bookIds.size)
    }

    /** Records that the list session [requestKey] removed the notes [noteIds]. */
    fun removeFromSession(requestKey: String, noteIds: Set<Long>) {
        synchronized(sessionRemovedIds) {
            sessionRemovedIds.getOrPut(requestKey) { HashSet() }.addAll(noteIds)
        }
    }

    /**
     * A page of the tag's notes for the list session [requestKey], from [offset], at most [limit] notes,
     * without the notes in [excludeIds] or those the session removed. Rule 1 lists the oldest first;
     * the others keep the query's order, newest first.
     */
    suspend fun fetchNotePage(
        tagId: Long, sortRule: Int, offset: Int, limit: Int, requestKey: String, excludeIds: List<Long>,
        keyword: String = "",
    ): NotePage = withContext(Dispatchers.IO) {
        val removed = synchronized(sessionRemovedIds) { sessionRemovedIds[requestKey].orEmpty().toSet() }
        val rows = tagNotes(tagId, keyword).filter { it.id !in removed }.let { if (sortRule == 1) it.reversed() else it }
        val window = ChapterUtils.collectOrderedPage(offset, limit, excludeIds, { row: NoteEntity -> row.id }) { from, count ->
            rows.drop(from).take(count)
        }
        NotePage(withBookTitles(window.items), window.nextOffset, window.hasMore)
    }

    /** The tag's notes as its cards show them: each with the title of its book. */
    private fun withBookTitles(rows: List<NoteEntity>): ArrayList<Note> = NoteMapper.toNoteList(rows).onEach {
        it.bookTitle = (database as NoteDatabase).bookDao().findBookById(it.bookId)?.name.orEmpty()
    }

    /**
     * The note viewer's title for the note [noteId]: the name of the book it belongs to (the title opens that
     * book). A note that no longer exists fails with [errors.BlankMessageException].
     */
    suspend fun fetchLatestIdSuspend(noteId: Long): String = withContext(Dispatchers.IO) {
        val note = mNoteDao.findNoteById(noteId) ?: throw errors.BlankMessageException()
        BookRepository(app as Application).loadById(note.bookId).blockingGet()?.name.orEmpty()
    }

    /**
     * The note viewer's next page of the tag [bookId]'s notes that hold [keyword], in [sortOrder], from [offset],
     * at most [limit], without the ids it already shows ([excludeNoteIds]); the viewer has no list session.
     */
    suspend fun loadRandomNotePage(
        bookId: Long, sortOrder: Int, offset: Int, limit: Int, keyword: String?, excludeNoteIds: List<*>,
    ): NotePage = fetchNotePage(
        bookId, sortOrder, offset, limit, "", excludeNoteIds.map { (it as Number).toLong() }, keyword.orEmpty(),
    )

    /**
     * 删除指定的笔记
     *
     * @param noteId 要删除笔记的id
     */
    fun deleteNote(noteId: Long): Completable {
        return Completable.create { emitter ->
            mNoteDao.delete(noteId)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 根据关键字搜索当前用户的笔记
     *
     * @param key 搜索关键字
     * @return 搜索结果
     */
    fun search(key: String): Flowable<List<ISearchData>> {
        // 获取当前用户的id
        val currentUserId = mSharedPrefHelper.currentUserId
        // No scheduler is applied; each list the DAO emits is mapped item by item into search
        // results.
        return mNoteDao.search(currentUserId, key).concatMap { noteWidthBookEntities ->
            val iSearchDataList = ArrayList<ISearchData>()
            for (noteWidthBookEntity in noteWidthBookEntities) {
                val iSearchData: ISearchData = NoteWithBookEntityDataMapper().transform(noteWidthBookEntity)
                iSearchDataList.add(iSearchData)
            }
            Flowable.just<List<ISearchData>>(iSearchDataList)
        }
    }

    companion object {
        /**
         * Readies a chapter of a built chapter tree to be carried by a note: its place in the tree (level, path
         * titles) stays for the note's chapter line; its sub-chapters are let go, so the note holds (and
         * serialises) its own chapter only.
         */
        @JvmStatic
        fun prepareChapter(chapter: Chapter) {
            chapter.subChapterList.clear()
        }
    }
}
