package com.lorrovik.solnoro.viewmodel.note

import android.support.v4.media.session.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteListConfig
import com.lorrovik.common.model.vo.SortableItem
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.ChapterDeletionResult
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Job
import util.ViewFinder

/**
 * @Description: 笔记控制器
 */
class NoteViewModel3(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {

        /**
         * 移除空的章节头（Header 后面没有跟 Content 的），保留有子笔记的章节。
         */
        private fun removeEmptyHeaders(list: ArrayList<SortableItem>): ArrayList<SortableItem> {
            // Returns a fresh list rather than the input, so callers never share the argument.
            if (list.isEmpty()) {
                return ArrayList()
            }
            val result = ArrayList<SortableItem>()
            list.forEachIndexed { index, item ->
                when (item.type) {
                    1 -> {
                        // 检查后面是否有笔记内容
                        val next = list.getOrNull(index + 1)
                        // getOrNull returns null past the end, so a header in the last position is
                        // always dropped; a header followed by another header is dropped too.
                        if (next != null && next.type == 2) {
                            result.add(item)
                        }
                        // 没有笔记内容的空章节头被跳过
                    }

                    else -> result.add(item)
                }
            }
            return result
        }

        /**
         * 更新章节树中指定章节的收藏状态。
         * 即父章节收藏/取消收藏时，所有子孙章节同步收藏/取消收藏。
         */
        private fun NoteViewModel3.updateChapterStarred(chapterId: Long, isStarred: Boolean) {
            // Rebuilt in the same order and size as noteList; only the items whose chapter or note
            // matches chapterId change.
            val chapterList1 = ArrayList<SortableItem>()
            noteList.forEach { sortableItem ->
                // 当父章节收藏以后，其子章节都要发生更新
                val newChapter = sortableItem.chapter?.let { chapter ->
                    if (chapter.id == chapterId) {
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(chapter, isStarred, chapter.subChapterList)
                    } else {
                        chapter
                    }
                }
                val newNote = sortableItem.note?.let { note ->
                    if (note.chapter.id == chapterId) {
                        // setChapter is applied to the clone, so the note held in the existing
                        // noteList item keeps its old chapter.
                        val newNoteClone = note.clone()
                        val c = note.chapter
                        newNoteClone.setChapter(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(c, isStarred, c.subChapterList)
                        )
                        newNoteClone
                    } else {
                        note
                    }
                }
                // Identity comparison, not equals: an item is rebuilt only when its chapter or
                // note was actually replaced above, otherwise the original SortableItem instance
                // is kept.
                if (newChapter !== sortableItem.chapter || newNote !== sortableItem.note) {
                    chapterList1.add(SortableItem(sortableItem.type, newChapter, newNote))
                } else {
                    chapterList1.add(sortableItem)
                }
            }
            // The new tree is computed from chapterList before it is cleared; clearing first would
            // pass an empty list.
            val newChapterTree = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(chapterId, chapterList, isStarred)
            chapterList.clear()
            chapterList.addAll(newChapterTree)
            setChapters(chapterList1)
        }

        /**
         * 递归收集章节树中所有章节的 ID，并用 IntRef 计数。
         */
        private fun collectChapterIds(
            ids: LinkedHashSet<Long>,
            count: IntRef,
            chapter: Chapter,
        ) {
            // A chapter whose id is already in ids is not descended again, so a repeated id cannot
            // make the walk loop or revisit its subtree.
            if (ids.add(chapter.id)) {
                for (sub in chapter.subChapterList) {
                    // Counts subchapters only, never the chapter passed in. A root with two
                    // children, one of which has one child, adds 3. The increment runs before the
                    // recursive call, so a child with an already seen id is still counted but not
                    // descended.
                    count.element++
                    collectChapterIds(ids, count, sub)
                }
            }
        }

        /**
         * 根据删除操作结果显示用户反馈消息。
         * 没有笔记时只显示章节数量，否则按操作类型显示章节和笔记数量。
         */
        private fun showActionToast(
            vm: NoteViewModel3,
            result: ChapterDeletionResult,
            action: ChapterDeleteAction,
        ) {
            // With no notes the action is ignored and only the chapter count is shown;
            // chapterCount is both the plural quantity and the format argument.
            if (result.noteCount == 0) {
                vm.chapterViewModel.showMessage(
                    App.INSTANCE.resources.getQuantityString(R.plurals.text_chapter_deleted, result.chapterCount, result.chapterCount),
                )
                return
            }
            // Exhaustive over both actions, so a new ChapterDeleteAction value will not compile
            // until it gets its own message.
            val templateRes = when (action) {
                ChapterDeleteAction.Detach -> R.string.text_delete_chapter_keep_note_detail
                ChapterDeleteAction.Delete -> R.string.text_delete_chapter_with_note_detail
            }
            vm.chapterViewModel.showMessage(
                App.INSTANCE.getString(templateRes, result.chapterCount, result.noteCount),
            )
        }
    }

    var isFirstLoad = false
    var isLoading = false
    var isRefreshing = false
    var isSearching = false
    var isFiltering = false
    var isSorting = false
    var loadJob: Job? = null
    var searchJob: Job? = null
    var filterJob: Job? = null
    var countJob: Job? = null
    var isEditing = false
    var isSelecting = false
    var editingNote: Note? = null
    var targetNoteId: Long? = null
    var isChanged = false
    var noteConfig: NoteListConfig? = null
    var isExpanded = false

    private val chapterViewModel = ChapterComposeModel()
    private val stateHolder = NoteStateHolder(savedStateHandle)

    //region ViewModel
    val lazyLabelDao: Lazy<LabelRepository> = ViewFinder.create { LabelRepository() }
    val lazyCountDao: Lazy<CountRepository> = ViewFinder.create { CountRepository() }
    val lazyReadDao: Lazy<ReadRepository> = ViewFinder.create { ReadRepository() }
    val lazyBookList: Lazy<MutableState<SnapshotStateList<Book>>> = ViewFinder.create { mutableStateOf(mutableStateListOf<Book>()) }
    val lazyChapterList: Lazy<MutableState<List<SortableItem>>> = ViewFinder.create { mutableStateOf(emptyList<SortableItem>()) }
    val lazyNoteList: Lazy<MutableState<List<Note>>> = ViewFinder.create { mutableStateOf(emptyList<Note>()) }
    var bookId: Long = -1
    var chapterId: Long = -1
    var selectedIds: Set<Long> = emptySet()

    val editState: MutableState<Boolean?> = mutableStateOf(null)
    var noteIds: LongArray = longArrayOf()
    val noteList: ArrayList<SortableItem> = ArrayList()

    //endregion ViewModel

    //region 状态
    val lazyErrorState: Lazy<MutableState<Boolean?>> = ViewFinder.create { mutableStateOf<Boolean?>(null) }
    val noteItemsState: MutableState<List<Note>> = mutableStateOf(emptyList())
    val bookState: MutableState<Boolean> = mutableStateOf(false)

    val chapterDialogState: MutableState<Chapter?> = mutableStateOf(null)
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val checkedState: MutableState<Boolean> = mutableStateOf(false)

    val errorState: MutableState<Boolean> = mutableStateOf(false)
    val busyState: MutableState<Boolean> = mutableStateOf(false)
    val completed: MutableState<Boolean> = mutableStateOf(false)

    val sortKey: MutableIntState = mutableIntStateOf(1)
    val chapterKey: MutableIntState = mutableIntStateOf(1)
    val requestCounterState: MutableState<Boolean> = mutableStateOf(false)

    val stateHolder2: MutableState<Boolean> = mutableStateOf(false)

    val editStateFlag: MutableIntState = mutableIntStateOf(0)

    // 读取设置失败时使用默认值 3
    val noteLayoutState: MutableIntState = mutableIntStateOf(
        runCatching { App.preferences.noteLayoutMode }.getOrDefault(3),
    )

    val selectedList: SnapshotStateList<Note> = mutableStateListOf()
    val selectorItems: SnapshotStateList<SortableItem> = mutableStateListOf()
    val allItems: SnapshotStateList<SortableItem> = mutableStateListOf()
    val expandedIds: SnapshotStateList<Long> = mutableStateListOf()
    //endregion 状态
    var tagSearchKeyword = ""
    var currentTag: Tag = Tag()
    var selectedPositions = intArrayOf() // 当前选中的位置
    val selectedTags = ArrayList<Tag>() // 记录选中的标签

    val chapters = ArrayList<Chapter>()
    var currentChapter = Chapter()
    var searchKeyword = ""
    var searchIndexes = intArrayOf()
    val chapterList = ArrayList<Chapter>()
    var firstLetters = ""
    var filterNoteIds: IntArray = intArrayOf()
    val filterNotes = ArrayList<Note>()
}
