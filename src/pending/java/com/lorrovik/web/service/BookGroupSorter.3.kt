package com.lorrovik.web.service

import com.lorrovik.common.utils.DateParseUtils
import app.error2.CodedException
import model.Book

// Groups books into sections and sorts the sections by the chosen key (publish date,
// modify time, read-done time, create time, name), and makes sure a group exists.
object BookGroupSorter {
    fun buildSortedSections(
        context: GroupSortContext, sortKey: String, sortOrder: String
    ): List<GroupBookSection> {
        // With no books at all, the result is empty and has no pinned section either.
        if (context.baseBooks.isEmpty()) {
            return emptyList()
        }
        // Books with readStatus 1 are taken out of every sort key's grouping. They appear only in
        // the pinned section, ordered by pinTopIndex.
        val (topBooks, normalBooks) = context.baseBooks.partition { it.readStatus == 1 }
        val topTitle = "置顶"

        // 用于处理普通书籍的书架章节
        val normalSections = when (sortKey) {
            "name" -> {
                // Books with blank names are dropped and appear in no section.
                val validBooks = normalBooks.filter { it.name.isNotBlank() }

                val groupedMap = validBooks.groupBy { book ->
                    // 调用“统一首字母基准计算”函数
                    getSectionKey(book.name)
                }

                val sections = groupedMap.map { (title, books) ->
                    GroupBookSection(
                        title = title, books = sortListByDefaultOrder(sortOrder, books)
                    )
                }.toMutableList()
                // "#" 分组始终放在最后
                val otherIndex = sections.indexOfFirst { it.title == "#" }
                // The "#" section is taken out before sorting and appended afterwards, so it stays
                // last in both asc and desc order.
                val otherSection = if (otherIndex >= 0) sections.removeAt(otherIndex) else null
                val letterSections = if (sortOrder == "asc") {
                    // Titles are compared as plain strings.
                    sections.sortedBy { it.title }
                } else {
                    sections.sortedByDescending { it.title }
                }.toMutableList()
                if (otherSection != null) letterSections.add(otherSection)
                letterSections
            }

            "modify_time" -> {
                groupAndOrder(normalBooks, sortOrder, { it.modifyTime }, { it.modifyTime })
            }

            "create_time" -> {
                groupAndOrder(normalBooks, sortOrder, { it.createTime }, { it.createTime })
            }

            "publish_date" -> {
                val otherTitle = "无出版日期"
                val groupedMap = normalBooks.groupBy { book ->
                    if (DateParseUtils.parseToMillis(book.pubDate) == 0L) otherTitle else formatYear(book.pubDate)
                }
                val sections = groupedMap.map { (title, books) ->
                    GroupBookSection(
                        title = title, books = run {
                            // The no-date section gets only the default order, since it has no
                            // date to sort by.
                            if (title == otherTitle) sortListByDefaultOrder(sortOrder, books)
                            else sortListByOrder(sortOrder, sortListByDefaultOrder(sortOrder, books))
                        }
                    )
                }.toMutableList()
                // 无出版日期的分组始终放在最后
                val noInfoIndex = sections.indexOfFirst { it.title == otherTitle }
                // The no-date section is pulled out first, so it stays last whatever the order.
                val noInfoSection = if (noInfoIndex >= 0) sections.removeAt(noInfoIndex) else null
                val yearSections = if (sortOrder == "asc") {
                    sections.sortedBy { it.title }
                } else {
                    sections.sortedByDescending { it.title }
                }.toMutableList()
                if (noInfoSection != null) yearSections.add(noInfoSection)
                yearSections
            }

            "read_done_time" -> {
                val readDoneTimeMap = context.readDoneTimeMap
                val otherTitle = "未读完"
                val groupedMap = normalBooks.groupBy { book ->
                    val readTime = readDoneTimeMap[book.id] ?: 0L
                    if (readTime != 0L) formatYearMonth(readTime) else otherTitle
                }
                val sections = groupedMap.map { (title, books) ->
                    GroupBookSection(
                        title = title, books = if (title == otherTitle) {
                            sortListByDefaultOrder(sortOrder, books)
                        } else {
                            sortListByDefaultOrder(sortOrder, books).sortListByOrderAndMap(sortOrder, readDoneTimeMap)
                        }
                    )
                }.toMutableList()
                // 未读完的分组始终放在最后
                val noInfoIndex = sections.indexOfFirst { it.title == otherTitle }
                val noInfoSection = if (noInfoIndex >= 0) sections.removeAt(noInfoIndex) else null
                val monthSections = sortArrayListByOrder(sortOrder, sections).toMutableList()
                if (noInfoSection != null) monthSections.add(noInfoSection)
                monthSections
            }

            else -> emptyList()
        }.toMutableList()

        // An unrecognised sortKey leaves this empty, so only the pinned section can be returned.
        val finalResults = normalSections
        if (topBooks.isNotEmpty()) {
            val topSection = GroupBookSection(
                title = topTitle, books = topBooks.sortedBy { it.pinTopIndex }
            )
            // The pinned section always comes first, ahead of every other section.
            finalResults.add(0, topSection)
        }
        return finalResults
    }

    // 根据分组排序规则去获取书籍
    fun <R : Comparable<R>> groupAndOrder(
        list: List<Book>,
        sortOrder: String,
        sortFn: (Book) -> R?,
        keyFn: (Book) -> String
    ): List<GroupBookSection> {
        // The key string is used as the section title as it stands. Section order comes only from
        // sortArrayListByOrder.
        val groupedMap = list.groupBy(keyFn)
        return sortArrayListByOrder(sortOrder, groupedMap.map { (title, books) ->
            GroupBookSection(
                title = title, books = if (sortOrder == "asc") books.sortedBy(sortFn)
                else books.sortedByDescending(sortFn)
            )
        })
    }

    /**
     * 判断分组是否存在
     * 如果指定了 groupId，则验证分组是否存在
     */
    suspend fun ensureGroupExists(groupId: Long?) {
        // 如果 groupId 为 0 或 null，不需要验证直接跳过
        if (groupId == null || groupId == 0L) return

        // 保证是正数
        if (groupId < 0) throw CodedException("分组不存在")

        // 验证分组是否存在
        loadGroup(groupId)
    }
}
