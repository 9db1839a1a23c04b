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

/**
 * Several small conversion functions in one class; [caseIndex] selects which one [invoke] runs.
 */
class ModelConverter(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(source: Any?): Any? {
        return when (caseIndex) {
            0 -> (source as CollectionBook).updatedDateTime
            1 -> (source as CollectionBook).createdDateTime
            2 -> (source as CollectionBook).id
            // One CosConfig per archive, in the same order; fields outside the constructor are
            // copied afterwards.
            3 -> (source as List<ArchiveEntity>).map { archive ->
                CosConfig(
                    archive.bucketName,
                    archive.region,
                    archive.secretId,
                    archive.secretKey
                ).also {
                    it.id = archive.id
                    // Only status 1 marks the config as in use; every other status leaves it
                    // unused.
                    it.using = (archive.status == 1)
                    it.createdDateTime = archive.createdDateTime
                    it.updatedDateTime = archive.updatedDateTime
                    it.deleted = archive.deleted
                }
            }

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

            // Zero and negative values both give false.
            5 -> (source as Long) > 0L
            6 -> (source as NoteEntity).id
            7 -> (source as NoteEntity).id
            8 -> NoteMapper.toNote(source as NoteEntity)
            // A parentId of 0 means no parent; any other value, negative included, gives true.
            9 -> (source as NoteEntity).parentId != 0L
            10 -> (source as NoteEntity).chapterIndex
            11 -> ScopedBookIdsLoader.getSelectedId(source as NoteSearchCandidate)
            12 -> {
                val root = source as JSONObject
                // Cases 12 and 13 make the same change. They modify the passed object in place and
                // return Unit.
                root.put("wrap_cells", false)
                Unit
            }

            13 -> {
                val root = source as JSONObject
                root.put("wrap_cells", false)
                Unit
            }

            14 -> {
                val root =
                    source as org.json.JSONObject
                // Replaces any existing cover and card settings on the passed object.
                root.put(
                    "cover", org.json.JSONObject().put("type", "page_cover")
                )
                root.put("cover_size", "medium")
                root.put("cover_aspect", "contain")
                root.put("card_layout", "compact")
                Unit
            }

            15 -> {
                // Only the cast runs here, so a source that is not a JSONObject throws
                // ClassCastException.
                source as org.json.JSONObject
                Unit
            }

            // Gives two lowercase hex digits per byte. Negative bytes print unsigned, so -1 gives
            // "ff" and 10 gives "0a".
            16 -> String.format("%02x", source as Byte)
            17 -> {
                val rich = source as NotionRichTextResponse
                rich.plainText
            }

            18 -> {
                val node = (source as JsonElement).asJsonObject
                // Falls back to text.content, then to an empty string, so a node lacking both
                // fields yields "" rather than null.
                node.get("plain_text")?.asString
                    ?: node.getAsJsonObject("text")?.get("content")?.asString
                    ?: ""
            }

            19 -> (source as List<WhiteNoiseEntity>).map { book ->
                WhiteNoise().apply {
                    id = book.id
                    name = book.name
                    cover = book.cover
                    sourceUrl = book.source
                    size = book.size
                    // Only pro 1 sets pro; every other value leaves it false.
                    pro = book.pro == 1
                    createdDateTime = book.createdDateTime
                    updatedDateTime = book.updatedDateTime
                    deleted = book.deleted
                }
            }

            20 -> RecordSummaryLoader.isPositive(source as ReadingActivityTime)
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

            22 -> {
                val detail = source as ChapterNode
                AppHelpers.convertToVo(detail.book).apply {
                    images = SqlUtil.queryChildren(detail.children)
                        .sortedWith(ChapterMapper(false))
                        .toMutableList()
                }
            }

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

            26 -> BookDetailMapper.toVo(source as BookDetail)
            // Only "true", in any letter case, gives true; "1" or "yes" give false.
            27 -> (source as String).toBoolean()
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
}
