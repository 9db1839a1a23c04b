package com.lorrovik.solnoro.ui

import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ProLinkItem
import com.lorrovik.common.model.vo.Version
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetItem
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetArgs
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetUiState
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRule
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineFilterCategoryOption
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState
import app.cache2.MenuItem2
import notes.model.TransferState2
import java.util.Calendar
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.NewFeatureAnnouncement
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchResultUiItem
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgs
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetUiState
import com.lorrovik.solnoro.ui.book.bottom_sheet.CoverSource
import reading2.BookSource
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.material.t2_2
import androidx.compose.runtime.ScopeUpdateScope
import com.lorrovik.common.model.vo.DisplayFilter
import com.lorrovik.common.model.vo.DisplayOption
import com.lorrovik.data.repository.RepositoryState
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheetState
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterSheetState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import autotag.AutoTagUiState
import app.ai.TagSuggestion
import chaptersync.ChapterRemoteSyncSheet
import com.lorrovik.common.model.vo.BookShelfDisplayMode
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.openai_sdk.AiResponseContent
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheet
import com.lorrovik.solnoro.ui.book.bottom_sheet.SubmitProgressSheet
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateProgressState
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiChatSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiNoteSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiToolsBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AnnouncementContent
import com.lorrovik.solnoro.ui.compose.bottomsheet.AutoTagBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookCoverSourceSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ChapterListSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MenuBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ModeSelectSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MonthPickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRuleSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.UsageTipsSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonthPickerQuickAction
import com.lorrovik.solnoro.ui.compose.components.AppBottomSheetScaffold
import com.lorrovik.solnoro.ui.compose.components.EasyBottomSheet
import com.lorrovik.solnoro.ui.compose.model.UsageTipData
import com.lorrovik.solnoro.ui.compose.temporal.TemporalDuration
import com.lorrovik.solnoro.ui.compose.temporal.TemporalDurationPreset
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputBottomSheet
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputMode
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.AddToCollectionSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSettingsSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.StableList
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineFilterSheet
import com.lorrovik.solnoro.ui.note.compose.CategoryPickerSheet
import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistorySheet
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindSheet
import imagepicker.ImagePickerSheet
import timelinefilter.TimelineFilterType
import whitenoise.WhiteNoiseSheet
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.helper.HelperUtils
import theme.AppTokens
import app.theme4.Palette

// Builds the list of demo bottom sheet entries, in display order.
object BottomSheetDefinition {
    /**
     * The list is built once, when the object is first accessed, and then shared by every caller;
     * listOf gives a read-only List, so entries cannot be added or reordered at run time. Each
     * entry pairs a ModalKey with the title and subtitle shown for it, and every key here appears
     * exactly once. A ModalKey that is not written into this list gets no entry, so a new sheet
     * must be added here by hand at the position where it should appear. Most titles repeat the
     * name of the sheet they demonstrate, but the DateTimePicker and ReadingTarget entries both
     * start with "TemporalInput" and are told apart only by the text after it.
     */
    val demoItems: List<BottomSheetDemoSpec> = listOf(
        BottomSheetDemoSpec(
            modalKey = ModalKey.EasyModal,
            title = "EasyModalBottomSheet",
            subtitle = "基础 ModalBottomSheet 容器"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.AppScaffold,
            title = "AppBottomSheetScaffold",
            subtitle = "标准标题、内容和底部操作区"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.Menu,
            title = "BottomSheetMenu",
            subtitle = "通用菜单类 Sheet"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookCoverSource,
            title = "BookCoverSourceBottomSheet",
            subtitle = "书封面来源菜单"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.AIAssistantMenu,
            title = "AIAssistantMenuBottomSheet",
            subtitle = "AI 助手操作入口"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.DateTimePicker,
            title = "TemporalInput 日期时间",
            subtitle = "日期时间选择与输入"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.DatePicker,
            title = "DatePickerBottomSheetContent",
            subtitle = "兼容日期选择内容"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.TimePicker,
            title = "TimePickerBottomSheetContent",
            subtitle = "兼容时长选择内容"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.TemporalInput,
            title = "TemporalInputBottomSheet",
            subtitle = "统一日期时间输入"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ReadingTarget,
            title = "TemporalInput 阅读目标",
            subtitle = "阅读目标时长选择与输入"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.SortRule,
            title = "SortRuleBottomSheet",
            subtitle = "排序规则选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.UsageTips,
            title = "UsageTipsBottomSheet",
            subtitle = "使用提示说明"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.NoteEditLayoutMode,
            title = "NoteEditLayoutModeBottomSheet",
            subtitle = "笔记编辑布局模式"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.YearMonthPicker,
            title = "YearMonthPickerBottomSheet",
            subtitle = "年月选择器"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookSearch,
            title = "BookSearchBottomSheet",
            subtitle = "书籍搜索选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.UpdateBookProgress,
            title = "UpdateBookProgressBottomSheet",
            subtitle = "更新阅读进度"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ReadingStatusPicker,
            title = "ReadingStatusPickerBottomSheet",
            subtitle = "阅读状态选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ChapterList,
            title = "ChapterListBottomSheet",
            subtitle = "章节列表选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ChapterRemoteSync,
            title = "ChapterRemoteSyncBottomSheet",
            subtitle = "远程章节导入"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.WebDavRemind,
            title = "WebDavRemindBottomSheet",
            subtitle = "WebDAV 提醒说明"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.UpdateHistory,
            title = "UpdateHistoryBottomSheet",
            subtitle = "更新历史说明"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ImagePicker,
            title = "ImagePickerBottomSheet",
            subtitle = "图片背景选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.WhiteNoise,
            title = "WhiteNoiseListBottomSheet",
            subtitle = "白噪声选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.RelevantCategoryPicker,
            title = "RelevantCategoryPickerBottomSheet",
            subtitle = "相关内容分类选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookGroupPicker,
            title = "BookGroupPickerBottomSheetContent",
            subtitle = "书籍分组选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.CollectionPicker,
            title = "CollectionPickerBottomSheetContent",
            subtitle = "书单选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookShelfDisplaySetting,
            title = "BookShelfDisplaySettingBottomSheet",
            subtitle = "书架展示设置"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.TimelineFilter,
            title = "TimelineFilterBottomSheet",
            subtitle = "时间线筛选"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.NewFeatureAnnouncement,
            title = "NewFeatureAnnouncementSheet",
            subtitle = "新功能公告"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookLens,
            title = "BookLensBottomSheet",
            subtitle = "AI 书摘解释"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.AIWordLookup,
            title = "AIWordLookupBottomSheet",
            subtitle = "AI 单词查询"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.AutoTag,
            title = "AutoTagBottomSheet",
            subtitle = "AI 自动标签"
        )
    )

    /**
     * BottomSheet 样例数据定义。
     */
    /**
     * Every property here uses a getter, so each read builds new lists and objects. A caller that
     * mutates a result never affects the next read.
     */
    val yearMonthOptions: List<YearMonth2>
        get() {
            val now = Calendar.getInstance()
            val year = now[Calendar.YEAR]
            // Calendar.MONTH 从 0 开始
            val month = now[Calendar.MONTH]
            // Months are clamped to at least 1 and all three share the current year, with no
            // rollover. In March (MONTH 2) this gives 1, 2, 3. In December (MONTH 11) it gives 10,
            // 11, 12. In January all three are 1, and in February the result is 1, 1, 2.
            return listOf(
                YearMonth2(year, if (month - 1 < 1) 1 else month - 1),
                YearMonth2(year, if (month >= 1) month else 1),
                YearMonth2(year, month + 1),
            )
        }

    val downloadSheetItems: List<WhiteNoiseItemUiState>
        get() {
            // There is one entry per transfer state, and progress matches the state: 100 for
            // SUCCESS, 0 for WAITING, and partial values for TRANSFERRING and FAILED. Only the
            // first entry is selected.
            return listOf(
                WhiteNoiseItemUiState(
                    whiteNoise = WhiteNoise().also {
                        it.id = 1L
                        it.name = "雨声"
                        it.pro = false
                        it.sourceUrl = "rain.mp3"
                        it.size = 100
                    },
                    transferState = TransferState2.SUCCESS,
                    process = 100,
                    selected = true,
                ),
                WhiteNoiseItemUiState(
                    whiteNoise = WhiteNoise().also {
                        it.id = 2L
                        it.name = "咖啡馆"
                        it.pro = true
                        it.sourceUrl = "cafe.mp3"
                        it.size = 100
                    },
                    transferState = TransferState2.WAITING,
                    process = 0,
                    selected = false,
                ),
                WhiteNoiseItemUiState(
                    whiteNoise = WhiteNoise().also {
                        it.id = 3L
                        it.name = "海浪"
                        it.pro = false
                        it.sourceUrl = "waves.mp3"
                        it.size = 100
                    },
                    transferState = TransferState2.TRANSFERRING,
                    process = 62,
                    selected = false,
                ),
                WhiteNoiseItemUiState(
                    whiteNoise = WhiteNoise().also {
                        it.id = 4L
                        it.name = "篝火"
                        it.pro = false
                        it.sourceUrl = "campfire.mp3"
                        it.size = 100
                    },
                    transferState = TransferState2.FAILED,
                    process = 38,
                    selected = false,
                ),
            )
        }

    /**
     * Each describe packs several change lines separated by "\n".
     */
    val versionLogs: List<Version>
        get() = listOf(
            Version(
                version = "v2.0.0",
                describe = "新增：BottomSheet 示例清单\n优化：测试功能页面结构\n修复：示例入口缺失",
                publishDate = "2026-07-04"
            ),
            Version(
                version = "v1.9.0",
                describe = "优化：阅读统计体验\n修复：部分设置项显示异常",
                publishDate = "2026-06-18"
            ),
        )

    fun createTimelineTabs(): List<TimelineFilterCategoryOption> = listOf(
        TimelineFilterCategoryOption(name = "全部", categoryId = 0),
        TimelineFilterCategoryOption(name = "书摘", categoryId = 1),
        TimelineFilterCategoryOption(name = "计时", categoryId = 3),
    )

    /**
     * defaultOrder follows list position, 1 to 3, and every rule starts checked.
     */
    val sortOptions: List<SortRule>
        get() = listOf(
            SortRule(title = "按时间排序", icon = R.drawable.ic_reading, checked = true, defaultOrder = 1),
            SortRule(title = "按评分排序", icon = R.drawable.ic_star, checked = true, defaultOrder = 2),
            SortRule(title = "按书名排序", icon = R.drawable.ic_book_books, checked = true, defaultOrder = 3),
        )

    val aiIdeaSample: Note
        get() = Note().also {
            it.id = 1L
            it.content = "真正重要的不是记下多少内容，而是让内容在需要时重新变得可用。"
            it.idea = "这条样例用于展示 AI BottomSheet"
            it.bookTitle = "测试书籍"
            it.setBelongBook(createTestBook())
        }

    val addBookOptions: List<MenuItem2>
        get() = listOf(
            MenuItem2(R.drawable.ic_book_books, "从本地选择"),
            MenuItem2(R.drawable.ic_menu_edit, "新建内容"),
            MenuItem2(R.drawable.ic_star, "智能推荐"),
        )

    val sampleItems: List<ProLinkItem>
        get() = listOf(
            ProLinkItem().also {
                it.id = 1L
                it.url = ""
                it.type = 0
                it.pro = false
            },
            ProLinkItem().also {
                it.id = 2L
                it.url = ""
                it.type = 0
                it.pro = true
            },
        )

    /**
     * The second group has an empty book list, so an empty group appears alongside a populated
     * one.
     */
    val bookGroups: List<Group>
        get() = listOf(
            Group(id = 1L, desc = 0, name = "默认分组", bookList = listOf(createTestBook())),
            Group(id = 2L, desc = 1, name = "待读书籍", bookList = emptyList()),
        )

    val readingPlans: List<Collection2>
        get() = listOf(
            Collection2().also {
                it.id = 1L
                it.title = "年度阅读"
                it.desc = "今年想读完的书"
                it.targetReadCount = 12
            },
            Collection2().also {
                it.id = 2L
                it.title = "写作素材"
                it.desc = "和写作、表达有关"
            }
        )

    val chapterTree: List<Chapter>
        get() = listOf(
            Chapter().also {
                it.id = 1L
                it.bookId = 1L
                it.title = "上篇：阅读"
                it.level = 0
                it.noteCount = 5
                // The child points back to its parent through parentChapterId = 1. It sits one
                // level deeper and has the same bookId.
                it.subChapterList.add(
                    Chapter().also { child ->
                        child.id = 2L
                        child.bookId = 1L
                        child.parentChapterId = 1L
                        child.title = "第一章：开始记录"
                        child.level = 1
                        child.noteCount = 3
                    }
                )
            }
        )

    val remoteChapterSheet: ChapterRemoteSyncSheetUiState
        get() {
            val chapters = listOf(
                Chapter().also {
                    it.id = 1L
                    it.title = "远程目录一"
                },
                Chapter().also {
                    it.id = 2L
                    it.title = "远程目录二"
                },
            )
            // Item keys are built as "chapter-<index>", so the selected key "chapter-0" points at
            // the first chapter. Changing the key format means changing the selected set as well.
            // Each item's order equals its list position.
            return ChapterRemoteSyncSheetUiState(
                args = ChapterRemoteSyncSheetArgs(
                    title = "导入远程章节",
                    bookName = "测试目录",
                    bookId = 1L,
                ),
                bottomSheetItems = chapters.mapIndexed { index, chapter ->
                    BottomSheetItem(key = "chapter-$index", value = chapter, order = index)
                },
                selectedBottomSheetItemKeys = setOf("chapter-0"),
            )
        }

    fun createDefaultBookShelfSetting(): BookShelfDisplaySetting {
        return BookShelfDisplaySetting().also {
            it.itemStyle = 0
            it.supportCustomRowCount = true
            it.booksPerRowCount = 3
            it.bookSortOrder = 1
            // seq follows list position, 0 to 2. The first criterion is neither checkable nor
            // draggable. Only the second is both checked and draggable.
            it.bookSortCriteriaList = listOf(
                BookShelfDisplaySetting.BookSortCriteria(
                    sortWayId = 0,
                    checked = false,
                    isCheckable = false,
                    isDragAble = false,
                    seq = 0,
                ),
                BookShelfDisplaySetting.BookSortCriteria(
                    sortWayId = 2,
                    checked = true,
                    isCheckable = true,
                    isDragAble = true,
                    seq = 1,
                ),
                BookShelfDisplaySetting.BookSortCriteria(
                    sortWayId = 6,
                    checked = false,
                    isCheckable = true,
                    isDragAble = false,
                    seq = 2,
                ),
            )
        }
    }
}

// Sample data for the BottomSheet test screens: a search sheet state, a sample book
// and changelog entries.

fun buildSearchSheet(): BookSearchSheetUiState {
    // The same Book fills both the item's book field and its display fields, so they always match.
    val testBook = createTestBook()
    // No id or cover is set here, so this result keeps Book's defaults for them, unlike the local
    // sample.
    val netBook = Book().apply {
        name = "远程搜索结果"
        author = "示例作者"
        press = "示例出版社"
        pubDate = "2025-01"
        summary = "来自在线搜索的模拟结果"
    }
    return BookSearchSheetUiState(
        BookSearchSheetArgs(
            true,
            -1L,
            kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssssss(ArrayList()),
            "",
            BookSource.BOTH,
            false,
            0,
            0,
            0L,
            false,
            0
        ),
        "测试",
        0,
        resultList = listOf(
            BookSearchResultUiItem(
                stableKey = "local-book",
                book = testBook,
                title = testBook.name,
                cover = testBook.cover,
                summary = testBook.summary,
                author = testBook.author,
                press = testBook.press,
                pubDate = testBook.pubDate,
                coverSource = CoverSource.Local
            ),
            BookSearchResultUiItem(
                stableKey = "net-book",
                book = netBook,
                title = netBook.name,
                cover = netBook.cover,
                summary = netBook.summary,
                author = netBook.author,
                press = netBook.press,
                pubDate = netBook.pubDate,
                coverSource = CoverSource.Net
            )
        )
    )
}

/**
 * Used as the local search result, so its fields also show on the search sheet.
 */
fun createTestBook(): Book {
    return Book().apply {
        id = 1
        name = "测试书籍"
        author = "纸间"
        press = "SolnoRo"
        pubDate = "2026-07"
        summary = "用于 BottomSheet 测试功能的书籍样例"
        type = 0
        positionUnit = 2
        currentPositionUnit = 2
        totalPagination = 320
        // readPosition 128.0 stays below totalPagination 320, giving a book partway through.
        readPosition = 128.0
        readStatusId = 2
        score = 80
    }
}

/**
 * The two entries have distinct ids and sortOrder values 1 and 0, so ordering by either field is
 * visible.
 */
fun createChangelog(): List<NewFeatureAnnouncement> {
    return listOf(
        NewFeatureAnnouncement(
            id = 200,
            versionName = "2.0.0",
            title = "测试功能焕新",
            content = "这里集中展示项目现有 BottomSheet，便于快速检查交互和视觉状态。",
            "",
            sortOrder = 1
        ),
        NewFeatureAnnouncement(
            id = 190,
            versionName = "1.9.0",
            title = "阅读统计优化",
            content = "新增更清晰的阅读统计视图。",
            "",
            sortOrder = 0
        )
    )
}

// Playground page: a top bar, the list of bottom sheet demos and the demo sheet that is open.
@Composable
fun BottomSheetPlaygroundDemo(
    modalKey: ModalKey?,
    onShowDemo: (ModalKey) -> Unit,
    onDismissDemo: () -> Unit,
    onDemoAction: (String) -> Unit,
    onBack: () -> Unit
) {
    // Back closes the open demo sheet first, otherwise leaves the page.
    val backAction = remember(modalKey) {
        {
            // The lambda is remembered per modalKey, so it is rebuilt whenever a sheet opens or
            // closes; without that key it would keep the first modalKey it saw.
            if (modalKey != null) onDismissDemo() else onBack()
        }
    }
    BackHandler(onBack = backAction)

    if (modalKey != null) {
        ShowBottomSheet(
            modalKey = modalKey,
            onDismissDemo = onDismissDemo,
            onDemoAction = onDemoAction
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(ThemeColors.current().background, RectangleShape)
            .testTag("compose_playground_page_bottom_sheet")
    ) {
        // The top bar calls onBack directly, not backAction, so it leaves the page even while a
        // demo sheet is open.
        PlaygroundTopBar(onBack)

        // weight(1f) gives the list all the height left below the top bar.
        OverscrollLazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .navigationBarsPadding()
                .testTag("bottom_sheet_playground_demo_list"),
            contentPadding = PaddingValues(
                start = dimensionResource(2131165461),
                top = dimensionResource(2131165748),
                end = dimensionResource(2131165461),
                bottom = dimensionResource(2131165461)
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
            overscrollEffect = rememberOverscrollBehavior(false)
        ) {
            // One row per ModalKey entry, in declaration order; each row opens the sheet for its
            // own key.
            items(ModalKey.entries) { key ->
                PlaygroundDemoItem(key, onClick = { onShowDemo(key) })
            }
        }
    }
}

/**
 * Entry row: an action component, a spacer and a weighted column with a title and a
 * description of the bottom sheet.
 */
fun SafeBottomSheetEntry(
    action: kotlin.jvm.functions.Function0<Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The key passed here is a fixed integer that identifies this group. Do not change it
    // independently of the matching group that closes at the end of the function.
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1860060216)
    // The two bits under mask 6 describe action. If the caller left them at 0, they are filled
    // from the composer's check on action: 4 when it returns true, 2 otherwise. For example,
    // changed = 0 with a false check gives dirty = 2.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(action)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is skipped only when the composer allows it and action's bits read exactly 2. With
    // dirty = 4 or dirty = 6 the body always runs.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifier = androidx.compose.ui.Modifier
        // The first and third arguments use one resource id, and the second and fourth use
        // another. Change them in pairs to keep the layout symmetric.
        val rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(
            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww(
                modifier.fillMaxWidth(1.0f)
            ),
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composerImpl, 0),
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, composerImpl, 0),
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composerImpl, 0),
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, composerImpl, 0),
        )
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        // The value 48 is the changed mask for the two constant arguments before it.
        val rowPolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment, composerImpl, 48,
        )
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composerImpl, rowModifier)
        val nodeFactory = app.compose.internal.NodeCalls.constructor()
        composerImpl.startReusableNode()
        // The row and the column share the same nodeFactory and setter lambdas. Each one applies
        // its policy, locals, key hash and modifier in that order.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
        app.compose.internal.NodeCalls.set(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        app.compose.internal.NodeCalls.set(composerImpl, rowLocals, setLocals)
        val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
        app.compose.internal.NodeCalls.set(composerImpl, rowKeyHash, setKeyHash)
        val applyKeyHash = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        app.compose.internal.NodeCalls.init(composerImpl, applyKeyHash)
        val setModifier = app.compose.internal.NodeCalls.setModifier()
        app.compose.internal.NodeCalls.set(composerImpl, rowMaterialized, setModifier)
        androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            action, null, false, null, null, BottomSheetComposableSingletons.entryContent,
            composerImpl, (dirty and 0xe) or 0x30000000, 510,
        )
        Ccccc.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww(2131165416, composerImpl, 0, modifier, composerImpl)
        // The weight is the constant 1.0f, so this check never throws.
        if (!(1.0f > 0.0)) {
            Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
        }
        // Column taking the remaining width of the row
        val weightModifier = Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f)
        val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Top,
            androidx.compose.ui.Alignment.Start, composerImpl, 0,
        )
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composerImpl, weightModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(composerImpl, columnPolicy, setMeasurePolicy)
        app.compose.internal.NodeCalls.set(composerImpl, columnLocals, setLocals)
        // This single call covers the key-hash setter and applyKeyHash, which the row applied with
        // separate calls.
        Ccccccccccc.Kkkkkkk_2.Wwwwwwwwww(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        app.compose.internal.NodeCalls.set(composerImpl, columnMaterialized, setModifier)
        val titleSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val titleWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlll
        t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            "BottomSheet", null,
            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww,
            titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 199686, 0, 131026,
        )
        val descriptionSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
        t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            "\u9879\u76ee\u73b0\u6709 BottomSheet \u7684\u5b89\u5168\u5c55\u793a\u5165\u53e3",
            null,
            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
            descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3078, 0, 131058,
        )
        // There is one call per node opened above, closing the column first and then the row.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        // When the body is skipped, nothing is emitted and the previous output stays in place.
        composerImpl.skipToGroupEnd()
    }
    val restartScope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda receives the caller's original changed value, not dirty, so a restart
        // recomputes action's bits.
        restartScope.updateScope(RestartGroupLambda(action, changed, 0))
    }
}

// Readers for values held in state objects.

fun androidx.compose.runtime.MutableState<*>.getSheetModel(): notes.model.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    // These readers cast without checking. A value that is null or of another type throws at the
    // call site.
    return (value as notes.model.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2)
}

fun androidx.compose.runtime.MutableIntState.getSheetModelIndex(): Int {
    // The integer readers return intValue directly, with no cast, so they cannot fail on type.
    return intValue
}

fun androidx.compose.runtime.MutableState<*>.isSheetModelVisible(): Boolean {
    return value as Boolean
}

fun androidx.compose.runtime.MutableState<*>.getDisplayOption(): DisplayOption {
    return value as DisplayOption
}

fun androidx.compose.runtime.MutableState<*>.getBookShelfDisplaySetting(): BookShelfDisplaySetting {
    return value as BookShelfDisplaySetting
}

fun androidx.compose.runtime.MutableState<*>.getDisplayFilter(): DisplayFilter {
    return value as DisplayFilter
}

fun androidx.compose.runtime.MutableIntState.getDisplayIndex(): Int {
    return intValue
}

fun androidx.compose.runtime.MutableState<*>.getRepositoryState(): RepositoryState {
    return value as RepositoryState
}

fun androidx.compose.runtime.MutableState<*>.getChapterSheetState(): ChapterSheetState {
    return (value as ChapterSheetState)
}

fun androidx.compose.runtime.MutableState<*>.getBookSheetState(): BookSheetState {
    return (value as BookSheetState)
}

fun androidx.compose.runtime.MutableIntState.getBookSheetIndex(): Int {
    return intValue
}

fun androidx.compose.runtime.MutableState<*>.isBookSheetVisible(): Boolean {
    return value as Boolean
}

fun androidx.compose.runtime.MutableIntState.getBookSheetCount(): Int {
    return intValue
}

/**
 * Shows the demo bottom sheet that belongs to [type].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowBottomSheet(
    type: BottomSheetType,
    onDismiss: () -> Unit,
    onAction: (String) -> Unit
) {
    // One sheet state serves every branch below. Skipping the partially expanded stop means each
    // sheet opens fully expanded and a downward drag hides it rather than stopping halfway.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The time is captured once per composition and reused by every date picker below.
    // Recompositions therefore keep the same initial value instead of moving it forward each time.
    val currentTimeMillis = remember { System.currentTimeMillis() }

    // Each branch has its own remembered state. Switching to a different type drops that state, so
    // returning to a type starts again from the initial values written here.
    when (type) {
        // ======================== 1. 基础容器 ========================
        BottomSheetType.EasyModal -> EasyBottomSheet(
            state = state,
            onDismiss = onDismiss,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) { Text(text = type.docs.description) }
        // The OK button only reports "confirm". Closing the sheet is left to onDismiss.
        BottomSheetType.AppScaffold -> AppBottomSheetScaffold(
            title = "标准 Sheet",
            sheetState = state,
            onDismiss = onDismiss,
            bottomBar = {
                TextButton(onClick = { onAction("confirm") }) { Text(text = "OK") }
            }
        ) { Text(text = "Content") }

        // ======================== 2. 通用交互 & 菜单 ========================
        BottomSheetType.Menu -> MenuBottomSheet(
            title = "操作菜单",
            options = createAddBookOptions(),
            sheetState = state,
            onDismiss = onDismiss,
            onActionClick = { _, option -> onAction(option.toString()) }
        )
        BottomSheetType.BookCoverSource -> BookCoverSourceSheet(
            title = "封面来源",
            options = createAddBookOptions(),
            sheetState = state,
            onDismiss = onDismiss,
            onActionClick = { _, option -> onAction(option.toString()) }
        )
        // Unlike the other sheets, this one closes itself after reporting the tool, so a single
        // tap both reports the choice and dismisses the sheet.
        BottomSheetType.AIAssistantMenu -> AiToolsBottomSheet(
            sheetState = state,
            onDismiss = onDismiss,
            onToolClick = {
                onAction(it.name)
                onDismiss()
            }
        )

        // ======================== 3. 数据录入 & 选择 ========================
        BottomSheetType.DateTimePicker -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.DateTimeMinute,
                title = "日期时间",
                initialTimeMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        BottomSheetType.DatePicker -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.Date,
                title = "日期选择",
                initialTimeMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // Duration mode uses the reading-duration presets. The initial TemporalDuration is 5400L.
        BottomSheetType.TimePicker -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.DurationMinute,
                title = "时长选择",
                initialDuration = TemporalDuration(5400L),
                durationPreset = TemporalDurationPreset.ReadingDuration
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        BottomSheetType.TemporalInput -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.DateTimeMinute,
                title = "日期时间输入",
                initialTimeMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // This is the same duration mode and preset as the time picker, but it starts from 2700L.
        BottomSheetType.ReadingTarget -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.DurationMinute,
                title = "阅读目标",
                initialDuration = TemporalDuration(2700L),
                durationPreset = TemporalDurationPreset.ReadingDuration
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        BottomSheetType.SortRule -> {
            // The index starts at 1 and changes only when the user applies a choice. It keeps the
            // last applied index for as long as this type stays shown.
            var selectedSortIndex by remember { mutableIntStateOf(1) }
            SortRuleSheet(
                title = "排序规则",
                selectedIndex = selectedSortIndex,
                options = createSortOptions(),
                sheetState = state,
                onDismiss = onDismiss,
                onApply = {
                    selectedSortIndex = it
                    onAction(it.toString())
                }
            )
        }
        BottomSheetType.UsageTips -> {
            var expanded by remember { mutableStateOf(false) }
            UsageTipsSheet(
                sheetState = state,
                title = "使用提示",
                tips = UsageTipData.tips,
                expanded = expanded,
                onExpandedChange = { expanded = it },
                onDismiss = onDismiss
            )
        }
        BottomSheetType.NoteEditLayoutMode -> {
            var selectedMode by remember { mutableIntStateOf(0) }
            // The layout mode starts at 0 and is stored only on confirm. Dismissing without
            // confirming leaves it unchanged.
            ModeSelectSheet(
                selectedMode = selectedMode,
                sheetState = state,
                onDismiss = onDismiss,
                onConfirm = {
                    selectedMode = it
                    onAction(it.toString())
                }
            )
        }
        BottomSheetType.YearMonthPicker -> {
            val tabs = createTimelineTabs()
            // Both the selected and the latest selectable month start at the current month
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so 1 is added to get 1..12. In January it returns 0,
            // giving YearMonth(year, 1). These values are not remembered, so they are read again
            // on every recomposition.
            val selectedMonth = YearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            val maxCalendar = Calendar.getInstance()
            // The maximum month is read separately but is the same month as the selection. The
            // picker therefore opens at its upper limit.
            val maxMonth = YearMonth(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH) + 1)
            MonthPickerSheet(
                tabs = tabs,
                selectedMonth = selectedMonth,
                maxMonth = maxMonth,
                title = "选择年月",
                quickAction = YearMonthPickerQuickAction("回到本月"),
                sheetState = state,
                onDismiss = onDismiss,
                onQuickActionClick = { onAction("current_month") },
                onConfirm = { onAction(it.toString()) }
            )
        }
        BottomSheetType.BookSearch -> {
            // The search state lives here, and every callback replaces it with a copy that changes
            // one field. Scan, manual add and open-page are only reported through onAction and
            // never change the state.
            var searchUiState by remember { mutableStateOf(createBookSearchUiState()) }
            BookSearchSheet(
                uiState = searchUiState,
                sheetState = state,
                onQueryChange = { searchUiState = searchUiState.copy(query = it) },
                onClearQuery = { searchUiState = searchUiState.copy(query = "") },
                onSourceChange = { searchUiState = searchUiState.copy(source = it) },
                onScanClick = { onAction("scan") },
                onResultClick = { searchUiState = searchUiState.copy(selectedResult = it) },
                onManualAddClick = { onAction("manual_add") },
                onOpenSearchPage = { onAction("open_search_page") },
                onDismiss = onDismiss
            )
        }
        // A new UpdateProgressState is built from createTestBook() on every recomposition. Confirm
        // reports progress and note joined by a space.
        BottomSheetType.UpdateBookProgress -> SubmitProgressSheet(
            progressState = UpdateProgressState(createTestBook()),
            sheetState = state,
            onConfirm = { progress, note -> onAction("$progress $note") },
            onDismiss = onDismiss
        )
        // The sheet opens at status index 2 with progress 80 and the captured current time. It
        // reports all three joined by spaces.
        BottomSheetType.ReadingStatusPicker -> ReadingStatusSheet(
            sheetState = state,
            initialStatusIndex = 2,
            initialDate = currentTimeMillis,
            initialProgress = 80,
            onConfirm = { status, date, progress -> onAction("$status $date $progress") },
            onAction = onAction,
            onDismiss = onDismiss
        )
        BottomSheetType.ChapterList -> {
            // The sheet receives the MutableState itself rather than a value and a callback, so it
            // can change the expanded flag directly.
            val expandedState = remember { mutableStateOf(false) }
            ChapterListSheet(
                sheetState = state,
                expandedState = expandedState,
                chapters = createChapterTree(),
                currentChapterId = 2L,
                onChapterSelect = { onAction(it.toString()) },
                onChapterLongClick = { onAction(it.toString()) },
                onDismiss = onDismiss,
                onAction = onAction
            )
        }
        BottomSheetType.ChapterRemoteSync -> {
            // The sync state is held locally, and each callback copies it with one field changed.
            // Opening the recommended source reports the whole current state as a string.
            var syncUiState by remember { mutableStateOf(createChapterRemoteSyncUiState()) }
            ChapterRemoteSyncSheet(
                uiState = syncUiState,
                sheetState = state,
                onQueryChange = { syncUiState = syncUiState.copy(query = it) },
                onSourceSelect = { syncUiState = syncUiState.copy(selectedSource = it) },
                onRetry = { syncUiState = syncUiState.copy(isLoading = true) },
                onClearQuery = { syncUiState = syncUiState.copy(query = "") },
                onOpenRecommendedSourcePage = { onAction(syncUiState.toString()) },
                onDismissRequest = onDismiss
            )
        }
        BottomSheetType.WebDavRemind -> WebDavRemindSheet(
            sheetState = state,
            onDismissRequest = onDismiss
        )
        BottomSheetType.UpdateHistory -> UpdateHistorySheet(
            versions = createVersionLogs(),
            sheetState = state,
            onDismiss = onDismiss
        )

        // Single selection with nothing preselected, opening at index 0.
        BottomSheetType.ImagePicker -> ImagePickerSheet(
            items = createImagePickerItems(),
            multiSelect = false,
            selectedItem = null,
            initialIndex = 0,
            sheetState = state,
            onAddClick = { onAction("add") },
            onItemClick = { onAction(it.toString()) },
            onDismiss = onDismiss
        )

        // Plan 1 starts selected and nothing is playing.
        BottomSheetType.WhiteNoise -> WhiteNoiseSheet(
            plans = createSamplePlans(),
            initialSelectedPlanId = 1L,
            isPlaying = false,
            playingPlan = null,
            initialIndex = 0,
            sheetState = state,
            onCreatePlanClick = { onAction("create_plan") },
            onPlanSelect = { onAction(it.toString()) },
            onDismiss = onDismiss
        )

        BottomSheetType.RelevantCategoryPicker -> CategoryPickerSheet(
            tabs = createAddBookOptions(),
            title = "选择分类",
            sheetState = state,
            onDismiss = onDismiss,
            onManageClick = { onAction("manage") },
            onCategorySelect = { _, category -> onAction(category.toString()) }
        )

        BottomSheetType.BookGroupPicker -> {
            val groups = remember {
                createBookGroups().map {
                    GroupPickerItem(it.id, it.name, it.books.size)
                }
            }
            // groups.first() throws on an empty list, so createBookGroups() must return at least
            // one group. The groups are remembered so the selected item keeps pointing into the
            // same list across recompositions.
            var selectedGroup by remember { mutableStateOf(groups.first()) }
            var mode by remember { mutableIntStateOf(0) }
            GroupPickerSheet(
                sheetState = state,
                groups = StableList(groups),
                selectedGroup = selectedGroup,
                mode = mode,
                onSearchTextChange = {},
                onToggleMode = { mode = if (mode == 0) 1 else 0 },
                onCreateGroupClick = { onAction("create_group") },
                onManageClick = { onAction("manage_group") },
                onGroupSelected = { selectedGroup = it },
                onClearClick = { onAction("clear") },
                onConfirm = { onAction(selectedGroup.toString()) },
                onDismiss = onDismiss
            )
        }
        BottomSheetType.CollectionPicker -> {
            // first() throws on an empty list, so createCollections() must return at least one
            // collection.
            var selectedCollection by remember { mutableStateOf(createCollections().first()) }
            AddToCollectionSheet(
                title = "加入书单",
                sheetState = state,
                searchText = "",
                collections = StableList(createCollections()),
                selectedCollection = selectedCollection,
                isProvider17 = false,
                onSearchTextChange = {},
                onCreateClick = { onAction("create_collection") },
                onCollectionSelect = { selectedCollection = it },
                onManageClick = { onAction("manage_collection") },
                onConfirm = { onAction(selectedCollection.toString()) },
                onDismissRequest = onDismiss
            )
        }
        BottomSheetType.BookShelfDisplaySetting -> {
            // Setting, display mode and visibility are each held separately, and each sheet
            // callback writes its own value back.
            var shelfSetting by remember { mutableStateOf(createDefaultBookShelfSetting()) }
            var displayMode by remember { mutableStateOf(BookShelfDisplayMode.DEFAULT) }
            var show by remember { mutableStateOf(true) }
            BookShelfSettingsSheet(
                bookShelfDisplaySetting = shelfSetting,
                displayMode = displayMode,
                show = show,
                currentTabIndex = 4,
                sheetState = state,
                onSettingChange = { shelfSetting = it },
                onDisplayModeChange = { displayMode = it },
                onShowChange = { show = it },
                onReset = { onAction("reset") },
                onDismiss = onDismiss
            )
        }
        BottomSheetType.TimelineFilter -> {
            // The tab starts at 1 and the filter starts at ALL. Both change together, and only
            // when the user applies.
            var selectedTab by remember { mutableIntStateOf(1) }
            var filterType by remember { mutableStateOf(TimelineFilterType.ALL) }
            TimelineFilterSheet(
                sheetState = state,
                tabs = createTimelineFilterItems(),
                selectedTab = selectedTab,
                filterType = filterType,
                onDismissRequest = onDismiss,
                onApplyRequest = { tabIndex, filter ->
                    selectedTab = tabIndex
                    filterType = filter
                    onAction("apply")
                }
            )
        }
        // latest is the first changelog entry, so createChangelog() must not be empty. The full
        // list is built again for changeLog.
        BottomSheetType.NewFeatureAnnouncement -> AnnouncementContent(
            latest = createChangelog().first(),
            changeLog = createChangelog(),
            onMarkAllReadRequest = { onAction(it.toString()) },
            onDismissRequest = onDismiss,
            sheetState = state
        )

        // ======================== 5. AI 智能助手 ========================
        BottomSheetType.BookLens -> AiNoteSheet(
            sheetState = state,
            note = createTestNote(),
            title = "AI 书摘解释",
            modelName = "Demo Model",
            content = AiResponseContent("这段书摘强调：好的记录应该保留上下文，并让之后的回顾更轻松。"),
            onActionClick = { action, text -> onAction("$action $text") },
            onStopStreamRequest = { onAction("stop") },
            onDismissRequest = onDismiss
        )
        BottomSheetType.AIWordLookup -> AiChatSheet(
            sheetState = state,
            selectedWord = "serendipity",
            modelName = "Demo Model",
            content = AiResponseContent("**serendipity**：意外发现美好事物的能力或运气。"),
            onStopStreamRequest = { onAction("stop") },
            onDismissRequest = onDismiss
        )
        // The state holds one filled suggestion and one default TagSuggestion(), so the sheet
        // shows both a populated row and an empty one.
        BottomSheetType.AutoTag -> AutoTagBottomSheet(
            sheetState = state,
            noteTitle = "自动标签",
            modelName = "Demo Model",
            uiState = AutoTagUiState(
                listOf(
                    TagSuggestion("阅读方法", "内容讨论了记录和回顾方式", true, true),
                    TagSuggestion()
                )
            ),
            onStopStreamRequest = { onAction("stop") },
            onApplyRequest = { onAction(it.toString()) },
            onDismissRequest = onDismiss
        )
    }
}

val Sheets = listOf<BottomSheetEntry<*>>()

// Clickable card for one playground demo: title and summary on the left, a launch button on the right.
@Composable
fun BottomSheetPlaygroundDemo(
    demo: BottomSheetDemoSpec,
    onClick: () -> Unit
) {
    // One shape is shared by clip and border so the outline follows the same corners as the
    // clipped background.
    val shape = HelperUtils.roundedShape(AppTokens.cornerRadius)
    // Modifier order matters: clip comes before background so the fill gets rounded corners, and
    // clickable comes before padding so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Palette.colors().surface)
            .border(
                width = 1.dp,
                color = Palette.colors().outline,
                shape = shape
            )
            .clickable(onClick = onClick)
            .padding(dimensionResource(2131165439))
            .testTag("bottom_sheet_playground_demo_${demo.type.key}"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all leftover width, keeping the button at the right
        // edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = demo.title,
                color = Palette.colors().textPrimary,
                fontSize = AppTokens.fontSizeMedium,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(dimensionResource(2131165619)))
            Text(
                text = demo.summary,
                color = Palette.colors().textSecondary,
                fontSize = AppTokens.fontSizeSmall
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
        // Shares onClick with the card, so tapping either one launches the same demo.
        Button(onClick = onClick) {
            Icon(Icons.Filled.PlayArrow, contentDescription = null)
        }
    }
}
