/*
 * Hosts the note list screen for one book or chapter: it draws the list in Compose and opens the
 * dialogs, bottom sheets and selectors that act on its notes, chapters and tags. Most requests
 * arrive as events on the activity-scoped NoteViewModel, and initObserver routes each one to a
 * method here. Those methods either show a dialog or call the fragment-scoped BookNotesViewModel,
 * which holds the list, sort, selection and dialog flags. ScreenContent rebuilds a NoteListUiState
 * from that view model on each recomposition and sends count and sort-title updates back to the
 * shared model. The dialog flags set in onShow and onDismiss handlers are written into the
 * saved-state handle, so the page can come back after the process is reclaimed.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.R
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.TagRepository
import kotlinx.coroutines.rx2.awaitSingleOrNull
import com.lorrovik.solnoro.helper.TtsSpeaker
import com.lorrovik.solnoro.ui.chapter.compose.DeleteChapterDialog
import com.lorrovik.solnoro.ui.chapter.compose.chapterDeleteMessage
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.base.BaseComposeFragment
import com.lorrovik.solnoro.ui.compose.bottomsheet.MultiSectionSortSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortOption
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortSection
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortSheet
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.NoteManagerContentOverscrollBoundary
import com.lorrovik.solnoro.ui.note.compose.NoteListCallbacks
import com.lorrovik.solnoro.ui.note.compose.NoteListScreen
import com.lorrovik.solnoro.ui.note.compose.NoteListUiState
import com.lorrovik.solnoro.viewmodel.note.BookNotesViewModel
import com.lorrovik.solnoro.viewmodel.note.LoadState as NoteListStatus
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import com.lorrovik.solnoro.viewmodel.note.PendingChapterDelete
import helper.AppHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import menu.BottomMenuItem
import menu.NoteMenuAction
import progress.OperationProgress
import util.ResUtils
import state.NoteSelection
import state.NoteTaskState
import util3.CommonUtils
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref

/**
 * 笔记列表 Fragment，承载笔记、章节与标签相关的弹窗以及排序面板。
 */
class NotesFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment, and the single owner of list data, sort types, selection and
     * dialog-visibility flags. The bookId, chapterId and includeDescendants values that initArgs
     * copies in here are the ones the loaders and selectors read later.
     */
    val noteViewModel by viewModels<BookNotesViewModel>()

    /**
     * Scoped to the activity and shared with the host. Its LiveData events drive most of this
     * fragment's handlers, and ScreenContent pushes the operation, note count and sort title back
     * into it.
     */
    val sharedViewModel by activityViewModels<NoteViewModel>()
    /**
     * The lazy delegate builds the speaker on first access. Building it calls requireActivity, so
     * the first access must happen while the fragment is attached.
     */
    val speechHelper by lazy { TtsSpeaker(requireActivity()) }
    /**
     * Set to true at the start of onDestroy.
     */
    private var isDestroyed = false
    /**
     * Holds the last dialog opened by showItemSelector.
     */
    var itemSelectorDialog: ItemSelectorDialog? = null
    var chapterSelectorDialog: ChapterSelectorDialog? = null
    /**
     * Holds the job started by collectFlows, so that a later reload can cancel it. Cancelling
     * first means this fragment never has two collectNoteChanges runs going at once.
     */
    private var collectJob: Job? = null

    companion object {

        /** 切换章节星标。 */
        fun toggleNoteStarred(fragment: NotesFragment, chapter: Chapter) {
            // Reads the view model through the fragment passed in, because companion functions
            // have no receiver of their own.
            val noteViewModel = fragment.noteViewModel
            // The target state is the inverse of the current flag: a chapter with isStarred false
            // is sent as true, and one with true is sent as false.
            val newStarred = !chapter.isStarred
            // Any Boolean the update passes to this callback is ignored; each call just reloads
            // the list.
            val onStarChanged: (Boolean) -> Unit = { fragment.noteViewModel.refresh() }
            // Chapters with an id of zero or below are not persisted rows, so the function returns
            // without launching anything.
            if (chapter.id <= 0L) return
            // Runs in viewModelScope rather than the fragment's scope, so the update is not
            // cancelled when the fragment's lifecycle ends.
            noteViewModel.viewModelScope.launch {
                noteViewModel.updateChapterStarred(chapter, newStarred, onStarChanged)
            }
        }

        /** 记录待删除的章节，由界面弹出删除确认。 */
        fun publishNoteSummary(fragment: NotesFragment, chapter: Chapter) {
            val vm = fragment.noteViewModel
            // Ids of zero or below and Long.MAX_VALUE are rejected, so no delete dialog is
            // published for them.
            if (chapter.id <= 0L || chapter.id == Long.MAX_VALUE) return
            // When isChapterLoaded reports true, the function returns before any state is set, and
            // no dialog appears.
            if (vm.bookRepository.noteRepository.isChapterLoaded()) return
            // LinkedHashSet keeps the ids in insertion order and drops any duplicate id.
            val collected = LinkedHashSet<Long>()
            // A mutable box that starts out null, so collectChapterIds can write a title back.
            // Whatever is left in element becomes rootTitle in the dialog state.
            val rootTitle = Ref.ObjectRef<String>()
            BookNotesViewModel.collectChapterIds(
                collected = collected,
                rootTitle = rootTitle,
                chapter = chapter
            )
            // Uses the descendant count when it is positive, and otherwise the chapter's own
            // count, never going below zero. Descendants 12 and own 5 gives 12; descendants 0 and
            // own 5 gives 5; descendants 0 and own -1 gives 0.
            val noteCount = (chapter.descendantNoteCount.takeIf { it > 0 }
                ?: chapter.noteCount).coerceAtLeast(0)
            // A non-null value here makes ScreenContent render DeleteChapterDialog, which starts
            // in Detach mode. The dialog's dismiss callback sets this back to null.
            vm.chapterDialogState.value = PendingChapterDelete(
                chapterId = chapter.id,
                chapterTitle = chapter.title,
                rootTitle = rootTitle.element,
                noteCount = noteCount,
                mode = ChapterDeleteAction.Detach
            )
        }

    }

    override fun isChapterFragment(): Boolean = true

    /** 笔记操作确认弹窗。 */
    fun showNoteActionDialog(note: Note) {
        MaterialDialog(requireContext()).show {
            title(R.string.title_operation_menu)
            message(R.string.hint_delete_note_source)
            positiveButton(text = requireContext().resources.getString(R.string.action_ok_label)) {
                // This handler does not dismiss the dialog itself, so the dialog's default
                // auto-dismiss closes it after the delete is requested.
                noteViewModel.deleteNote(note)
            }
            negativeButton(text = requireContext().resources.getString(R.string.action_cancel_label)) {
                it.dismiss()
            }
            // Records the flag and the current note, so onSaveInstanceState can store both the
            // dialog state and the note id.
            onShow {
                noteViewModel.isShowDelNoteDialog = true
                noteViewModel.currentNote = note
            }
            // Runs on every kind of close, including button taps, so the saved flag never outlives
            // the dialog.
            onDismiss {
                noteViewModel.isShowDelNoteDialog = false
            }
        }
    }

    /**
     * 复制笔记文本内容。
     * - content 与 idea 都非空 → 弹 MaterialDialog 让用户选择复制内容
     * - 否则                 → 直接复制
     */
    fun copyNoteContent(note: Note?) {
        // A null note is ignored, and no dialog or copy happens.
        if (note != null) {
            // The chooser appears only when both fields hold non-blank text. Content "x" with a
            // blank idea skips the dialog and copies directly with index 0.
            if (!note.content.isBlank() && !note.idea.isBlank()) {
                // The list index the user taps (0, 1 or 2) goes to shareNote unchanged, so this
                // order has to match how shareNote reads its index.
                val items = arrayListOf<CharSequence>(getString(R.string.menu_item_copy_to_clipboard_idea), getString(R.string.menu_item_copy_to_clipboard_content), getString(R.string.action_always_prompt))
                MaterialDialog(requireContext()).show {
                    title(text = getString(R.string.title_copy_to_clipboard))
                    listItems(items = items) { _, index, _ ->
                        ClipboardUtils.shareNote(index, requireContext(), note)
                    }
                    onShow {
                        noteViewModel.isShowCopyDialog = true
                        noteViewModel.currentNote = note
                    }
                    onDismiss {
                        noteViewModel.isShowCopyDialog = false
                    }
                }
                // Returns so the direct copy below does not also run after the chooser is shown.
                return
            }
            // Uses the same index as the first entry in the chooser list.
            ClipboardUtils.shareNote(0, requireContext(), note)
        }
    }

    /** 按已配置的外部服务拼装选项，弹出发送目标选择弹窗。 */
    fun showNoteFieldPicker() {
        // Each entry is added only when its configuration value is non-blank. If none is
        // configured, the dialog still opens, with an empty list.
        val items = ArrayList<CharSequence>()
        if (App.cfg.flomoApiKey.isNotBlank()) {
            items.add(getString(R.string.title_start_translate))
        }
        if (App.cfg.writethonToken.isNotBlank()) {
            items.add(getString(R.string.title_start_auto_suggest_book))
        }
        if (App.cfg.inBoxUrl.isNotBlank()) {
            items.add(getString(R.string.tip_autofill_tags))
        }

        MaterialDialog(requireContext()).show {
            title(R.string.action_select)
            // Passes the displayed label text, not the index, so sendSelectedNotesTo receives the
            // localized string shown in the list.
            listItems(items = items) { _, _, text ->
                noteViewModel.sendSelectedNotesTo(text.toString())
            }
            onShow {
                // Records the flag so onSaveInstanceState can store it.
                noteViewModel.isShowAppListDialog = true
            }
            onDismiss {
                noteViewModel.isShowAppListDialog = false
            }
        }
    }


    /** 编辑标签名称弹窗。 */
    fun showEditIdeaDialog(tag: Tag) {
        // Inflated with no parent, because customView attaches the view to the dialog.
        val dialogView = LayoutInflater.from(
            requireContext()
        ).inflate(R.layout.dialog_edit_tag, null, false)

        val nameHint = dialogView.findViewById<TextInputLayout>(R.id.til_name)
        CommonUtils.configureTextInput(nameHint, true, true, 100)

        val tagNameEt = dialogView.findViewById<EditText>(R.id.et_value)
        // Prefilled with the current name, with surrounding whitespace removed.
        tagNameEt.setText(tag.name.trim())
        tagNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error text shown under the field.
                nameHint.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        MaterialDialog(requireContext()).show {
            title(R.string.title_edit_tag)
            customView(view = dialogView, horizontalPadding = true)
            positiveButton(R.string.action_ok_label) {
                //获取标签名称
                val tagName = tagNameEt.text.toString()
                //更新标签
                tag.name = tagName
                // The tag object is changed in place before addTag gets it. The name is taken as
                // typed, with no trimming or check at this point.
                noteViewModel.addTag(tag, this@NotesFragment)
                it.dismiss()
            }
            negativeButton(R.string.action_cancel_label) {
                it.dismiss()
            }
            // With auto-dismiss off, each button must close the dialog itself, which both handlers
            // do. Outside taps are ignored as well.
            noAutoDismiss()
            cancelOnTouchOutside(false)
            // These dialog listeners keep tagAddDialogIsShow in step with visibility, for the
            // saved state.
            setOnShowListener { noteViewModel.tagAddDialogIsShow = true }
            setOnDismissListener { noteViewModel.tagAddDialogIsShow = false }
        }
    }


    /** 编辑章节标题弹窗。 */
    fun showEditTitleDialog(chapter: Chapter) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_title, null, false)
        val nameHint = dialogView.findViewById<TextInputLayout>(R.id.til_title)
        CommonUtils.configureTextInput(nameHint, true, true, 100)
        val nameEt = dialogView.findViewById<EditText>(R.id.et_title)
        // Prefilled with the current title, with surrounding whitespace removed.
        nameEt.setText(chapter.title.trim())
        nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nameHint.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        MaterialDialog(requireContext()).show {
            title(R.string.title_edit_title)
            customView(view = dialogView, horizontalPadding = true)
            positiveButton(R.string.action_ok_label) {
                // The chapter object is changed in place before addChapter saves it.
                chapter.title = nameEt.text.toString()
                noteViewModel.addChapter(chapter, this@NotesFragment)
                it.dismiss()
            }
            negativeButton(R.string.action_cancel_label) {
                it.dismiss()
            }
            noAutoDismiss()
            cancelOnTouchOutside(false)
            // Keeps chapterAddDialogIsShow in step with visibility, for the saved state.
            setOnShowListener { noteViewModel.chapterAddDialogIsShow = true }
            setOnDismissListener { noteViewModel.chapterAddDialogIsShow = false }
        }
    }

    // ──────────────────────── Flow 收集 ────────────────────────

    fun collectFlows() {
        // Collection runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // ends. Each reloadEvent cancels the previous collection and starts a new launch.
        collectJob?.cancel()
        collectJob = lifecycleScope.launch {
            noteViewModel.collectNoteChanges()
        }
    }

    // ──────────────────────── 编辑操作 ────────────────────────

    /** 在共享状态中选中笔记并启动加载任务；未登录时直接给出错误提示。 */
    fun applySelectedNote(note: Note) {
        // Precondition: currentBook.target must be a NoteTaskState, or this cast throws.
        val taskState = sharedViewModel.currentBook.target as NoteTaskState
        // The selection is set before the login check, so the note stays selected even when only
        // an error is shown.
        taskState.selection.value = NoteSelection(note)
        val vm = noteViewModel
        if (App.user == null) {
            taskState.showError(ResUtils.getString(2131887707))
            return
        }
        // Cancels any earlier load, so only the task for the most recently chosen note keeps
        // running.
        vm.noteTaskJob?.cancel()
        vm.noteTaskJob = vm.viewModelScope.launch {
            taskState.load(note)
        }
    }

    /** 选中 / 反选单条笔记（编辑模式下触发）。 */
    fun selectNote(note: Note) {
        // Records the note as current before the toggle, so later actions and saved state refer to
        // it.
        noteViewModel.currentNote = note
        noteViewModel.currentNoteId = note.id
        // Switches the shared model into its selection mode only when this view model is not
        // already in it, then flips this note's checked state.
        if (!noteViewModel.isSelectAll()) {
            sharedViewModel.setSelectAll(true)
        }
        noteViewModel.toggleNoteSelection(note.id)
    }

    // ──────────────────────── 初始化 ────────────────────────

    override fun initObserver() {
        // Reads the layout mode from config at setup, and the settings observer below reads it
        // again on each change.
        noteViewModel.noteLayoutMode.intValue = config.noteLayoutMode
        noteViewModel.isSeriesSummary.value = sharedViewModel.isSeriesSummary
        // After a process restore, restoreState rebuilds the page. Otherwise the loadNotes call at
        // the end starts a fresh load, so only one of the two paths runs.
        if (isRestored) {
            lifecycleScope.launch {
                noteViewModel.restoreState()
            }
        }
        sharedViewModel.refreshLiveData().observe(this) { noteViewModel.refresh() }
        sharedViewModel.deleteNoteEvent.observe(this) { showNoteActionDialog(it) }
        sharedViewModel.copyNoteEvent.observe(this) { copyNoteContent(it) }
        sharedViewModel.sendNoteEvent.observe(this) { showNoteFieldPicker() }
        sharedViewModel.editTagEvent.observe(this) { showEditIdeaDialog(it) }
        sharedViewModel.editChapterEvent.observe(this) { showEditTitleDialog(it) }
        sharedViewModel.assistantEvent.observe(this) { applySelectedNote(it) }
        sharedViewModel.selectNoteEvent.observe(this) { selectNote(it) }
        sharedViewModel.starChapterEvent.observe(this) { toggleNoteStarred(this, it) }
        sharedViewModel.deleteChapterEvent.observe(this) { publishNoteSummary(this, it) }
        sharedViewModel.reloadEvent.observe(this) { collectFlows() }
        sharedViewModel.selectAllEvent.observe(this) { noteViewModel.selectAll(it) }
        sharedViewModel.sortOrderEvent.observe(this) { noteViewModel.isSortSheetVisible.value = true }
        // Captures the checked notes at the moment of the event and passes that list on.
        sharedViewModel.deleteSelectedEvent.observe(this) { lifecycleScope.launch { SaveNotesListAction(noteViewModel.notes().filter { it.isChecked }) } }
        sharedViewModel.moveSelectedEvent.observe(this) { lifecycleScope.launch { showMoveChapterSelector() } }
        // Collects menu clicks for as long as the lifecycle lasts, and passes each (item, note)
        // pair on with the arguments in the order (note, item).
        lifecycleScope.launch { noteViewModel.menuClicks.collect { (item, note) -> HandleNoteMenuClickFunction(this@NotesFragment)(note, item) } }
        // These observers, and those down to the settings observer, all reload the list when
        // notes, books, chapters, batch tags or settings change elsewhere.
        AppHelper.observeNoteChanged(this) { _, _ -> noteViewModel.refresh() }
        AppHelper.observeBookChanged(this) { _, _, _ -> noteViewModel.refresh() }
        LiveEventBus.get<Any>("action_chapter_changed").observe(this) { noteViewModel.refresh() }
        LiveEventBus.get<Any>("action_batch_tag_changed").observe(this) { noteViewModel.refresh() }
        // Settings changes re-apply only the layout mode; the general settings observer below does
        // the reload.
        App.cfg.settingsLiveData.observe(this) {
            noteViewModel.noteLayoutMode.intValue = config.noteLayoutMode
        }
        AppHelper.observeSettingsChanged(this) { noteViewModel.refresh() }
        // On a first creation, the list loads at the end, after every observer is in place.
        if (!isRestored) {
            lifecycleScope.launch {
                noteViewModel.loadNotes()
            }
        }
    }

    /** The card menu's tag entry: the tag selector, with [note]'s tags checked; the chosen tags become its tags. */
    suspend fun showItemSelector(note: Note) {
        // A null result from the query becomes an empty list, so the dialog still opens.
        val tags = TagRepository(requireActivity().application).queryTagsByType(1).awaitSingleOrNull().orEmpty()
        // A set of the note's tag ids makes each membership check cheap. With note tags {3, 7},
        // tag 3 is checked and tag 5 is not.
        val own = note.tags.map { it.id }.toSet()
        tags.forEach { it.isChecked = it.id in own }
        val dialog = ItemSelectorDialog()
        itemSelectorDialog = dialog
        dialog.searchKeyword = noteViewModel.tagKeyword
        dialog.items = tags
        // Copies the chosen tags into a new list and updates them against the current bookId.
        dialog.onConfirm = { chosen -> lifecycleScope.launch { noteViewModel.updateNoteTags(ArrayList(chosen), noteViewModel.bookId) } }
        dialog.show(requireActivity().supportFragmentManager, "ItemSelectorDialog")
    }

    /** The move button's chapter picker (NoteViewModel.moveSelected): the checked notes move into the chapter chosen in it. */
    private suspend fun showMoveChapterSelector() {
        // The checked notes are captured when the selector opens; with none checked, no dialog is
        // shown.
        val notes = noteViewModel.notes().filter { it.isChecked }
        if (notes.isEmpty()) return
        // Flattens the tree depth-first, parent first. A(A1(A1a), A2), B becomes A, A1, A1a, A2,
        // B.
        fun flatten(chapters: List<Chapter>): List<Chapter> = chapters.flatMap { listOf(it) + flatten(it.subChapterList) }
        val chapters = flatten(ChapterRepository(requireActivity().application).queryChapterNotes(noteViewModel.bookId))
        val dialog = ChapterSelectorDialog()
        dialog.emptyTitleResId = R.string.chapter_move_target
        dialog.footerTextResId = R.string.confirm
        // The same flattened list fills both the full list and the filtered list, so the dialog
        // opens with no filter applied.
        dialog.allChapters.addAll(chapters)
        dialog.filteredChapters.addAll(chapters)
        // The last selected chapter is the target. If nothing is selected, no move happens.
        dialog.onSelectCallback = {
            dialog.selectedChapters.lastOrNull()?.let { chapter -> lifecycleScope.launch { noteViewModel.moveNotesToChapter(chapter, notes) } }
        }
        dialog.show(requireActivity().supportFragmentManager, "ChapterSelectorDialog")
    }

    override fun initArgs() {
        val vm = noteViewModel
        // With no arguments, the view model fields keep their current values. The defaults used
        // for missing keys are 0, -1 and false.
        val args = arguments
        if (args != null) {
            vm.bookId = args.getLong("bookId", 0L)
            vm.chapterId = args.getLong("chapterId", -1L)
            vm.includeDescendants = args.getBoolean("includeDescendants", false)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
    @Composable
    override fun ScreenContent() {
        // A scope tied to this composition, used to animate the sort sheet closed.
        val scope = rememberCoroutineScope()
        // Skipping the partial state makes the sheet open fully expanded or not at all.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val operation = noteViewModel.bookRepository.currentOperation()
        // Re-sends the operation to the shared model only when it changes.
        LaunchedEffect(operation) {
            sharedViewModel.onOperationChanged(operation)
        }
        // Keyed on load state, list size and selection mode, so the count is pushed whenever any
        // of them changes.
        LaunchedEffect(noteViewModel.isLoaded(), noteViewModel.notes().size, noteViewModel.isSelectAll()) {
            sharedViewModel.updateNoteCount(noteViewModel.notes().size)
        }
        // Sort types 2, 3 and 4 each get their own title, and any other value falls back to the
        // default title.
        var sortTitle = when (noteViewModel.noteSortType.intValue) {
            2 -> stringResource(2131888213)
            3 -> stringResource(2131888216)
            4 -> stringResource(2131888218)
            else -> stringResource(2131888211)
        }
        // Chapter sort type 2 selects one title, and every other value selects the other.
        val chapterSortTitle = if (noteViewModel.chapterSortType.intValue == 2) {
            stringResource(2131889110)
        } else {
            stringResource(2131889111)
        }
        if (noteViewModel.isChapterMode()) {
            // In chapter mode, the note title is folded into a format string along with the
            // chapter title, chapter title first.
            sortTitle = stringResource(2131887093, chapterSortTitle, sortTitle)
        }
        LaunchedEffect(sortTitle) {
            sharedViewModel.updateSortTitle(sortTitle)
        }
        OperationProgress(noteViewModel.bookRepository)
        // Falls back to a boundary of (true, true) when the host is not NoteManagerActivity or has
        // no options value.
        val cardOptions = (activity as? NoteManagerActivity)?.displayOptions?.value
            ?: NoteManagerContentOverscrollBoundary(true, true)

        // 列表状态：有内容优先，其次首次加载中、首次加载失败、尚未加载，最后为空
        val status = when {
            // If any content exists, Content wins, even during a load. With no content, no
            // loading, an error "x" and nothing loaded, the result is InitialError. Loaded with no
            // content gives Empty.
            noteViewModel.hasContent() -> NoteListStatus.Content
            noteViewModel.isInitialLoadingState.value -> NoteListStatus.InitialLoading
            !noteViewModel.initialLoadErrorMessage.value.isNullOrBlank() && !noteViewModel.isLoaded() -> NoteListStatus.InitialError
            !noteViewModel.isLoaded() -> NoteListStatus.InitialPending
            else -> NoteListStatus.Empty
        }
        // The interop connection passes nested scrolls to a View-based parent. The test tag is
        // attached only when the list has content.
        val modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .semantics { testTagsAsResourceId = true }
            .then(
                if (status == NoteListStatus.Content) {
                    Modifier.testTag("book_notes_list_ready")
                } else {
                    Modifier
                }
            )

        // Every item uses menuTint, except the delete entry, which uses deleteTint.
        val menuTint = 2131100757
        val deleteTint = 2131100018
        val sendIcon = 2131231337
        // 笔记菜单：固定项 + 已配置的发送目标 + 可选的 AI 助手 + 分享 / 删除
        val menuItems = buildList {
            add(BottomMenuItem().apply {
                title = getString(2131887685)
                titleColor = menuTint
                icon = 2131231104
                iconTint = menuTint
                action = NoteMenuAction.EDIT
            })
            add(BottomMenuItem().apply {
                title = getString(2131889182)
                titleColor = menuTint
                icon = 2131231373
                iconTint = menuTint
                action = NoteMenuAction.SET_TAG
            })
            add(BottomMenuItem().apply {
                title = getString(2131888143)
                titleColor = menuTint
                icon = 2131231034
                iconTint = menuTint
                action = NoteMenuAction.MULTI_SELECT
            })
            add(BottomMenuItem().apply {
                title = getString(2131887416)
                titleColor = menuTint
                icon = 2131231065
                iconTint = menuTint
                action = NoteMenuAction.COPY
            })
            add(BottomMenuItem().apply {
                title = getString(2131888266)
                titleColor = menuTint
                icon = 2131231431
                iconTint = menuTint
                action = NoteMenuAction.WEREAD_ORIGINAL
            })
            // The speak entry is added only when this feature flag is on.
            if (AppHelper.isFeatureEnabled("ENABLE_TTS")) {
                add(BottomMenuItem().apply {
                    title = getString(2131889118)
                    titleColor = menuTint
                    icon = 2131231428
                    iconTint = menuTint
                    action = NoteMenuAction.SPEAK
                })
            }
            // Send targets are collected in a fixed order, each only when its configuration value
            // is non-blank.
            val sendTargets = ArrayList<NoteMenuAction>()
            if (!config.flomoApiKey.isBlank()) {
                sendTargets.add(NoteMenuAction.SEND_TO_FLOMO)
            }
            if (!config.writethonToken.isBlank()) {
                sendTargets.add(NoteMenuAction.SEND_TO_WRITEATHON)
            }
            if (!config.inBoxUrl.isBlank()) {
                sendTargets.add(NoteMenuAction.SEND_TO_INBOX)
            }
            // Holds a title for every action that sendTargets can contain; getValue is used below
            // to read them.
            val sendTargetTitles = hashMapOf(
                NoteMenuAction.SEND_TO_FLOMO to getString(R.string.title_start_translate),
                NoteMenuAction.SEND_TO_WRITEATHON to getString(R.string.title_start_auto_suggest_book),
                NoteMenuAction.SEND_TO_INBOX to getString(R.string.tip_autofill_tags),
            )
            if (sendTargets.isNotEmpty()) {
                // With two or more targets, one group item holds them as children without icons.
                // With exactly one, it appears as a top-level item with the send icon.
                if (sendTargets.size > 1) {
                    // 多个发送目标时收进一个分组
                    add(BottomMenuItem().apply {
                        title = getString(2131888928)
                        titleColor = menuTint
                        icon = sendIcon
                        iconTint = menuTint
                        children = sendTargets.map { target ->
                            BottomMenuItem().apply {
                                title = sendTargetTitles.getValue(target)
                                titleColor = menuTint
                                action = target
                            }
                        }.toMutableList()
                    })
                } else {
                    for (target in sendTargets) {
                        add(BottomMenuItem().apply {
                            title = sendTargetTitles.getValue(target)
                            titleColor = menuTint
                            icon = sendIcon
                            iconTint = menuTint
                            action = target
                        })
                    }
                }
            }
            // Initialization runs first, so the AI check below reads a ready App.
            App.ensureInitialized()
            if (App.isAiAssistantEnabled()) {
                add(BottomMenuItem().apply {
                    title = ResUtils.getString(2131886828)
                    titleColor = menuTint
                    icon = 2131231365
                    iconTint = menuTint
                    action = NoteMenuAction.AI_ASSISTANT
                })
            }
            add(BottomMenuItem().apply {
                title = getString(2131889030)
                titleColor = menuTint
                icon = 2131231345
                iconTint = menuTint
                action = NoteMenuAction.SHARE
            })
            // Delete stays the last entry and uses deleteTint for both title and icon.
            add(BottomMenuItem().apply {
                title = getString(2131887515)
                titleColor = deleteTint
                icon = 2131231388
                iconTint = deleteTint
                action = NoteMenuAction.DELETE
            })
        }

        // Built again on every recomposition from the current view model values. The arguments are
        // positional, so their order must match the NoteListUiState constructor.
        val uiState = NoteListUiState(
            noteViewModel.notes(),
            status,
            noteViewModel.initialLoadErrorMessage.value,
            noteViewModel.isLoadingMore.value,
            noteViewModel.isSelectAll(),
            sharedViewModel.isReadOnly(),
            config.noteCardStyle,
            noteViewModel.noteLayoutMode.intValue,
            config.sp.getBoolean("hide_note_info", false),
            config.sp.getBoolean("completeDisplayChapter", false),
            menuItems,
            noteViewModel.contentOverflowStateMap,
            noteViewModel.contentExpandStateMap,
            noteViewModel.ideaExpandStateMap,
            noteViewModel.ideaOverflowStateMap,
            cardOptions,
            noteViewModel.scrollPosition.intValue
        )
        // NoteListCallbacks also takes its callbacks by position, so reordering them would wire
        // actions to the wrong events.
        NoteListScreen(
            modifier,
            uiState,
            NoteListCallbacks(
                { note, position -> noteViewModel.onNoteClick(note, position) },
                { note, position -> noteViewModel.onNoteLongClick(note, position) },
                ::selectNote,
                ::copyNoteContent,
                { chapter -> toggleNoteStarred(this, chapter) },
                { item, note -> noteViewModel.onMenuItemClick(item, note) },
                ::showEditTitleDialog,
                { chapter -> publishNoteSummary(this, chapter) },
                { noteViewModel.isSortSheetVisible.value = true },
                { showNoteFieldPicker() },
                { tag -> showEditIdeaDialog(tag) },
                { noteViewModel.loadMore() },
                { noteId, expanded -> noteViewModel.contentExpandStateMap[noteId] = expanded },
                { noteViewModel.retryInitialLoad() },
                ::showNoteActionDialog,
                ::applySelectedNote,
                { note -> noteViewModel.toggleNoteStarred(note) },
            )
        )

        // The dialog is shown while this state is non-null, and the last callback clears it to
        // close the dialog.
        val pendingDelete = noteViewModel.chapterDialogState.value
        if (pendingDelete != null) {
            DeleteChapterDialog(
                stringResource(2131887515),
                chapterDeleteMessage(pendingDelete.rootTitle, pendingDelete.chapterTitle),
                pendingDelete.noteCount,
                pendingDelete.mode,
                !noteViewModel.bookRepository.noteRepository.isChapterLoaded(),
                noteViewModel::confirmChapterDelete,
                noteViewModel::setChapterDeleteMode,
                { noteViewModel.chapterDialogState.value = null },
            )
        }

        if (noteViewModel.isSortSheetVisible.value) {
            val ascLabel = stringResource(2131888210)
            val descLabel = stringResource(2131888212)
            val typeAscLabel = stringResource(2131888215)
            val typeDescLabel = stringResource(2131888217)
            // Sort types 3 and 4 are the type-based sorts, which affect the option list and the
            // hint below.
            val isTypeSort = noteViewModel.noteSortType.intValue == 3 || noteViewModel.noteSortType.intValue == 4
            val typeSortHint = stringResource(2131888219)
            val showAllSortOptions = noteViewModel.showAllSortOptions.value
            val noteSortType = noteViewModel.noteSortType.intValue
            // Keyed on the values that shape the list, so the options are rebuilt only when one of
            // them changes.
            val noteOptions = remember(showAllSortOptions, noteSortType, ascLabel, descLabel, typeAscLabel, typeDescLabel) {
                buildList {
                    // Options 1 and 2 are always present, and options 3 and 4 are added only when
                    // all options are shown.
                    add(SortOption(ascLabel, 2131231039, true, 1))
                    add(SortOption(descLabel, 2131231046, true, 2))
                    if (noteViewModel.showAllSortOptions.value) {
                        add(SortOption(typeAscLabel, 2131231039, true, 3))
                        add(SortOption(typeDescLabel, 2131231046, true, 4))
                    } else if (isTypeSort) {
                        val icon = if (noteViewModel.noteSortType.intValue == 3) 2131231039 else 2131231046
                        val label = if (noteViewModel.noteSortType.intValue != 3) typeDescLabel else typeAscLabel
                        add(SortOption(label, icon, false, noteViewModel.noteSortType.intValue))
                    }
                }
            }
            // Hides the sheet first, then clears the flag once the hide job completes.
            // invokeOnCompletion also runs if the job is cancelled, so the flag is still cleared.
            val onDismiss: () -> Unit = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    noteViewModel.isSortSheetVisible.value = false
                }
            }
            // Chapter mode shows two sections, keyed "chapter" and "note". Each section is enabled
            // unless its disabled flag is set.
            if (noteViewModel.isChapterMode()) {
                val chapterSection = SortSection(
                    "chapter",
                    stringResource(2131887092),
                    noteViewModel.chapterSortType.intValue,
                    listOf(
                        SortOption(stringResource(2131889111), 2131231039, true, 1),
                        SortOption(stringResource(2131889110), 2131231046, true, 2)
                    ),
                    !noteViewModel.isChapterSortDisabled.value,
                    null
                )
                val sections = listOf(
                    chapterSection,
                    SortSection(
                        "note",
                        stringResource(2131887094),
                        noteViewModel.noteSortType.intValue,
                        noteOptions,
                        !noteViewModel.isNoteSortDisabled.value,
                        if (isTypeSort && !noteViewModel.showAllSortOptions.value) typeSortHint else null
                    )
                )
                MultiSectionSortSheet(
                    stringResource(2131889106),
                    sections,
                    null,
                    sheetState,
                    onDismiss,
                    { sectionKey, value ->
                        scope.launch { noteViewModel.changeSort(sectionKey, value) }
                    }
                )
            } else {
                val sheetTitle = stringResource(2131888221)
                // The type-sort hint replaces the default hint only while a type sort is active
                // and the full option list is hidden.
                val hint = if (isTypeSort && !noteViewModel.showAllSortOptions.value) {
                    typeSortHint
                } else {
                    stringResource(2131888220)
                }
                SortSheet(
                    sheetTitle,
                    noteViewModel.noteSortType.intValue,
                    noteOptions,
                    hint,
                    sheetState,
                    onDismiss,
                    { value ->
                        scope.launch {
                            // These run in order inside one coroutine, so the new note sort is
                            // applied only after the sheet has hidden and its flag is cleared.
                            sheetState.hide()
                            noteViewModel.isSortSheetVisible.value = false
                            noteViewModel.changeNoteSort(value)
                        }
                    }
                )
            }
        }
    }

    // ──────────────────────── 生命周期 ────────────────────────

    override fun onDestroy() {
        isDestroyed = true
        (activity as? NoteManagerActivity)?.onDetachFragment()
        speechHelper.stopPlayback()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val vm = noteViewModel
        // 保存页面状态，进程被系统回收后可恢复
        vm.stateHolder.savedStateHandle.run {
            set("isSaved", true)
            set("bookId", vm.bookId)
            set("chapterId", vm.chapterId)
            set("includeDescendants", vm.includeDescendants)
            set("isShowDelNoteDialog", vm.isShowDelNoteDialog)
            set("currentSelectedNoteId", vm.currentNote?.id)
            set("isShowAppListDialog", vm.isShowAppListDialog)
            set("isShowCopyDialog", vm.isShowCopyDialog)
            set("tagAddDialogIsShow", vm.tagAddDialogIsShow)
            set("tagListDialogIsShow", vm.tagListDialogIsShow)
            set("tagKeyword", vm.tagKeyword)
            set("forBatch", vm.forBatch)
            set("editTag", vm.editTag)
            set("selectedTagIndexList", vm.selectedTagIndexList)
            set("chapterAddDialogIsShow", vm.chapterAddDialogIsShow)
            set("chapterListDialogIsShow", vm.chapterListDialogIsShow)
            set("editChapter", vm.editChapter)
            set("chapterKeyword", vm.chapterKeyword)
            set("selectedChapterIndexList", vm.selectedChapterIndexList)
            set("bookListDialogIsShow", vm.bookListDialogIsShow)
            set("bookKeyword", vm.bookKeyword)
            set("selectedBookIndexList", vm.selectedBookIndexList)
            set("selectedNoteIds", vm.selectedNoteIds)
            set("isInitialLoading", vm.isInitialLoadingState.value)
            set("initialLoadErrorMessage", vm.initialLoadErrorMessage.value)
            set("contentExpandStateMap", HashMap(vm.contentExpandStateMap))
            set("ideaExpandStateMap", HashMap(vm.ideaExpandStateMap))
        }
        // The base implementation runs after the handle is filled.
        super.onSaveInstanceState(outState)
    }

}
