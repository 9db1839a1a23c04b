package com.lorrovik.web.service

import model.Book
import com.lorrovik.common.utils.DateParseUtils
import com.lorrovik.data.repository.SortKeyComparator
import com.lorrovik.web.repository.SwitchingComparator
import java.io.Serializable

object BookGroupSorter {

    /**
     * 根据指定的排序键和顺序对列表元素进行排序
     *
     * 该函数针对不同的排序需求提供了多种排序依据，包括创建时间、名称、出版日期、评分、笔记数、
     * 阅读进度、阅读完成时间、总阅读时间等。排序结果首先按类型分为了置顶和普通两部分，然后根据指定的排序键和顺序
     * 对非置顶部分进行排序，最后合并置顶部分和排序后的普通部分
     *
     * @param sortKey 排序的依据，决定了列表元素排序的主要标准
     * @param order 排序顺序，"asc"为升序，其他为降序
     * @return 排序后的列表，置顶图书排在前面，后面是排序后的普通图书
     */
    fun sortBooks(context: GroupSortContext, sortKey: String, order: String): List<Book> {
        val baseBooks = context.baseBooks
        val readDoneTimeMap = context.readDoneTimeMap
        val totalReadingTimeMap = context.totalReadingTimeMap
        val noteCountMap = context.noteCountMap
        val lastModifyTimeMap = context.lastModifiedTimeMap
        // An empty input returns at once, so none of the comparators is built.
        if (baseBooks.isEmpty()) return emptyList()

        // 1. 分离置顶图书和普通图书，置顶图书始终排在前面
        val (topList, normalList) = baseBooks.partition { it.type == 1 }
        // 对置顶图书进行排序
        val sortedTopList = topList.sortedWith(
            IndexedPredicate(1)
        )

        // In every branch that splits off books without a value, that group goes last in both
        // orders. Each group is first put in default order, so the stable sortedWith keeps that
        // order among books whose keys are equal.
        val sortedNormalList = when (sortKey) {
            // 根据出版日期排序
            "publish_date" -> {
                val (noPubTimeList, hasPubTimeList) = normalList.partition {
                    // A parse result of 0L counts as having no publish date. Those books are
                    // appended after the dated ones whatever the order.
                    DateParseUtils.parseToMillis(it.pubDate) == 0L
                }
                // 对有出版日期的列表进行排序，无出版日期的再按默认顺序排序
                sortListByOrder(order, sortListByDefaultOrder(order, hasPubTimeList)) +
                        sortListByDefaultOrder(order, noPubTimeList)
            }

            // 根据笔记数量排序
            "note_count" -> {
                val (noNoteList, hasNoteList) = normalList.partition {
                    (noteCountMap[it.id] ?: 0) <= 0
                }
                // Only ascending order splits off books with no notes. Descending sorts the whole
                // normal list, so noNoteList goes unused and zero-note books are placed by the
                // map-based sort.
                if (order == "asc") {
                    // 升序排序时，先按笔记数升序排序，再按默认顺序排序无笔记的图书
                    sortListByOrderWithMap(
                        sortListByDefaultOrder(order, hasNoteList),
                        order,
                        noteCountMap
                    ) + sortListByDefaultOrder(order, noNoteList)
                } else {
                    // 降序排序时，直接按笔记数降序排序
                    sortListByOrderWithMap(sortListByDefaultOrder(order, normalList), order, noteCountMap)
                }
            }

            // 根据评分排序
            "rating" -> {
                // A rating of zero or below counts as unrated, and those books always follow the
                // rated ones.
                val (noRateList, hasRateList) = normalList.partition { it.rating <= 0 }
                val sortedList = when (order) {
                    "asc" ->  sortListByDefaultOrder(order, hasRateList).sortedWith(
                        IndexedPredicate(4)
                    )

                    // 降序排序
                    else -> sortListByDefaultOrder(order, hasRateList).sortedWith(
                        IndexedPredicate(5)
                    )
                }
                // 根据排序结果合并有评分和无评分的列表
                sortedList + sortListByDefaultOrder(order, noRateList)
            }

            // 根据修改时间排序
            "modify_time" -> {
                // Modify time has no split and no default-order pre-sort. A missing map entry is
                // left to SortKeyComparator.
                when (order) {
                    "asc" -> normalList.sortedWith(
                        SortKeyComparator(
                            lastModifyTimeMap,
                            1
                        )
                    )

                    else -> normalList.sortedWith(
                        SortKeyComparator(
                            lastModifyTimeMap,
                            2
                        )
                    )

                }
            }

            // 根据阅读进度排序
            "reading_progress" -> {
                val (noProgressList, hasProgressList) = normalList.partition {
                    // Books whose computed progress is 0.0 go last. This includes books with no
                    // usable page total.
                    computeReadingProgress(it) <= 0.0
                }
                when (order) {
                    "asc" -> sortListByDefaultOrder(order, hasProgressList)
                        .sortedWith(
                            IndexedPredicate(6)
                        )

                    else -> sortListByDefaultOrder(order, hasProgressList)
                        .sortedWith(
                            IndexedPredicate(
                                7
                            )
                        )
                } + sortListByDefaultOrder(order, noProgressList)
            }

            // 根据阅读完成时间排序
            "read_done_time" -> {
                // This partition puts the books that have a value first. A missing map entry
                // counts as not done.
                val (hasDoneList, noDoneList) = normalList.partition { book ->
                    (readDoneTimeMap[book.id] ?: 0L) > 0L
                }

                sortListByOrderAndMap(
                    sortListByDefaultOrder(order, hasDoneList),
                    order,
                    readDoneTimeMap
                ) + sortListByDefaultOrder(order, noDoneList)
            }
            // 根据总阅读时间排序
            "total_reading_time" -> {
                // A missing or non-positive total reading time puts the book in the trailing
                // group.
                val (noTimeList, hasTimeList) = normalList.partition { book ->
                    (totalReadingTimeMap[book.id] ?: 0L) <= 0L
                }
                when (order) {
                    "asc" -> sortListByDefaultOrder(order, hasTimeList).sortedWith(
                        SortKeyComparator(
                            totalReadingTimeMap,
                            7
                        )
                    )

                    else -> sortListByDefaultOrder(order, hasTimeList).sortedWith(
                        SortKeyComparator(
                            totalReadingTimeMap,
                            8
                        )
                    )
                } + sortListByDefaultOrder(order, noTimeList)
            }

            // 根据自定义顺序排序
            "custom" -> {
                normalList.sortedWith(
                    SwitchingComparator(
                        29,
                        AgentStatisticComparator(21)
                    )
                )
            }

            // 根据创建时间排序
            "create_time" -> {
                sortListByDefaultOrder(order, normalList)
            }

            "name" -> {
                val sortedList = sortListByDefaultOrder(order, normalList)

                // Only a first letter in uppercase 'A'..'Z' passes. Everything else, including
                // lowercase, follows the lettered group in both orders.
                val (alphabetList, otherList) = sortedList.partition { book ->
                    val firstChar = getFirstLetter(book.name)
                    firstChar in 'A'..'Z'
                }
                val alphabeticSorted = if (order == "asc") {
                    alphabetList.sortedWith(
                        AgentStatisticComparator(25)
                    )
                } else {
                    alphabetList.sortedWith(
                        AgentStatisticComparator(27)
                    )
                }

                val otherSorted = if (order == "asc") {
                    otherList.sortedWith(
                        AgentStatisticComparator(26)
                    )
                } else {
                    otherList.sortedWith(
                        AgentStatisticComparator(28)
                    )
                }
                alphabeticSorted + otherSorted
            }

            else -> {
                normalList.sortedWith(
                    SortComparator(
                        0,
                        AgentStatisticComparator(22)
                    )
                )
            }
        }

        // 合并置顶图书列表和普通图书列表
        return sortedTopList + sortedNormalList
    }

    /**
     * 使用空的笔记数映射和修改时间映射调用 buildBookDtos 的便捷方法。
     *
     * @param books 要处理的 Book 对象列表。
     * @param readDoneTimeMap 阅读完成时间映射，默认为空。
     * @param totalReadingTimeMap 总阅读时间映射，默认为空。
     * @return buildBookDtos 的结果。
     */
    internal suspend fun sortBooksWithDefaults(
        books: List<Book>,
        readDoneTimeMap: Map<Long, Long> = emptyMap(),
        totalReadingTimeMap: Map<Long, Long> = emptyMap(),
    ): Serializable {
        // Note counts and modify times are always empty here, so sorts that read them find no
        // entries.
        return buildBookDtos(
            books = books,
            readDoneTimeMap = readDoneTimeMap,
            noteCountMap = emptyMap(),
            lastModifiedTimeMap = emptyMap(),
            totalReadingTimeMap = totalReadingTimeMap,
        )
    }

    /**
     * The result always falls in 0.0..1.0. A non-positive position or page total gives 0.0, which
     * avoids division by zero.
     */
    internal fun computeReadingProgress(book: Book): Double {
        // 0：进度按百分比记录；1：按 totalPages 计算；其他：按 pageCount 计算
        return when (book.readStatus) {
            0 -> {
                // The position is a percentage here. For example, 45 gives 0.45, and 150 is
                // clamped to 1.0.
                if (book.readPosition > 0) {
                    (book.readPosition / 100.0).coerceIn(0.0, 1.0)
                } else {
                    0.0
                }
            }

            1 -> {
                // A position of 120 with 300 total pages gives 0.4.
                if (book.totalPages > 0 && book.readPosition > 0) {
                    (book.readPosition / book.totalPages.toDouble()).coerceIn(0.0, 1.0)
                } else {
                    0.0
                }
            }

            else -> {
                if (book.pageCount > 0 && book.readPosition > 0) {
                    (book.readPosition / book.pageCount.toDouble()).coerceIn(0.0, 1.0)
                } else {
                    0.0
                }
            }
        }
    }
}
