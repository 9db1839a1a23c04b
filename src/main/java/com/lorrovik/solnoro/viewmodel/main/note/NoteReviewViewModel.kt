/*
 * Keeps the stack of review notes a page shows and which card is current. Loads go through a
 * HomeSyncManager: it takes a snapshot of the review preferences from captureHomeInput, runs the
 * repository query for that snapshot, and passes the result to applyReviewData. updateNotes is
 * where the notes list is replaced. It drops repeated ids, keeps the current note selected if it
 * is still present, and publishes the list to noteReviewList. Tag edits go through updateNotes or
 * post the list again, and isCurrent checks a read version against the current note and the latest
 * preference snapshot.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import callbacks.SelectionCallback
import com.lorrovik.App
import com.lorrovik.data.repository.TagRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import app.settings.PreferenceStore
import java.util.ArrayList

class NoteReviewViewModel : ViewModel(), HomeEventListener {

    private var cleared = false
    private val pageSize = 20

    val importSettings = ImportSettings(2)

    private val noteRepository = lazy { NoteRepository3() }
    private val preferenceStore = lazy { App.setting }
    val noteReviewList by lazy { MutableLiveData<List<Note>>() }

    // 首页同步：按当前输入加载复习笔记（排序规则为 0 时顺序加载，否则随机加载）
    private val homeStateHolder = lazy(LazyThreadSafetyMode.NONE) {
        // Sort rule 0 reads in order from offset 0; any other rule reads random notes and excludes
        // none, unlike loadReviewNotes.
        HomeSyncManager(this, ::captureHomeInput, ::applyReviewData) { request: HomeDataRequest ->
            val input = request.input as HomeInput
            val list = if (input.order == 0) {
                noteRepository.value.getReviewNotes(input.tagFilterIsOr, input.tagIds, input.bookIds, 0, pageSize)
            } else {
                noteRepository.value.getRandomReviewNotes(input.tagFilterIsOr, input.tagIds, input.bookIds, emptyList(), pageSize)
            }
            NoteReviewData(list)
        }
    }

    val notes = mutableListOf<Note>()
    var selectedNote: Note? = null
    var currentNote: Note? = null
    var dataLoaded = false

    private val tagSelection = mutableListOf<Tag>()
    private val noteFilterTags = mutableListOf<Tag>()

    private var loading = false
    var reloadPending = false
    private var hasTagFilter = false

    private var targetNoteId: Long? = null
    private var focusedNoteId: Long = 0
    var currentPosition = 0
    private var selectedPosition = 0
    private var filterTag = Tag()

    /** The page's tag under edit (NoteReviewSetupAction 6 opens the tag dialog on it). */
    fun getEmptyTag(): Tag = filterTag
    private var keyword = ""
    private var checkedIndices = IntArray(0)

    fun updateNotes(notes: List<Note>) {
        // The id is taken before the list is replaced so that the same note can stay current after
        // a reload.
        val preservedNoteId = currentNote?.id

        // 去重
        val deduped = ArrayList<Note>(notes.size)
        val seen = HashSet<Long>()
        // HashSet.add returns false for an id already seen, so the first copy of a note wins and
        // the order is kept: ids 3, 5, 3 become 3, 5.
        notes.forEach { if (seen.add(it.id)) deduped.add(it) }

        this.notes.clear()
        this.notes.addAll(deduped)
        val index = deduped.indexOfFirst { note ->
            preservedNoteId?.let { note.id == it } == true
        }
        // If the old current note is gone, the old position is clamped. For example, 5 notes with
        // position 7 gives 4, and an empty list gives a lastIndex of -1, so the range becomes
        // 0..0.
        val target = if (index >= 0) index else currentPosition.coerceIn(0, deduped.lastIndex.coerceAtLeast(0))
        selectPosition(target)
        noteReviewList.setValue(deduped)
    }

    fun selectPosition(index: Int) {
        // An empty list forces position 0. The index is not clamped here, so an out-of-range index
        // leaves currentNote null through getOrNull.
        currentPosition = if (notes.isEmpty()) 0 else index
        currentNote = notes.getOrNull(currentPosition)
    }

    val homeState: HomeSyncManager
        get() = homeStateHolder.value

    internal fun captureHomeInput(): HomeInput {
        val sp = preferenceStore.value
        return HomeInput(
            order = sp.preferences.getInt("noteReviewSortRule", 1),
            tagIds = sp.noteReviewTagIds.toList(),
            bookIds = sp.noteReviewBookIds.toList(),
            tagFilterIsOr = sp.preferences.getBoolean("noteReviewTagFilterRuleIsOr", true),
        )
    }

    /** 返回笔记是否因不再匹配筛选标签而被移出列表；未设置筛选标签时视为匹配 */
    fun updateTags(noteId: Long, tags: List<Tag>, filterIds: List<Long>, isOr: Boolean): Boolean {
        val index = notes.indexOfFirst { it.id == noteId }
        if (index < 0) return false

        val noteTagIds = tags.map { it.id }.toSet()
        // For example, with filter ids [1, 2] and a note tagged {2}, OR matching keeps the note,
        // while AND matching removes it and the method returns true.
        val matches = if (filterIds.isNotEmpty()) {
            if (isOr) {
                filterIds.any { it in noteTagIds }
            } else {
                filterIds.all { it in noteTagIds }
            }
        } else true

        val newList = notes.toMutableList()
        if (matches) {
            // The note is cloned before its tags are replaced, so a new object takes that slot in
            // the copied list.
            newList[index] = newList[index].clone().apply { this.tags = ArrayList(tags) }
        } else {
            newList.removeAt(index)
        }
        // If the note was removed, updateNotes clamps the position, so the card that follows it
        // becomes current.
        updateNotes(newList)
        return !matches
    }

    /** 版本仍对应当前笔记且首页输入与已加载状态一致时返回 true */
    fun isCurrent(version: ReadVersion): Boolean {
        // Returns false while a load runs or when the current card is no longer the note the
        // version was read for.
        if (!isLoading && version.local == currentNote?.id) {
            val state = homeState
            val key = version.home
            val input = captureHomeInput()
            val uiState = state
            // The snapshot is taken fresh, so a preference change since the load makes the result
            // false even when the key is still the latest.
            if (uiState?.input == input && state.isLatest(key)) {
                return true
            }
        }
        return false
    }

    override fun onPageIdChanged(id: Long?) {
        homeState.onItemRemoved(id)
    }

    override fun onRefreshRequested() {
        homeState.reset()
    }

    override fun onSelectionChanged(event: HomePageUiState, callback: SelectionCallback) {
        homeState.onSelectionChanged(event, callback)
    }

    /**
     * The review's notes from [offset] for the current filters: in order (sort rule 0), or at
     * random without the shown ones.
     */
    suspend fun loadReviewNotes(offset: Int): List<Note> {
        val input = captureHomeInput()
        return if (input.order == 0) {
            noteRepository.value.getReviewNotes(input.tagFilterIsOr, input.tagIds, input.bookIds, offset, pageSize)
        } else {
            // In random mode the ids of the notes already shown are excluded, and offset is not
            // used.
            noteRepository.value.getRandomReviewNotes(input.tagFilterIsOr, input.tagIds, input.bookIds, notes.map { it.id }, pageSize)
        }
    }

    /** A load's notes become the shown cards. */
    private fun applyReviewData(data: NoteReviewData) = updateNotes(data.notes)

    /** The id of the note on top of the stack, if there is one. */
    val currentNoteId: Long? get() = currentNote?.id

    /** Set while the page's load runs. */
    var isLoading = false

    // What the page shows in its dialogs, kept here so a recreated page shows them again.
    var isOptionsDialogShowing = false
    var isItemSelectorShowing = false
    var selectorKeyword = ""
    val selectorItems = ArrayList<Any>()
    val checkedItems = ArrayList<Any>()
    var selectedPositions = IntArray(0)

    private val tagRepository by lazy { TagRepository() }

    /** Saves [tag] (renamed) and shows the new name on the cards that carry it. */
    fun update(tag: Tag) {
        // On success, a tag-changed event is posted, the tag is renamed in place on every shown
        // note that carries it, and then the list is published again.
        tagRepository.updateTag(tag).subscribe({
            LiveEventBus.get<Any>("action_tag_changed").post(tag)
            notes.forEach { note -> note.tags.filter { it.id == tag.id }.forEach { it.name = tag.name } }
            // toList gives a new list instance, so observers receive a value distinct from the
            // mutable notes list.
            noteReviewList.value = notes.toList()
        }, {})
    }

    override fun onCleared() {
        cleared = true
        super.onCleared()
    }
}
