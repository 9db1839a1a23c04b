package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.web.repository.ChapterRepository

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
    val isAllSamePosition: Boolean
        get() = selectedNotes.map { it.position }.run {
            all { it.isNotBlank() } && isNotEmpty() && zipWithNext().all { it.first == it.second }
        }
    /**
     * A chapter id of 0 counts as no chapter, so any such note makes this false, as does an empty
     * selection.
     */
    val isAllSameChapter: Boolean
        get() = selectedNotes.filter { it.chapter.id != 0L }.map { it.chapter }.run {
            size == selectedNotes.size && isNotEmpty() && zipWithNext().all { it.first.id == it.second.id }
        }
    /**
     * Notes without a chapter are skipped; the first chapter seen for each id is kept.
     */
    val distinctChapters: List<Any>
        get() = selectedNotes.filter { it.chapter.id != 0L }.map { it.chapter }.run {
            distinctBy { it.id }
        }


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
