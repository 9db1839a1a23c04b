package com.lorrovik.solnoro.ui.search.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui3.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.search.action.SearchActionHandler
import com.lorrovik.solnoro.ui.search.compose.GlobalSearchScreen
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.ui.util2.TextViewUtils as ContentChangeObserver
import app.model5.ItemRef
import app.model5.ReadingMarker
import app.model5.ItemKind
import app.model5.BookId
import app.model5.TagId
import app.model5.SearchActionCapabilities
import util.canProcessText
import app.model5.Book
import app.model5.InsightAction
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.common.utils.openUrl
import app.model5.Book2
import app.model5.SearchCategory
import app.model5.ReadingInsight
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.lorrovik.data.dao.deleteByBookId
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.ui.book.activity.EditBookLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model5.SearchCategoryPageState
import app.model5.ItemAction
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import com.lorrovik.solnoro.ui.search.action.DeleteSearchItemAction
import com.lorrovik.solnoro.ui.search.action.SearchNoteActionLambda
import com.lorrovik.solnoro.ui.search.action.SearchNoteActions
import com.lorrovik.solnoro.ui.search.action.ShowCopyNoteDialogAction
import com.lorrovik.solnoro.ui.search.data.SearchRepository
import model.DeleteDialogState

/**
 * 全局搜索页面，收敛书籍、标签、章节和笔记。
 */
class SearchActivity : BaseActivity() {
    val categoryLazy = lazy { intent.getStringExtra("search_initial_category") }
    val scopeLazy = lazy { intent.getStringExtra("search_scope") }
    val viewModel: SearchViewModel by viewModels()
    var initialCategory: ItemKind? = null
    lateinit var searchScope: ItemRef
    val actionLazy = lazy { SearchActionHandler(this) }
    val noteActionsLazy = lazy { SearchNoteActions(this, SearchRepository(application)) }

    /**
     * 搜索页面内容。
     */
    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // 根据设置和系统能力决定可用的文本操作
        val capabilities = remember {
            val actions = actionLazy.value
            val settings = App.settings
            SearchActionCapabilities(
                settings.flomoApiKey.isNotBlank(),
                settings.writethonToken.isNotBlank(),
                settings.inBoxUrl.isNotBlank(),
                canProcessText(actions.context),
            )
        }
        // Read once for the same reason, so a later change to the line limit does not reflow
        // results already shown.
        val resultMaxLines = remember { App.settings.textInListShowLineCount }
        // Keyed on viewModel, so start runs once for this instance rather than on every
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.start(searchScope, initialCategory)
        }
        GlobalSearchScreen(
            uiState,
            viewModel::updateSearchKeyword,
            viewModel::submitSearch,
            { finish() },
            viewModel::selectCategory,
            viewModel::selectField,
            viewModel::loadMore,
            viewModel::retrySearch,
            viewModel::retryPage,
            ::openItem,
            ::openBookDetail,
            { openUrl(this, it) },
            viewModel::onBookAction,
            viewModel::onNoteAction,
            viewModel::onChapterAction,
            viewModel::onTagAction,
            viewModel::onReviewAction,
            resultMaxLines,
            ::openImages,
            capabilities,
            ::performItemAction,
            viewModel::clearSearchScope,
            viewModel::retrySearch,
            ConfirmDeleteFunction(viewModel),
            DismissDeleteDialogFunction(viewModel),
            onReadingInsightModeChange = SetReadingInsightDeleteModeFunction(viewModel),
            onChapterDispositionChange = SetChapterDeleteDispositionFunction(viewModel),
        )
    }

    /**
     * 监听其它界面提交的内容变化
     */
    override fun initView() {
        // Any of these changes re-runs the current search. Observers are tied to this activity's
        // lifecycle.
        LiveEventBus.get<Any>("action_book_list_changed")
            .observe(this) { viewModel.refreshSearchResult() }
        LiveEventBus.get<Any>("action_book_info_changed")
            .observe(this) { viewModel.refreshSearchResult() }
        ContentChangeObserver.observeNoteChanged(this) { viewModel.refreshSearchResult() }
        ContentChangeObserver.observeRelevantChanged(this) { _, _ -> viewModel.refreshSearchResult() }
        ContentChangeObserver.observeReviewChanged(this) { viewModel.refreshSearchResult() }
        LiveEventBus.get<Any>("action_chapter_changed")
            .observe(this) { viewModel.refreshSearchResult() }
        LiveEventBus.get<Any>("action_read_time_record_changed")
            .observe(this) { viewModel.refreshSearchResult() }
        // A confirmed delete's outcome is told here, and the change it made posted.
        lifecycleScope.launch { MutationEventCollector(this@SearchActivity).collectMutations() }
    }


    /**
     * 页面退出样式。
     */
    override fun finish() {
        super.finish()
        // Below Android 14 the exit animation has to be set right after super.finish(). From
        // Android 14 on, the close transition registered in onCreate covers it instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(2130771982, 2130771981)
        }
    }

    /**
     * 设置转场动画，并提前初始化关键字高亮计算能力。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both open and close transitions are registered here at creation, so finish() needs no
        // extra call on these versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.act_slide_in_right, R.anim.act_no_anim,
            )
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.act_no_anim, R.anim.act_slide_out_right,
            )
        }
        // 短时间内重复进入页面时不会重复执行
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }

    /**
     * 读取入口传入的搜索范围和初始分类。
     */
    override fun initData() {
        // Must run before the LaunchedEffect in Content reads this lateinit field. A missing or
        // unknown scope falls back to ItemRef.All, and a missing id extra becomes 0.
        searchScope = when (intent.getStringExtra("search_scope")) {
            "book" -> BookId(
                intent.getLongExtra("search_book_id", 0L),
            )

            "tag" -> TagId(intent.getLongExtra("search_tag_id", 0L))
            else -> ItemRef.All
        }
        // Matches the enum name exactly and is case-sensitive. A missing or unrecognized category
        // leaves this null.
        initialCategory = intent.getStringExtra("search_initial_category")
            ?.let { rawCategory -> ItemKind.entries.firstOrNull { it.name == rawCategory } }
    }

    /** Opens the notes of the book [bookId], as a book opened from a search result. */
    fun openBookDetail(bookId: Long) {
        val intent = Intent(this, NoteManagerActivity::class.java)
        intent.putExtra("bookId", bookId)
        intent.putExtra("fromTiming", false)
        startActivity(intent)
    }

    /** A found book's row on the book page (SearchBookListFragment): the book's notes open. */
    fun onBookItemClick(view: View, position: Int) {
        viewModel.books.getOrNull(position)?.let { openBookDetail(it.id) }
    }

    /**
     * The row's menu button: the book's menu, as the first commit's result rows offer it (SearchComposables): edit the
     * book, take it off the shelf, or delete its reading records; the search runs again on the change it posts.
     */
    fun onBookItemPopClick(view: View, position: Int) {
        val book = viewModel.books.getOrNull(position) ?: return
        val items = listOf(getString(R.string.edit_book), getString(R.string.delete_book_from_shelf), getString(R.string.delete_book_read_data))
        MaterialDialog(this).show {
            listItems(items = items) { _, index, _ ->
                when (index) {
                    0 -> EditBookLauncher.launchBookEdit(this@SearchActivity, book.id)
                    1 -> BookRepository(App.instance).deleteBooks(listOf(book.id)).subscribe(
                        { LiveEventBus.get<Any>("action_book_list_changed").post(book.id) }, { e -> e.message?.let { showToast(it) } })
                    else -> lifecycleScope.launch {
                        withContext(Dispatchers.IO) { NoteDatabase.getInstance(App.instance).readDurationDao().deleteByBookId(book.id) }
                        LiveEventBus.get<Any>("action_read_time_record_changed").post(book.id)
                    }
                }
            }
        }
    }

    /** A long press on a found book: its menu, as the row's menu button opens it (the first commit's rows open it on a long press). */
    fun onBookItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onBookItemPopClick(view, position)

    /** Opens the found chapter's book at that chapter, with the book header hidden. */
    fun openChapterDetail(chapter: Book) {
        val intent = Intent(this, NoteManagerActivity::class.java)
        intent.putExtra("bookId", chapter.bookId)
        intent.putExtra("selectedTabPosition", 0)
        intent.putExtra("targetChapterId", chapter.id)
        intent.putExtra("hideBookHeaderOnOpen", true)
        startActivity(intent)
    }

    /** Opens the notes of the tag [tagId]. */
    fun openTagDetail(tagId: Long) {
        val intent = Intent(this, TagNoteListActivity::class.java)
        intent.putExtra("KEY_TAG_ID", tagId)
        startActivity(intent)
    }

    /** Opens [note] in the note pager, with the search [keyword] marked. */
    fun openNoteDetail(note: Note, keyword: String) {
        val intent = Intent(this, NoteViewActivity::class.java)
        intent.putIntegerArrayListExtra("noteIds", arrayListOf(note.id.toInt()))
        intent.putExtra("currentPosition", 0)
        intent.putExtra("keyword", keyword)
        intent.putExtra("tagId", note.bookId)
        startActivity(intent)
    }

    /**
     * Opens the result at [position] of the shown category's page: a book's notes, a chapter in its
     * book, a note in the note pager with the searched words marked, or a reading insight's record.
     */
    fun openItem(position: Int) {
        val state = viewModel.uiState.value
        val page = state.pages[state.selectedCategory] as? SearchCategoryPageState ?: return
        when (val item = page.items.getOrNull(position)) {
            is Book2 -> openBookDetail(item.id)
            is Book -> openChapterDetail(item)
            is ReadingInsight -> openReadingInsight(item)
            is SearchCategory -> {
                val intent = Intent(this, NoteViewActivity::class.java)
                intent.putIntegerArrayListExtra("noteIds", arrayListOf(item.id.toInt()))
                intent.putExtra("currentPosition", 0)
                intent.putExtra("keyword", state.committedQuery)
                intent.putExtra("tagId", item.bookId)
                startActivity(intent)
            }
        }
    }

    /** Opens the reading insight's record on its record screen, where it is edited. */
    fun openReadingInsight(item: ReadingInsight) {
        val intent = Intent(this, ReadTimeRecordActivity::class.java)
        intent.putExtra("readTimeRecordId", item.id)
        intent.putExtra("bookId", item.bookId)
        // recordType is 1 for fuzzy records and 0 otherwise.
        intent.putExtra("recordType", if (item.fuzzy) 1 else 0)
        startActivity(intent)
    }

    /** Opens the image viewer on [images], at [index]. */
    fun openImages(images: List<String>, index: Int) {
        ImageViewActivity.start(this, index, images)
    }

    /** Hands [text] to the apps that take selected text (the send menu's text action). */
    fun performTextAction(text: String) {
        val intent = Intent(Intent.ACTION_PROCESS_TEXT)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
            .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true)
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * A found result's menu entry ([action], the ordinal of the ItemAction picked in its row's menu). A chapter's view
     * opens its notes; a reading insight's edit opens its record. A note's entries go through the first commit's note
     * actions (SearchNoteActions): edit opens the note's editor; copy, share and the sends act on the note as saved.
     * Delete asks in the page's delete dialog (SearchDialogs; a chapter's with the notes it holds, kept by default; an
     * insight's clearing only the insight by default), whose confirm removes it.
     */
    fun performItemAction(item: Any, action: Int) {
        val picked = ItemAction.entries[action]
        when {
            item is Book && picked == ItemAction.ViewChapterNotes -> openChapterDetail(item)
            item is Book -> lifecycleScope.launch {
                val noteCount = ChapterRepository.countNotesByChapter(ChapterRepository.withSubChapters(listOf(item.id))).values.sum()
                val dialog = DeleteDialogState.Chapter(item.parentPath, item.title, noteCount, ChapterDeleteAction.Detach, item)
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(deleteDialogState = dialog)
            }
            item is ReadingInsight && picked == ItemAction.Edit -> openReadingInsight(item)
            item is ReadingInsight -> viewModel.mutableUiState.value =
                viewModel.mutableUiState.value.copy(deleteDialogState = DeleteDialogState.ReadingInsight(InsightAction.ClearInsight, item))
        }
        val note = item as? SearchCategory ?: return
        val actions = noteActionsLazy.value
        when (ItemAction.entries[action]) {
            ItemAction.Edit -> NoteEditNavigator.launch(this, note.id)
            ItemAction.Copy -> actions.performNoteAction(note.id, ShowCopyNoteDialogAction(actions))
            ItemAction.OpenWeReadOriginal -> lifecycleScope.launch { DeleteSearchItemAction(actions, note).run() }
            ItemAction.Share -> actions.performNoteAction(note.id, SearchNoteActionLambda(actions, 0))
            ItemAction.SendToInbox -> actions.performNoteAction(note.id, SearchNoteActionLambda(actions, 1))
            ItemAction.SendToFlomo -> actions.performNoteAction(note.id, SearchNoteActionLambda(actions, 2))
            ItemAction.SendToWriteathon -> actions.performNoteAction(note.id, SearchNoteActionLambda(actions, 3))
            ItemAction.Delete -> viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(deleteDialogState = DeleteDialogState.Marker(note))
            ItemAction.ViewChapterNotes -> Unit
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun start(activity: Activity) = activity.startActivity(Intent(activity, SearchActivity::class.java))
    }
}
