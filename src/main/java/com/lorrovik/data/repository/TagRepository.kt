package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import app.book.storage.dao.DatabaseHolder
import app.model2.TagNoteEntity
import com.lorrovik.common.helper.SharedPrefHelper
import app.mapper.ItemVoMapper
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.CountDao
import com.lorrovik.data.dao.TagBookDao
import com.lorrovik.data.dao.TagDao
import fb.TagConstants
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle
import com.lorrovik.data.entity.mapper.TagModelDataMapper
import app.settings.PreferenceStore
import errors.BusinessException
import kotlin.coroutines.coroutineContext

/**
 * 标签的Repository
 *
 */
class TagRepository(application: Application = App.instance) : DatabaseHolder(application) {

    private val mTagNoteDao = (database as NoteDatabase).countDao()
    private val mSharedPrefHelper = SharedPrefHelper(application)

    /**
     * DAOs are fetched lazily, so the database is touched only on first use.
     */
    private val tagDaoLazy = lazy {
        (database as NoteDatabase).tagDao()
    }
    private val countDaoLazy = lazy {
        (database as NoteDatabase).countDao()
    }
    private val noteDaoLazy = lazy {
        (database as NoteDatabase).noteQueryDao()
    }

    private val tagDao get() = tagDaoLazy.value
    val noteTagDao get() = tagDaoLazy.value
    private val countDao get() = countDaoLazy.value
    private val noteDao get() = noteDaoLazy.value

    // The DAOs the tag delete task (TagOrderTask's transaction) runs its statements on.

    /** The tag DAO. */
    fun tagDao(): TagDao = tagDaoLazy.value

    /** The tag_note DAO (tag-to-note links). */
    fun tagRelationDao(): CountDao = countDaoLazy.value

    /** The tag_book DAO (tag-to-book links), fetched on first use. */
    val tagReferenceDao: Lazy<TagBookDao> = lazy {
        (database as NoteDatabase).tagBookDao()
    }

    /**
     * 编辑标签

     * @param tag
     */
    fun editTag(tag: Tag): Maybe<Boolean> {
        // The edit runs on the IO scheduler and its result is delivered on the main thread.
        return Maybe.create(TagEditTask(this, tag))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 追加一个标签

     * @param tag
     */
    fun appendTag(tag: Tag): Maybe<Long> {
        val tagDoWrapper = TagModelDataMapper(app as Application)
        // 添加到底部
        // A new tag gets the largest order, so it sorts last in getTags until updateOrder
        // renumbers the list.
        tag.order = Int.MAX_VALUE
        // Wrapped after order is set, so the stored entity carries Int.MAX_VALUE; the caller's tag
        // object is changed as well.
        val tagEntity = tagDoWrapper.transform(tag)
        return tagDao.insert(tagEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 根据书籍ID查询该书籍下所有的标签

     * @param bookId
     */
    fun queryTagsByBookId(bookId: Long): Maybe<List<Tag>> {
        return tagDao.queryTagByBookId(bookId)
            .map { tags ->
                tags // 解码从数据库中查询出来的Tag列表
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** The book's tags grouped by their colour, as the note manager shows its tag statistics. */
    fun tagStatisticsGroupByColor(bookId: Long): Maybe<Map<Int, List<Tag>>> =
        queryTagsByBookId(bookId).map { tags -> tags.groupBy { it.color } }

    fun queryTagCountByBookId(bookId: Long): Maybe<Int> {
        return countDao.countByBookId(bookId)
            .map { count -> count.toInt() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取默认标签
     */
    fun queryDefaultTags(): Maybe<List<Tag>> {
        val userId = (contentHolder as PreferenceStore).userId
        return tagDao.getTagListByType(2, userId)
            .map { tagEntities: List<Tag>? ->
                tagEntities ?: listOf()
            } // 将查询出来的TagList进行解包
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 根据type查询Tag
     *
     * @param type
     */
    fun queryTagsByType(type: Int): Maybe<List<Tag>> {
        val userId = (contentHolder as PreferenceStore).userId
        return tagDao.getTagListByType(type, userId)
            .map { tagEntities ->
                tagEntities // 解码从数据库中查询出来的Tag列表
            }
            .map { tags ->
                if (type == 1) {
                    tags
                } else {
                    tags
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun getTagStatistics(): List<Tag> {
        val database = database as NoteDatabase
        val statisticsTags = mutableListOf<Tag>()

        // 全部笔记
        coroutineContext.ensureActive()
        statisticsTags.add(Tag().apply {
            id = 0
            // Names are taken from the end of TAG_NAMES, so it must hold at least four entries;
            // the last one labels all notes.
            name = TagConstants.TAG_NAMES[TagConstants.TAG_NAMES.size - 1]
            // A null count becomes 0.
            itemCount = (database.noteQueryDao().countAll() ?: 0L).toInt()
        })

        // 带图笔记
        coroutineContext.ensureActive()
        statisticsTags.add(Tag().apply {
            id = -1
            name = TagConstants.TAG_NAMES[TagConstants.TAG_NAMES.size - 2]
            itemCount = (database.noteQueryDao().countImages() ?: 0L).toInt()
        })

        // 随手记
        coroutineContext.ensureActive()
        statisticsTags.add(Tag().apply {
            id = -2
            name = TagConstants.TAG_NAMES[TagConstants.TAG_NAMES.size - 3]
            itemCount = (database.noteQueryDao().countIdeas() ?: 0L).toInt()
        })

        // 无标签笔记
        coroutineContext.ensureActive()
        statisticsTags.add(Tag().apply {
            id = -3
            name = TagConstants.TAG_NAMES[TagConstants.TAG_NAMES.size - 4]
            itemCount = (database.noteQueryDao().countUntagged() ?: 0L).toInt()
        })

        return statisticsTags
    }

    /**
     * 保存笔记关联的标签
     *
     * @param note 需要保存标签的笔记
     * @param tags 标签列表
     */
    fun saveNoteTags(note: Note, tags: List<Tag>): Completable {
        return androidx.compose.ui.input.pointer.SharedSnippets.ioToMain(
            Completable.fromCallable(NoteTagsSaveCallable(this, note, tags))
        )
    }

    // 过滤出有效的标签ID并去重，若其中有标签已不存在则抛出异常
    private fun requireExistingTagIds(tagIds: Collection<Long>): List<Long> {
        // Drops ids of 0 or below, such as the pseudo-tag ids 0 to -3 from getTagStatistics, and
        // removes duplicates so the size comparison below counts each tag once.
        val distinctTagIds = tagIds.filter { it > 0L }.distinct()
        // An input with no positive id is rejected just like a stale one.
        if (distinctTagIds.isEmpty()) throw BatchModifiedException()
        // Each lookup binds at most 500 ids, which keeps every query under SQLite's
        // bound-parameter limit.
        val existingTagIds = distinctTagIds.chunked(500).flatMap { chunk ->
            tagDao.getTagIdsOfUser((contentHolder as PreferenceStore).userId, chunk, 1)
        }.toSet()
        // Throws if any requested tag was not found for the current user, so a batch never runs
        // against a partial tag set.
        if (existingTagIds.size != distinctTagIds.size ||
            !existingTagIds.containsAll(distinctTagIds)
        ) {
            throw BatchModifiedException()
        }
        return distinctTagIds
    }

    /**
     * getTagStatistics does not switch threads itself, so this moves its queries onto the IO
     * dispatcher.
     */
    suspend fun runOnIoDispatcher() = withContext(Dispatchers.IO) {
        getTagStatistics()
    }

    /**
     * 获取所有的标签
     *
     * @return 当前用户的所有标签
     */
    /** The tag [tagId] among the user's tags (a widget config's tags); a removed tag keeps only its id. */
    suspend fun getTagById(tagId: Long): Tag =
        getTags().awaitSingle().firstOrNull { it.id == tagId } ?: Tag().also { it.id = tagId }

    /**
     * The batch tag sheet's data for the notes [noteIds]: the user's tags in their order, and how many
     * of those notes carry each tag.
     */
    suspend fun queryBatchTagData(noteIds: Collection<Long>): BatchTagData = withContext(Dispatchers.IO) {
        val tags = ItemVoMapper.toVoList(tagDao.getTags(mSharedPrefHelper.currentUserId).blockingGet().orEmpty())
            .sortedBy { it.order }
        val counts = HashMap<Long, Int>()
        noteIds.forEach { noteId ->
            tagDao.getNoteTags(noteId).blockingGet().orEmpty().forEach { counts[it.id] = (counts[it.id] ?: 0) + 1 }
        }
        BatchTagData(tags, counts)
    }

    /** Whether a live tag of the same name and type exists (a new group's name check); runs on the io scheduler. */
    fun isTagExist(tag: Tag): Maybe<Boolean> =
        Maybe.fromCallable { tagDao.getTagByNameAndType(tag.type, tag.name) != null }
            .subscribeOn(Schedulers.io())

    /** The tag [tagId] among the user's tags (a new group read back after it is stored); empty when there is none. */
    fun queryTagById(tagId: Long): Maybe<Tag> =
        getTags().flatMap { tags -> tags.firstOrNull { it.id == tagId }?.let { Maybe.just(it) } ?: Maybe.empty() }

    fun getTags(): Maybe<List<Tag>> {
        // 获取当前用户的id
        val currentUserId = mSharedPrefHelper.currentUserId
        return tagDao.getTags(currentUserId).flatMap { tagEntities ->
            val tags = ItemVoMapper.toVoList(tagEntities)
            // 标签排序(order)
            tags.sortWith { o1, o2 ->
                if (o1.order == o2.order) {
                    return@sortWith 0
                }
                if (o1.order < o2.order) -1 else 1
            }
            Maybe.just<List<Tag>>(tags)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 插入笔记关联表
     *
     * @param tagNoteEntity {@link TagNoteEntity}
     */
    fun addTagNote(tagNoteEntity: TagNoteEntity): Maybe<Long> {
        // No scheduler here: the insert runs on the subscribing thread, which lets callers run it
        // inside their own transaction.
        return Maybe.create { emitter ->
            emitter.onSuccess(mTagNoteDao.insert(tagNoteEntity))
            emitter.onComplete()
        }
    }


    /**
     * 获取该笔记下的所有标签
     *
     * @param noteId 笔记的id
     * @return 查询到的结果
     */
    fun getTags(noteId: Long): Maybe<List<Tag>> {
        return tagDao.getNoteTags(noteId).flatMap { tagEntities ->
            Maybe.just<List<Tag>>(ItemVoMapper.toVoList(tagEntities))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The note of [noteId] with its details (tags, attached images), as the note viewer loads it; empty when no
     * note has that id. The note repository's own lookup and detail fill do the work.
     */
    fun getNoteDetailById(noteId: Long): Maybe<Note> {
        return Maybe.fromCallable<Note> {
            val repository = NoteRepository(app)
            repository.getNoteById(noteId)?.also { repository.fillNoteDetails(listOf(it)) }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * @param tags 要更新顺序到标签集合
     */
    fun updateOrder(tags: List<Tag>?): Completable {
        return Completable.create { emitter ->
            // A null list completes with no change.
            if (tags != null) {
                database.runInTransaction {
                    for (i in tags.indices) {
                        // 根据标签的id修改指定标签到排序order
                        val id = tags[i].id
                        // The list position becomes the order, starting at 0: the third tag in the
                        // list gets order 2.
                        tagDao.updateTagOrder(id, i)
                    }
                }
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 编辑更新标签到信息
     *
     * @param tag {@link Tag}
     * @return {@link Completable}
     */
    fun updateTag(tag: Tag): Completable {
        return tagDao.update(tag.id, tag.name, tag.color, tag.order)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 根据标签的id删除指定的标签
     *
     * @param tagId 要删除标签的id
     */
    fun delete(tagId: Long): Completable {
        return Completable.create { emitter ->
            // Links are removed before the tag itself, both in one transaction, so no link is left
            // pointing at a deleted tag.
            database.runInTransaction {
                // 解除标签与笔记间的关联关系
                mTagNoteDao.deleteByTagId(tagId)
                // 删除标签
                tagDao.delete(tagId)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
