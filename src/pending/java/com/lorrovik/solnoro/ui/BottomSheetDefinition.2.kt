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

/**
 * BottomSheet 样例数据定义。
 */
internal object BottomSheetDefinition {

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
