package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.web.service.DeleteChapterCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteChapterSelectViewModel : ViewModel() {

    var isLoading = false
    var isEditMode = false
    var isChapterChecked = false
    var isTagChecked = false
    var isSaveEnabled = false
    var isSelectAllTags = false
    var isMultiSelect = false
    var isChapterLoaded = false
    var hasChanged = false

    var isFirstLoad = false
    var isRefreshing = false
    var isEmpty = false
    var isCompleted = false

    /** The chapter notes page's book, chapter and note; -1 while the page passed none. */
    var bookId = -1L
    @JvmField var chapterId = -1L
    @JvmField var noteId = 0L

    /** The page's floating button shows, and how far it slides down to hide (its height and margin). */
    var fabVisible = true
    var fabOffset = 0

    val composeState = NoteComposeState()

    val chapterRepository by lazy { ChapterRepository() }

    var tagOptions = ArrayList<Note>()

    /** The order of the ideas (tagOptions) and of the excerpts (chapterList) when the merge-order dialog opened. */
    var selectedTags: MutableList<Note> = mutableListOf()
    var tagSelection: MutableList<Note> = mutableListOf()
    val selectedNotes: ArrayList<Note> = ArrayList()

    var book = Book()
    val note = Note()
    val selectedChapterList: ArrayList<Any> = ArrayList()
    val chapterItems: ArrayList<Any> = ArrayList()

    var pageIndex = 1
    var chapterPageIndex = 1
    var tagPageIndex = 1
    var notePageIndex = 1

    var noteList = ArrayList<Any>()
    var filteredNoteList: List<Any> = ArrayList()
    var chapterList = ArrayList<Note>()
    var filteredChapterList: List<Any> = ArrayList()

    val chapterLazy by lazy { MutableLiveData<List<Any>>() }

    var chapterInfo = Tag()
    var targetTag = Tag()

    /** 合并方式：1 换行分隔，2 空行分隔 (ideas and contents) */
    var mergeMode = 1
    var contentMergeMode = 1
    var mergeTags: List<Tag> = emptyList()
    var validContents: List<Note> = emptyList()
    var validIdeas: List<Note> = emptyList()

    var searchKeyword = ""
    val selectedTagList: ArrayList<Tag> = arrayListOf()

    /** 选中标签对应的选择项 */
    val selectorItems = arrayListOf<Any>()

    var selectedIndexes: IntArray = intArrayOf()
    val selectedTagsLiveData by lazy { MutableLiveData<List<Tag>>() }

    /**
     * True only if at least one note is selected, every position is non-blank and all positions
     * are equal; an empty selection gives false.
     */
    var isAllSamePosition: Boolean
        get() = selectedNotes.map { it.position }.run {
            all { it.isNotBlank() } && isNotEmpty() && zipWithNext().all { it.first == it.second }
        }
        // NotesMergeActivityAction 19/20 (which nothing reaches) write it; it is worked out from the notes.
        set(value) {}
    /**
     * A chapter id of 0 counts as no chapter, so any such note makes this false, as does an empty
     * selection.
     */
    var isAllSameChapter: Boolean
        get() = selectedNotes.filter { it.chapter.id != 0L }.map { it.chapter }.run {
            size == selectedNotes.size && isNotEmpty() && zipWithNext().all { it.first.id == it.second.id }
        }
        // NotesMergeActivityAction 13/14 (which nothing reaches) write it; it is worked out from the notes.
        set(value) {}
    /**
     * Notes without a chapter are skipped; the first chapter seen for each id is kept.
     */
    val distinctChapters: List<Any>
        get() = selectedNotes.filter { it.chapter.id != 0L }.map { it.chapter }.run {
            distinctBy { it.id }
        }


    /** The notes merged, by id (the merge screen's save). */
    val selectedNoteIds: List<Long>
        get() = selectedNotes.map { it.id }

    /**
     * What NotesMergeActivityAction's callbacks other than the toolbar write and read: where recognised text goes
     * (7), the merged or the original notes shown (4), the merge options' switches and the tag and item choices
     * with their values as the dialogs opened (9, 16-28). Nothing in the build sets them otherwise.
     */
    var insertToContent = false
    var insertToIdea = false
    var isMergeContent = true
    var isAllSameTag = false
    var isAllSameTime = false
    var isAllSameImages = false
    var isAllSameColor = false
    var checkedTags: List<Tag> = emptyList()
    var initialTags: List<Tag> = emptyList()
    var checkedItems: List<Any> = emptyList()
    var initialItems: List<Any> = emptyList()

    /** Deletes the chapter of [chapterId] (NotesMergeActivityAction 12), as the web API's chapter delete does. */
    suspend fun deleteChapter(chapterId: Long) = withContext(Dispatchers.IO) { DeleteChapterCoroutine(chapterId) }

    /** 更新选中的标签列表 */
    fun updateSelectedTags(tags: List<Tag>) {
        // Tags whose id is already selected are dropped, so repeat calls add no duplicates; this
        // only adds tags, never removes them.
        val newTags = tags.filter { new -> selectedTagList.none { it.id == new.id } }
        selectedTagList.addAll(newTags)
        selectedTagsLiveData.value = selectedTagList
        selectorItems.clear()
        selectorItems.addAll(selectedTagList.map { it.toSelectorItem() })
    }

}
