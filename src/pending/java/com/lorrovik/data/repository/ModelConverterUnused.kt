package com.lorrovik.data.repository

import com.google.gson.JsonElement
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.dto.notion.NotionRichTextResponse
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.common.model.vo.WhiteNoise
import app.util7.AppHelpers
import app.label.SqlUtil
import mapper.BookDetailMapper
import mapper.ChapterMapper
import app.cache2.MenuItem2
import app.model2.ArchiveEntity
import app.model2.BookDetail
import app.model2.WhiteNoiseEntity
import app.model2.ChapterNode
import app.model2.NoteEntity
import app.model2.SessionRecord
import app.mapper3.NoteMapper
import org.json.JSONObject
import app.shelf.ShelfMapper
import app.stats.NoteSearchCandidate
import util.ResultUtil

// Members of ModelConverter that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ModelConverterUnused {
    fun case4(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            4 -> {
                val groups = ShelfMapper.toVoList(source as List<*>)
                // An empty list still yields a wrapped default Group. When several groups come
                // back, only the first is used.
                if (groups.isEmpty()) {
                    ResultUtil.wrap(Group())
                } else {
                    ResultUtil.wrap(groups[0])
                }
            }
            else -> null
    }

    fun case9(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            // A parentId of 0 means no parent; any other value, negative included, gives true.
            9 -> (source as NoteEntity).parentId != 0L
            else -> null
    }

    fun case10(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            10 -> (source as NoteEntity).chapterIndex
            else -> null
    }

    fun case11(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            11 -> ScopedBookIdsLoader.getSelectedId(source as NoteSearchCandidate)
            else -> null
    }

    fun case20(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            20 -> RecordSummaryLoader.isPositive(source as ReadingActivityTime)
            else -> null
    }

    fun case21(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            21 -> {
                val record = source as SessionRecord
                Category(
                    id = record.id,
                    name = record.name,
                    cover = record.cover ?: "",
                    count = record.count.toInt()
                ).also {
                    it.hide = record.hidden.toInt()
                    it.deleted = record.deleted
                    it.updatedDateTime = record.updatedDateTime
                    it.createdDateTime = record.createdDateTime
                }
            }
            else -> null
    }

    fun case22(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            22 -> {
                val detail = source as ChapterNode
                AppHelpers.convertToVo(detail.book).apply {
                    images = SqlUtil.queryChildren(detail.children)
                        .sortedWith(ChapterMapper(false))
                        .toMutableList()
                }
            }
            else -> null
    }

    fun case23(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            23 -> (source as List<SessionRecord>).map { record ->
                Category(
                    id = record.id,
                    name = record.name,
                    cover = record.cover ?: "",
                    count = record.count.toInt()
                ).also {
                    it.hide = record.hidden.toInt()
                    it.deleted = record.deleted
                    it.updatedDateTime = record.updatedDateTime
                    it.createdDateTime = record.createdDateTime
                }
            }
            else -> null
    }

    fun case24(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            24 -> (source as List<SessionRecord>).map { record ->
                Category(
                    id = record.id,
                    name = record.name,
                    cover = record.cover ?: "",
                    count = record.count.toInt()
                ).also {
                    it.hide = record.hidden.toInt()
                    it.deleted = record.deleted
                    it.updatedDateTime = record.updatedDateTime
                    it.createdDateTime = record.createdDateTime
                }
            }
            else -> null
    }

    fun case25(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            25 -> {
                val bookDetail = source as BookDetail
                // Keeps only items with status 0 and reorders them. The list is replaced on the
                // same BookDetail that is returned, so the caller's object changes.
                bookDetail.items = bookDetail
                    .items
                    .filter { it.status == 0 }
                    .sortedWith(ReadRecordComparator(15))
                bookDetail
            }
            else -> null
    }

    fun case26(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            26 -> BookDetailMapper.toVo(source as BookDetail)
            else -> null
    }

    fun case28(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            28 -> {
                val sort = source as Sort
                val menuItems = ArrayList<MenuItem2>()
                menuItems.add(MenuItem2(2131231039, "时间 • 由旧到新"))
                menuItems.add(MenuItem2(2131231046, "时间 • 由新到旧 "))
                menuItems.add(MenuItem2(2131231039, "位置 • 由前到后"))
                menuItems.add(MenuItem2(2131231046, "位置 • 由后到前"))
                // sortRule 1, 2 and 3 select the first three entries. Any other value, including 0
                // or a negative one, selects the last entry. Only the chosen entry takes sort.id
                // and is marked selected.
                when (sort.sortRule) {
                    1 -> {
                        menuItems[0].id = sort.id
                        menuItems[0].isSelected = true
                    }

                    2 -> {
                        menuItems[1].id = sort.id
                        menuItems[1].isSelected = true
                    }

                    3 -> {
                        menuItems[2].id = sort.id
                        menuItems[2].isSelected = true
                    }

                    else -> {
                        menuItems[3].id = sort.id
                        menuItems[3].isSelected = true
                    }
                }
                ResultUtil.wrap(menuItems)
            }
            else -> null
    }

    fun caseElse(caseIndex: Int, source: Any?): Any? = when (caseIndex) {
            else -> ({
                val sort = source as Sort
                val menuItems = ArrayList<MenuItem2>()
                menuItems.add(MenuItem2(2131231039, "时间 • 由旧到新"))
                menuItems.add(MenuItem2(2131231046, "时间 • 由新到旧"))
                // Only sortRule 1 selects the first entry; every other value selects the second.
                if (sort.sortRule == 1) {
                    menuItems[0].id = sort.id
                    menuItems[0].isSelected = true
                } else {
                    menuItems[1].id = sort.id
                    menuItems[1].isSelected = true
                }
                ResultUtil.wrap(menuItems)
            }())
    }

}
