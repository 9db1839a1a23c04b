/*
 * Provides sample data and a Compose playground page for trying each demo bottom sheet in turn.
 * The caller owns which sheet is open: the page gets a nullable ModalKey, reports show and dismiss
 * requests through callbacks, and draws ShowBottomSheet only while the key is non-null.
 * ShowBottomSheet picks one sheet component per key, fills it from BottomSheetDefinition or the
 * top-level builders, and keeps any selection in local remembered state. User choices leave the
 * sheets only as strings passed to onAction. Small extension readers return the values held in
 * Compose state holders.
 */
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
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetItem as BottomSheetItem
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetArgs
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetUiState
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRule
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineFilterCategoryOption
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState
import app.cache2.MenuItem2
import app.model.operation.TransferStatus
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
import com.lorrovik.data.repository.RepositoryState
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
import com.lorrovik.common.model.vo.TitleStyle as BookShelfDisplayMode
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.openai_sdk.OnCompleted as AiResponseContent
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheet
import com.lorrovik.solnoro.ui.book.bottom_sheet.SubmitProgressSheet
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateProgressState
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiChatSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiNoteSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiToolsBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AnnouncementContent
import com.lorrovik.solnoro.ui.compose.bottomsheet.AutoTagBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MenuBottomSheet as BookCoverSourceSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ChapterListSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MenuBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ModeSelectSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MonthPickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRuleSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.UsageTipsSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2 as YearMonth
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonthPickerQuickAction
import com.lorrovik.solnoro.ui.compose.components.AppModalBottomSheet as AppBottomSheetScaffold
import androidx.compose.material3.ModalBottomSheet as EasyBottomSheet
import com.lorrovik.solnoro.ui.compose.model.UsageTipData
import com.lorrovik.solnoro.ui.compose.temporal.Duration2 as TemporalDuration
import com.lorrovik.solnoro.ui.compose.temporal.TimerMode2 as TemporalDurationPreset
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputBottomSheet
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind as TemporalInputMode
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.AddToCollectionSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSettingsSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.StableList
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineBottomSheet as TimelineFilterSheet
import com.lorrovik.solnoro.ui.note.compose.CategoryPickerSheet
import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistorySheet
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindSheet
import imagepicker.ImagePickerSheet
import notes.model.ExportScope as TimelineFilterType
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
import theme.ThemeColors as Palette
import theme.ThemeColors
import androidx.compose.foundation.lazy.LazyColumn as OverscrollLazyColumn
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollEffect as rememberOverscrollBehavior

// The demo sheets' keys are the playground's ModalKey.
typealias BottomSheetType = ModalKey

// Builds the list of demo bottom sheet entries, in display order.
object BottomSheetDefinition {
    /**
     * A plain val, so this list is built once when the object is first used. Most of the members
     * below are custom getters or functions that build new objects on every read. The list has 32
     * entries, each with a different ModalKey. Each title names the sheet component and each
     * subtitle is a short description of it.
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
    val yearMonthOptions: List<YearMonth2>
        get() {
            // The clock is read on every access, so the three options follow the current date
            // rather than the time the object was created.
            val now = Calendar.getInstance()
            val year = now[Calendar.YEAR]
            // Calendar.MONTH 从 0 开始
            val month = now[Calendar.MONTH]
            // Each month is clamped to at least 1 before use. For example, when Calendar.MONTH is
            // 5 the list is (year, 4), (year, 5), (year, 6). All three entries share the current
            // year.
            return listOf(
                YearMonth2(year, if (month - 1 < 1) 1 else month - 1),
                YearMonth2(year, if (month >= 1) month else 1),
                YearMonth2(year, month + 1),
            )
        }

    /**
     * Each read builds four new items, one for each TransferStatus used here: SUCCESS, WAITING,
     * TRANSFERRING and FAILED. Progress matches each status: 100 when done, 0 while waiting, 62
     * midway and 38 where the failure stopped. Only the SUCCESS item is marked downloaded and only
     * the second item is pro. The ids 1 to 4 are distinct, and the WhiteNoise branch preselects id
     * 1.
     */
    val downloadSheetItems: List<WhiteNoiseItemUiState>
        get() {
            return listOf(
                WhiteNoiseItemUiState(
                    whiteNoise = WhiteNoise().also {
                        // WhiteNoise is created with its no-arg constructor and then filled by
                        // assigning its fields inside also. The items below follow the same
                        // pattern.
                        it.id = 1L
                        it.name = "雨声"
                        it.pro = false
                        it.sourceUrl = "rain.mp3"
                        it.size = 100
                    },
                    status = TransferStatus.SUCCESS,
                    progress = 100,
                    isDownloaded = true,
                ),
                WhiteNoiseItemUiState(
                    whiteNoise = WhiteNoise().also {
                        it.id = 2L
                        it.name = "咖啡馆"
                        it.pro = true
                        it.sourceUrl = "cafe.mp3"
                        it.size = 100
                    },
                    status = TransferStatus.WAITING,
                    progress = 0,
                    isDownloaded = false,
                ),
                WhiteNoiseItemUiState(
                    whiteNoise = WhiteNoise().also {
                        it.id = 3L
                        it.name = "海浪"
                        it.pro = false
                        it.sourceUrl = "waves.mp3"
                        it.size = 100
                    },
                    status = TransferStatus.TRANSFERRING,
                    progress = 62,
                    isDownloaded = false,
                ),
                WhiteNoiseItemUiState(
                    whiteNoise = WhiteNoise().also {
                        it.id = 4L
                        it.name = "篝火"
                        it.pro = false
                        it.sourceUrl = "campfire.mp3"
                        it.size = 100
                    },
                    status = TransferStatus.FAILED,
                    progress = 38,
                    isDownloaded = false,
                ),
            )
        }

    /**
     * Two entries, listed with the higher versionName first. Inside one entry, updateContent
     * separates its lines with \n.
     */
    val versionLogs: List<Version>
        get() = listOf(
            Version(
                versionName = "v2.0.0",
                updateContent = "新增：BottomSheet 示例清单\n优化：测试功能页面结构\n修复：示例入口缺失",
                updateDate = "2026-07-04"
            ),
            Version(
                versionName = "v1.9.0",
                updateContent = "优化：阅读统计体验\n修复：部分设置项显示异常",
                updateDate = "2026-06-18"
            ),
        )

    /**
     * A function rather than a property, so each caller gets its own list. The category values 0,
     * 1 and 3 are not list positions: the third tab sits at index 2 but carries category 3. Both
     * YearMonthPicker and TimelineFilter use this list.
     */
    fun createTimelineTabs(): List<TimelineFilterCategoryOption> = listOf(
        TimelineFilterCategoryOption(title = "全部", category = 0),
        TimelineFilterCategoryOption(title = "书摘", category = 1),
        TimelineFilterCategoryOption(title = "计时", category = 3),
    )

    /**
     * All three rules are checked, and their defaultOrder runs 1 to 3 in list order. The SortRule
     * branch starts its selection at 1, which is the first rule's defaultOrder.
     */
    val sortOptions: List<SortRule>
        get() = listOf(
            SortRule(title = "按时间排序", icon = R.drawable.ic_reading, checked = true, defaultOrder = 1),
            SortRule(title = "按评分排序", icon = R.drawable.ic_star, checked = true, defaultOrder = 2),
            SortRule(title = "按书名排序", icon = R.drawable.ic_book_books, checked = true, defaultOrder = 3),
        )

    /**
     * Each read builds a new Note. Its belongBook is a fresh createTestBook(), and bookTitle is
     * set to the same text as that book's name so the two agree.
     */
    val aiIdeaSample: Note
        get() = Note().also {
            it.id = 1L
            it.content = "真正重要的不是记下多少内容，而是让内容在需要时重新变得可用。"
            it.idea = "这条样例用于展示 AI BottomSheet"
            it.bookTitle = "测试书籍"
            it.belongBook = createTestBook()
        }

    /**
     * Three drawable-and-label menu items. They are shared by the Menu and BookCoverSource sheets,
     * and RelevantCategoryPicker uses them as its tabs.
     */
    val addBookOptions: List<MenuItem2>
        get() = listOf(
            MenuItem2(R.drawable.ic_book_books, "从本地选择"),
            MenuItem2(R.drawable.ic_menu_edit, "新建内容"),
            MenuItem2(R.drawable.ic_star, "智能推荐"),
        )

    /**
     * The two items differ only in id and the pro flag, so ImagePicker shows one non-pro item and
     * one pro item.
     */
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
     * The first group holds one test book and the second holds none. BookGroupPicker turns these
     * into counts of 1 and 0 through books.size. The order values 0 and 1 match list positions.
     * BookGroupPicker calls first() on the mapped list, so this list must not be empty.
     */
    val bookGroups: List<Group>
        get() = listOf(
            Group(id = 1L, order = 0, name = "默认分组", books = mutableListOf(createTestBook())),
            Group(id = 2L, order = 1, name = "待读书籍", books = mutableListOf()),
        )

    /**
     * Only the first collection sets targetReadCount (12); the second keeps the default from
     * Collection2's constructor. Each read returns new instances, and CollectionPicker calls
     * first() on the result.
     */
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

    /**
     * A two-level tree: the root has id 1 and level 0, and its one child has id 2, level 1 and a
     * parentChapterId of 1 pointing back to the root. The ChapterList branch passes
     * currentChapterId 2L, which is the child.
     */
    val chapterTree: List<Chapter>
        get() = listOf(
            Chapter().also {
                it.id = 1L
                it.bookId = 1L
                it.title = "上篇：阅读"
                it.level = 0
                it.noteCount = 5
                // The child is added to the root's subChapterList rather than to the outer list,
                // so the returned list has one top-level entry and the nesting lives inside it.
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

    /**
     * Each read builds a new state. The ChapterRemoteSync branch remembers the first one it reads
     * and then changes that copy only through copy().
     */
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
            // mapIndexed gives the keys "chapter-0" and "chapter-1", and each originalIndex equals
            // the item's list position. selectedKeys preselects the first item and works only
            // because it uses exactly the same key format.
            return ChapterRemoteSyncSheetUiState(
                args = ChapterRemoteSyncSheetArgs(
                    title = "导入远程章节",
                    catalog = "测试目录",
                    bookId = 1L,
                ),
                items = chapters.mapIndexed { index, chapter ->
                    BottomSheetItem(key = "chapter-$index", chapter = chapter, originalIndex = index)
                },
                selectedKeys = setOf("chapter-0"),
            )
        }

    /**
     * Returns a new setting on each call, so the remembered copy in the sheet branch is not shared
     * with anything else. Of the three sort criteria, with ids 0, 2 and 6 and orders 0 to 2, only
     * id 2 is enabled and has its section turned on. Id 6 supports sections but has them off, and
     * id 0 supports neither. Custom row count is allowed, with 3 books per row.
     */
    fun createDefaultBookShelfSetting(): BookShelfDisplaySetting {
        return BookShelfDisplaySetting().also {
            it.itemStyle = 0
            it.isSupportCustomRowCount = true
            it.booksPerRowCount = 3
            it.bookSortOrder = 1
            it.bookSortCriteriaList = listOf(
                BookShelfDisplaySetting.BookSortCriteria(
                    id = 0,
                    isEnable = false,
                    isSupportSection = false,
                    isEnableSection = false,
                    order = 0,
                ),
                BookShelfDisplaySetting.BookSortCriteria(
                    id = 2,
                    isEnable = true,
                    isSupportSection = true,
                    isEnableSection = true,
                    order = 1,
                ),
                BookShelfDisplaySetting.BookSortCriteria(
                    id = 6,
                    isEnable = false,
                    isSupportSection = true,
                    isEnableSection = false,
                    order = 2,
                ),
            )
        }
    }
}

// Sample data for the BottomSheet test screens: a search sheet state, a sample book
// and changelog entries.

fun buildSearchSheet(): BookSearchSheetUiState {
    // The local result reuses createTestBook(). The net result is built inline and sets neither id
    // nor cover, so its cover is whatever Book's constructor leaves.
    val testBook = createTestBook()
    val netBook = Book().apply {
        name = "远程搜索结果"
        author = "示例作者"
        press = "示例出版社"
        pubDate = "2025-01"
        summary = "来自在线搜索的模拟结果"
    }
    // Both constructors take positional arguments, so each value is bound by declaration order;
    // reordering either constructor's parameters would silently shift them. The two results have
    // distinct keys, "local-book" and "net-book", and show Local and Net badges. Each UI item
    // copies its display fields from its Book and keeps that Book as its result.
    return BookSearchSheetUiState(
        BookSearchSheetArgs(
            true,
            -1L,
            ArrayList<Long>().toList(),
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
        results = listOf(
            BookSearchResultUiItem(
                key = "local-book",
                result = testBook,
                title = testBook.name,
                cover = testBook.cover,
                info = testBook.summary,
                author = testBook.author,
                press = testBook.press,
                pubDate = testBook.pubDate,
                sourceBadgeType = CoverSource.Local
            ),
            BookSearchResultUiItem(
                key = "net-book",
                result = netBook,
                title = netBook.name,
                cover = netBook.cover,
                info = netBook.summary,
                author = netBook.author,
                press = netBook.press,
                pubDate = netBook.pubDate,
                sourceBadgeType = CoverSource.Net
            )
        )
    )
}

/**
 * Returns a new Book on each call, so callers never share one mutable instance. readPosition 128.0
 * lies within totalPagination 320, and positionUnit and currentPositionUnit are both 2. Used by
 * aiIdeaSample, bookGroups, buildSearchSheet and the UpdateBookProgress sheet.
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
        readPosition = 128.0
        readStatusId = 2
        score = 80
    }
}

/**
 * Two announcements, listed with the higher version first. The NewFeatureAnnouncement branch takes
 * first() as the latest entry, so this order decides which one it shows. The arguments are
 * positional, like those of the search sheet.
 */
fun createChangelog(): List<NewFeatureAnnouncement> {
    return listOf(
        NewFeatureAnnouncement(
            200,
            "2.0.0",
            "测试功能焕新",
            "这里集中展示项目现有 BottomSheet，便于快速检查交互和视觉状态。",
            "",
            1
        ),
        NewFeatureAnnouncement(
            190,
            "1.9.0",
            "阅读统计优化",
            "新增更清晰的阅读统计视图。",
            "",
            0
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
            // The key is captured when the lambda is created. remember(modalKey) rebuilds the
            // lambda whenever the key changes, so back always sees whether a sheet is currently
            // open.
            if (modalKey != null) onDismissDemo() else onBack()
        }
    }
    // BackHandler intercepts the system back gesture only while this composable is in the
    // composition.
    BackHandler(onBack = backAction)

    // When the key turns null the sheet leaves the composition along with its remembered state, so
    // reopening any demo starts from its initial sample values.
    if (modalKey != null) {
        ShowBottomSheet(
            type = modalKey,
            onDismiss = onDismissDemo,
            onAction = onDemoAction
        )
    }

    // Fills the whole screen with the theme's background colour. The test tag lets UI tests find
    // the page.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(ThemeColors.current().background, RectangleShape)
            .testTag("compose_playground_page_bottom_sheet")
    ) {
        // The top bar gets onBack directly, so its back control leaves the page even when a sheet
        // is open. Only the system back goes through backAction.
        PlaygroundTopBar(onBack)

        // weight(1f) gives the list all the height left below the top bar, and
        // navigationBarsPadding keeps the last card clear of the navigation bar. Start, end and
        // bottom padding use the same dimension id, so the horizontal padding is symmetric.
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
            // One row per ModalKey entry, in declaration order. Tapping a row only reports its key
            // through onShowDemo; the sheet appears once the caller passes that key back in as
            // modalKey.
            items(ModalKey.entries) { key ->
                PlaygroundDemoItem(key, onClick = { onShowDemo(key) })
            }
        }
    }
}

// Readers for values held in state objects.

fun androidx.compose.runtime.MutableIntState.getSheetModelIndex(): Int {
    // Returns intValue as it is, with no range check; any index limit is up to the caller.
    return intValue
}

fun androidx.compose.runtime.MutableState<*>.isSheetModelVisible(): Boolean {
    // A checked cast. It throws if the state holds null or anything other than a Boolean.
    return value as Boolean
}

fun androidx.compose.runtime.MutableState<*>.getBookShelfDisplaySetting(): BookShelfDisplaySetting {
    // Throws if the state holds null or another type, because the cast target is non-null.
    return value as BookShelfDisplaySetting
}

fun androidx.compose.runtime.MutableIntState.getDisplayIndex(): Int {
    // A plain read of intValue, the same as the other MutableIntState readers in this file.
    return intValue
}

fun androidx.compose.runtime.MutableState<*>.getRepositoryState(): RepositoryState {
    // Throws if the state does not hold a RepositoryState.
    return value as RepositoryState
}

fun androidx.compose.runtime.MutableIntState.getBookSheetIndex(): Int {
    // Returns intValue as it is, with no bounds check.
    return intValue
}

fun androidx.compose.runtime.MutableState<*>.isBookSheetVisible(): Boolean {
    // Throws if the value is not a Boolean.
    return value as Boolean
}

fun androidx.compose.runtime.MutableIntState.getBookSheetCount(): Int {
    // A plain read of intValue with no check on its value.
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
    // With skipPartiallyExpanded set, each sheet opens straight to fully expanded and has no
    // half-height stop. This state and the timestamp below are remembered outside the when. If the
    // type changes while ShowBottomSheet stays composed they carry over, whereas state remembered
    // inside a branch starts over.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered once, so the three timestamp pickers below (DateTimePicker, DatePicker and
    // TemporalInput) keep the same initial millis across recompositions instead of drifting with
    // the clock.
    val currentTimeMillis = remember { System.currentTimeMillis() }

    // Every branch gets the same sheetState and onDismiss. Results are reported as strings,
    // usually fixed labels or the toString() of the value the sheet returns.
    when (type) {
        // ======================== 1. 基础容器 ========================
        BottomSheetType.EasyModal -> EasyBottomSheet(
            sheetState = state,
            onDismissRequest = onDismiss,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) { Text(text = type.docs.subtitle) }
        // The OK button reports "confirm" but does not call onDismiss, so the sheet stays open
        // after confirming.
        BottomSheetType.AppScaffold -> AppBottomSheetScaffold(
            title = "标准 Sheet",
            sheetState = state,
            onDismissRequest = onDismiss,
            bottomBar = {
                TextButton(onClick = { onAction("confirm") }) { Text(text = "OK") }
            }
        ) { Text(text = "Content") }

        // ======================== 2. 通用交互 & 菜单 ========================
        BottomSheetType.Menu -> MenuBottomSheet(
            title = "操作菜单",
            menus = BottomSheetDefinition.addBookOptions,
            sheetState = state,
            onDismissRequest = onDismiss,
            onMenuItemClick = { _, option -> onAction(option.toString()) }
        )
        // BookCoverSourceSheet is an import alias of MenuBottomSheet, so this branch differs from
        // Menu only in its title.
        BottomSheetType.BookCoverSource -> BookCoverSourceSheet(
            title = "封面来源",
            menus = BottomSheetDefinition.addBookOptions,
            sheetState = state,
            onDismissRequest = onDismiss,
            onMenuItemClick = { _, option -> onAction(option.toString()) }
        )
        // Unlike most branches, a tool click reports the tool's name and then dismisses the sheet
        // itself, in that order.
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
                kind = TemporalInputMode.DateTimeMinute,
                title = "日期时间",
                initialMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // Uses the Date kind with the same remembered initial millis as the date-time pickers.
        BottomSheetType.DatePicker -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                kind = TemporalInputMode.Date,
                title = "日期选择",
                initialMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // Duration kinds are seeded with initialValue instead of initialMillis. ReadingTarget uses
        // the same kind and preset, starting from half this value (2700 against 5400).
        BottomSheetType.TimePicker -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                kind = TemporalInputMode.DurationMinute,
                title = "时长选择",
                initialValue = TemporalDuration(5400L),
                durationPurpose = TemporalDurationPreset.ReadingDuration
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // The config matches DateTimePicker apart from its title.
        BottomSheetType.TemporalInput -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                kind = TemporalInputMode.DateTimeMinute,
                title = "日期时间输入",
                initialMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // Shares the ReadingDuration preset with TimePicker and differs only in title and initial
        // value.
        BottomSheetType.ReadingTarget -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                kind = TemporalInputMode.DurationMinute,
                title = "阅读目标",
                initialValue = TemporalDuration(2700L),
                durationPurpose = TemporalDurationPreset.ReadingDuration
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // The braces give this branch its own scope, so the state remembered here belongs to this
        // branch and resets when another type is shown.
        BottomSheetType.SortRule -> {
            // Starts at 1 and is written back on each selection, so the sheet redraws with the new
            // defSortOrder.
            var selectedSortIndex by remember { mutableIntStateOf(1) }
            SortRuleSheet(
                pageName = "排序规则",
                defSortOrder = selectedSortIndex,
                sortRules = BottomSheetDefinition.sortOptions,
                sheetState = state,
                onDismiss = onDismiss,
                onSortSelected = {
                    selectedSortIndex = it
                    onAction(it.toString())
                }
            )
        }
        BottomSheetType.UsageTips -> {
            // Holds the state of the no-more-tips checkbox. The sheet reads it through
            // noMoreTipsChecked and writes it through onNoMoreTips.
            var expanded by remember { mutableStateOf(false) }
            UsageTipsSheet(
                sheetState = state,
                title = "使用提示",
                usageTips = UsageTipData.tips,
                noMoreTipsChecked = expanded,
                onNoMoreTips = { expanded = it },
                onDismissRequest = onDismiss
            )
        }
        BottomSheetType.NoteEditLayoutMode -> {
            // Starts at mode 0. Each click stores the new mode, so the sheet shows it as the
            // default, and then reports it.
            var selectedMode by remember { mutableIntStateOf(0) }
            ModeSelectSheet(
                defaultValue = selectedMode,
                sheetState = state,
                onDismissRequest = onDismiss,
                onClick = {
                    selectedMode = it
                    onAction(it.toString())
                }
            )
        }
        BottomSheetType.YearMonthPicker -> {
            // Built again on each recomposition; the tabs only feed the picker and hold no state.
            val tabs = BottomSheetDefinition.createTimelineTabs()
            // Both the selected and the latest selectable month start at the current month
            val calendar = Calendar.getInstance()
            // Adding 1 turns the zero-based Calendar.MONTH into 1 to 12; for example, MONTH 11
            // becomes 12. This value is not remembered, so it is recomputed on every
            // recomposition.
            val selectedMonth = YearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            // A second Calendar read, so the two values can differ only if the month rolls over
            // between the two calls.
            val maxCalendar = Calendar.getInstance()
            val maxMonth = YearMonth(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH) + 1)
            // The quick action only reports "current_month" and leaves selectedMonth as it is.
            // Confirm reports the chosen month's toString().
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
            // The sample state is built once. Each callback below replaces it with a copy() that
            // changes one field, which triggers a redraw.
            var searchUiState by remember { mutableStateOf(buildSearchSheet()) }
            BookSearchSheet(
                uiState = searchUiState,
                sheetState = state,
                onQueryChange = { searchUiState = searchUiState.copy(query = it) },
                onClearQuery = { searchUiState = searchUiState.copy(query = "") },
                onSourceChange = { searchUiState = searchUiState.copy(platform = it) },
                onScanClick = { onAction("scan") },
                onResultClick = { searchUiState = searchUiState.copy(selectedKeys = it) },
                onManualAddClick = { onAction("manual_add") },
                onOpenSearchPage = { onAction("open_search_page") },
                onDismiss = onDismiss
            )
        }
        // UpdateProgressState and its test book are not remembered, so a new pair is built on
        // every recomposition. Confirm reports the progress and the note joined by a space.
        BottomSheetType.UpdateBookProgress -> SubmitProgressSheet(
            progressState = UpdateProgressState(createTestBook()),
            sheetState = state,
            onConfirm = { progress, note -> onAction("$progress $note") },
            onDismiss = onDismiss
        )
        // status 2 and readCount 80 are the same numbers as createTestBook's readStatusId and
        // score. onErrorMessage sends error text through onAction as well.
        BottomSheetType.ReadingStatusPicker -> ReadingStatusSheet(
            sheetState = state,
            status = 2,
            date = currentTimeMillis,
            readCount = 80,
            onReadingStatusChanged = { status, date, progress -> onAction("$status $date $progress") },
            onErrorMessage = onAction,
            onDismissRequest = onDismiss
        )
        BottomSheetType.ChapterList -> {
            // The MutableState object itself is passed in, so the sheet can both read and change
            // whether it is expanded.
            val expandedState = remember { mutableStateOf(false) }
            ChapterListSheet(
                sheetState = state,
                expandedState = expandedState,
                chapters = BottomSheetDefinition.chapterTree,
                currentChapterId = 2L,
                onChapterSelect = { onAction(it.toString()) },
                onChapterLongClick = { onAction(it.toString()) },
                onDismiss = onDismiss,
                onAction = onAction
            )
        }
        BottomSheetType.ChapterRemoteSync -> {
            // Remembers the first state read from remoteChapterSheet, which builds a new one on
            // each access.
            var syncUiState by remember { mutableStateOf(BottomSheetDefinition.remoteChapterSheet) }
            // Every callback except onOpenRecommendedSourcePage edits the local state through
            // copy(). onRetry only sets isImporting to true and starts no import here. Opening the
            // recommended page reports the whole state's toString().
            ChapterRemoteSyncSheet(
                uiState = syncUiState,
                sheetState = state,
                onQueryChange = { syncUiState = syncUiState.copy(query = it) },
                onSourceSelect = { syncUiState = syncUiState.copy(selectedKeys = it) },
                onRetry = { syncUiState = syncUiState.copy(isImporting = true) },
                onClearQuery = { syncUiState = syncUiState.copy(query = "") },
                onOpenRecommendedSourcePage = { onAction(syncUiState.toString()) },
                onDismissRequest = onDismiss
            )
        }
        // Takes no sample data, only the sheet state and the dismiss callback.
        BottomSheetType.WebDavRemind -> WebDavRemindSheet(
            sheetState = state,
            onDismissRequest = onDismiss
        )
        // Shows the two versionLogs entries in list order.
        BottomSheetType.UpdateHistory -> UpdateHistorySheet(
            versions = BottomSheetDefinition.versionLogs,
            sheetState = state,
            onDismiss = onDismiss
        )

        // A single-select picker with nothing preselected, starting at index 0. Adding an item
        // only reports "add".
        BottomSheetType.ImagePicker -> ImagePickerSheet(
            items = BottomSheetDefinition.sampleItems,
            multiSelect = false,
            selectedItem = null,
            initialIndex = 0,
            sheetState = state,
            onAddClick = { onAction("add") },
            onItemClick = { onAction(it.toString()) },
            onDismiss = onDismiss
        )

        // initialSelectedPlanId 1L matches the first item's id. With isPlaying false and no
        // playingPlan, the sheet starts with nothing playing.
        BottomSheetType.WhiteNoise -> WhiteNoiseSheet(
            plans = BottomSheetDefinition.downloadSheetItems,
            initialSelectedPlanId = 1L,
            isPlaying = false,
            playingPlan = null,
            initialIndex = 0,
            sheetState = state,
            onCreatePlanClick = { onAction("create_plan") },
            onPlanSelect = { onAction(it.toString()) },
            onDismiss = onDismiss
        )

        // Reuses addBookOptions as the category tabs and reports the chosen category's toString();
        // its index is ignored.
        BottomSheetType.RelevantCategoryPicker -> CategoryPickerSheet(
            tabs = BottomSheetDefinition.addBookOptions,
            title = "选择分类",
            sheetState = state,
            onDismiss = onDismiss,
            onManageClick = { onAction("manage") },
            onCategorySelect = { _, category -> onAction(category.toString()) }
        )

        BottomSheetType.BookGroupPicker -> {
            // Remembered so the mapped list is built once and the selected group always comes from
            // this same list.
            val groups = remember {
                BottomSheetDefinition.bookGroups.map {
                    GroupPickerItem(it.id, it.name, it.books.size)
                }
            }
            // groups.first() throws on an empty list, so BottomSheetDefinition.bookGroups must return at least
            // one group. The groups are remembered so the selected item keeps pointing into the
            // same list across recompositions.
            var selectedGroup by remember { mutableStateOf(groups.first()) }
            // Starts at 0, and onToggleMode flips it between 0 and 1.
            var mode by remember { mutableIntStateOf(0) }
            // onSearchTextChange ignores its input, so typing into the search field changes
            // nothing here. Confirm reports the toString() of the group selected at that moment.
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
            // first() throws on an empty list, so BottomSheetDefinition.readingPlans must return at least one
            // collection.
            var selectedCollection by remember { mutableStateOf(BottomSheetDefinition.readingPlans.first()) }
            // searchText is fixed at the empty string and onSearchTextChange is a no-op, so the
            // sheet's search text stays empty. Selection is stored locally and reported on
            // confirm.
            AddToCollectionSheet(
                title = "加入书单",
                sheetState = state,
                searchText = "",
                collections = StableList(BottomSheetDefinition.readingPlans),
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
            // All three states are seeded locally, and each change callback writes back, so the
            // sheet redraws with its own edits. gridCount is passed as a fixed 4.
            var shelfSetting by remember { mutableStateOf(BottomSheetDefinition.createDefaultBookShelfSetting()) }
            var displayMode by remember { mutableStateOf(BookShelfDisplayMode.DEFAULT) }
            var show by remember { mutableStateOf(true) }
            BookShelfSettingsSheet(
                setting = shelfSetting,
                bookTitleDisplayMode = displayMode,
                showNoteCountBadge = show,
                gridCount = 4,
                sheetState = state,
                onSettingChanged = { shelfSetting = it },
                onBookTitleDisplayModeChanged = { displayMode = it },
                onShowNoteCountBadgeChanged = { show = it },
                onBookActionMenuSettingClicked = { onAction("reset") },
                onDismissRequest = onDismiss
            )
        }
        BottomSheetType.TimelineFilter -> {
            // Starts at 1. The category callback updates both the tab and the filter together
            // before reporting "apply".
            var selectedTab by remember { mutableIntStateOf(1) }
            var filterType by remember { mutableStateOf(TimelineFilterType.ALL) }
            TimelineFilterSheet(
                sheetState = state,
                categoryOptions = BottomSheetDefinition.createTimelineTabs(),
                selectedCategory = selectedTab,
                selectedTimingInsightFilter = filterType,
                onDismissRequest = onDismiss,
                onCategorySelected = { tabIndex, filter ->
                    selectedTab = tabIndex
                    filterType = filter
                    onAction("apply")
                }
            )
        }
        // createChangelog is called twice, so latest and changeLog are separate lists. latest is
        // the first entry, the one built with 200 and "2.0.0".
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
            note = BottomSheetDefinition.aiIdeaSample,
            title = "AI 书摘解释",
            modelName = "Demo Model",
            content = AiResponseContent("这段书摘强调：好的记录应该保留上下文，并让之后的回顾更轻松。"),
            onActionClick = { action, text -> onAction("$action $text") },
            onStopStreamRequest = { onAction("stop") },
            onDismissRequest = onDismiss
        )
        // AiResponseContent is an alias of OnCompleted built with fixed text, so the sheet shows a
        // finished answer. Stop only reports "stop".
        BottomSheetType.AIWordLookup -> AiChatSheet(
            sheetState = state,
            selectedWord = "serendipity",
            modelName = "Demo Model",
            content = AiResponseContent("**serendipity**：意外发现美好事物的能力或运气。"),
            onStopStreamRequest = { onAction("stop") },
            onDismissRequest = onDismiss
        )
        // Two suggestions: the first is built with explicit values and the second uses every
        // default of TagSuggestion. Apply reports the toString() of whatever the sheet passes
        // back.
        BottomSheetType.AutoTag -> AutoTagBottomSheet(
            sheetState = state,
            noteTitle = "自动标签",
            modelName = "Demo Model",
            uiState = AutoTagUiState(
                listOf(
                    TagSuggestion("阅读方法", true, "内容讨论了记录和回顾方式", true),
                    TagSuggestion()
                )
            ),
            onStopStreamRequest = { onAction("stop") },
            onApplyRequest = { onAction(it.toString()) },
            onDismissRequest = onDismiss
        )
    }
}

// Clickable card for one playground demo: title and summary on the left, a launch button on the right.
@Composable
fun BottomSheetPlaygroundDemo(
    demo: BottomSheetDemoSpec,
    onClick: () -> Unit
) {
    // An overload of BottomSheetPlaygroundDemo that takes a BottomSheetDemoSpec, so calls are told
    // apart by their parameter types. The shape is shared by clip and border so the fill and the
    // outline have the same corners.
    val shape = HelperUtils.roundedShape(AppTokens.cornerRadius)
    // Modifier order matters here. clip comes before background so the fill follows the rounded
    // shape, and clickable comes before padding so taps inside the padding still count. The test
    // tag embeds modalKey.key, so each card gets its own tag.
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
            .testTag("bottom_sheet_playground_demo_${demo.modalKey.key}"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the button and spacer leave, so the
        // button keeps its size.
        Column(modifier = Modifier.weight(1f)) {
            // The title uses the primary text colour in medium weight; the subtitle below uses the
            // secondary colour at the smaller size.
            Text(
                text = demo.title,
                color = Palette.colors().textPrimary,
                fontSize = AppTokens.fontSizeMedium,
                fontWeight = FontWeight.Medium
            )
            // The gap between title and subtitle uses a dimension resource id.
            Spacer(modifier = Modifier.height(dimensionResource(2131165619)))
            Text(
                text = demo.subtitle,
                color = Palette.colors().textSecondary,
                fontSize = AppTokens.fontSizeSmall
            )
        }
        // Separates the text column from the button.
        Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
        // The button calls the same onClick as the row, so tapping either one launches the demo.
        Button(onClick = onClick) {
            // The icon has no content description, so the button carries no spoken label of its
            // own.
            Icon(Icons.Filled.PlayArrow, contentDescription = null)
        }
    }
}
