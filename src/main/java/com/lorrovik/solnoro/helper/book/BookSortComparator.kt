/*
 * Sorts list entries by one of several keys, picked by the integer sortType. compare switches on
 * sortType and casts both arguments to the type that branch expects (BookDataList,
 * ReadingSummaryItem, Group, BookList or Book). It then reads one key from each and passes the
 * pair to compareValues. Descending branches swap which argument feeds which side rather than
 * negating the result. The only state is sortType, so every element of a sorted list must be the
 * type its sortType expects, or the cast throws ClassCastException.
 */
package com.lorrovik.solnoro.helper.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookDataList
import com.lorrovik.common.model.vo.BookList
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.ReadingSummaryItem
import pinyin.PinyinHelper
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale

/**
 * 按排序类型比较两个条目的比较器
 */
class BookSortComparator(val sortType: Int) : Comparator<Any?> {

    /**
     * ascOrder is accepted but never stored or read. Direction comes only from the sortType
     * passed, for example 3 for ascending and 4 for descending added dates.
     */
    constructor(ascOrder: Boolean, sortType: Int) : this(sortType)

    override fun compare(o1: Any?, o2: Any?): Int {
        // Any sortType outside 0..28, negatives included, falls to the else branch and sorts Book
        // entries by readDoneTime ascending.
        return when (sortType) {
            // Titles must start with text matching the year-month pattern, such as "2023 年 05 月".
            // parse reads only the start of the string, and a start that does not match makes it
            // throw ParseException; the 0L fallback only covers a null result. A new formatter is
            // built on every comparison.
            0 -> {
                //{年月标题}正序
                val date1 =
                    SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).parse((o1 as BookDataList).book.title)
                        ?.time ?: 0L
                val date2 =
                    SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).parse((o2 as BookDataList).book.title)
                        ?.time ?: 0L
                compareValues(date1, date2)
            }
            // o2 feeds date1 and o1 feeds date2, so a later month compares as smaller and sorts
            // first.
            1 -> {
                //{年月标题}倒序
                val date1 =
                    SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).parse((o2 as BookDataList).book.title)
                        ?.time ?: 0L
                val date2 =
                    SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).parse((o1 as BookDataList).book.title)
                        ?.time ?: 0L
                compareValues(date1, date2)
            }
            // Reading o2 into order1 reverses the order, so a higher pinnedOrder sorts ahead.
            2 -> {
                //{自定义排序}倒序
                val order1 = (o2 as ReadingSummaryItem).pinnedOrder()
                val order2 = (o1 as ReadingSummaryItem).pinnedOrder()
                compareValues(order1, order2)
            }
            // compareValues puts a null createdDateTime before any non-null one. Because case 4
            // swaps the arguments, nulls end up last there.
            3 -> {
                //根据{添加日期}正序排序
                val date1 = (o1 as Group).createdDateTime
                val date2 = (o2 as Group).createdDateTime
                compareValues(date1, date2)

            }

            4 -> {
                //根据{添加日期}倒序排序
                val date1 = (o2 as Group).createdDateTime
                val date2 = (o1 as Group).createdDateTime
                compareValues(date1, date2)
            }
            // Compares the raw UTF-16 code of the first character only. So 'A' (65) sorts before
            // 'a' (97), CJK titles sort after Latin ones, and "Ab" and "Az" tie. An empty title
            // counts as 0 and sorts first.
            5 -> {
                //{标题首字符}正序
                val name1: Int = (o1 as BookList).book.title.firstOrNull()?.code ?: 0
                val name2: Int = (o2 as BookList).book.title.firstOrNull()?.code ?: 0
                compareValues(name1, name2)
            }
            6 -> {
                //{标题首字符}倒序
                val name1: Int = (o1 as BookList).book.title.firstOrNull()?.code ?: 0
                val name2: Int = (o2 as BookList).book.title.firstOrNull()?.code ?: 0
                compareValues(name2, name1)
            }
            // sortKey must already hold an Int here. A boxed Long or any other type makes the cast
            // throw ClassCastException, and cases 9 and 10 likewise need a Long.
            7 -> {
                //{排序值(Int)}正序
                val sort1: Int = (o1 as BookList).book.sortKey as Int
                val sort2: Int = (o2 as BookList).book.sortKey as Int
                compareValues(sort1, sort2)
            }
            8 -> {
                //{排序值(Int)}倒序
                val sort1: Int = (o1 as BookList).book.sortKey as Int
                val sort2: Int = (o2 as BookList).book.sortKey as Int
                compareValues(sort2, sort1)
            }
            9 -> {
                //{排序值(Long)}正序
                val sort1: Long = (o1 as BookList).book.sortKey as Long
                val sort2: Long = (o2 as BookList).book.sortKey as Long
                compareValues(sort1, sort2)
            }
            10 -> {
                //{排序值(Long)}倒序
                val sort1: Long = (o1 as BookList).book.sortKey as Long
                val sort2: Long = (o2 as BookList).book.sortKey as Long
                compareValues(sort2, sort1)
            }
            // Follows case 0 with the "yyyy-MM" pattern, for example "2023-05" parses to local
            // midnight on 1 May 2023. Cases 13 and 14 compare exactly as 11 and 12.
            11 -> {
                //{年月标题(yyyy-MM)}正序
                val date1 =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse((o1 as BookList).book.title)
                        ?.time ?: 0L
                val date2 =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse((o2 as BookList).book.title)
                        ?.time ?: 0L
                compareValues(date1, date2)
            }
            12 -> {
                //{年月标题(yyyy-MM)}倒序
                val date1 =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse((o2 as BookList).book.title)
                        ?.time
                        ?: 0L
                val date2 =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse((o1 as BookList).book.title)
                        ?.time
                        ?: 0L
                compareValues(date1, date2)
            }
            13 -> {
                //{年月标题(yyyy-MM)}正序
                val date1 =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse((o1 as BookList).book.title)
                        ?.time ?: 0L
                val date2 =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse((o2 as BookList).book.title)
                        ?.time ?: 0L
                compareValues(date1, date2)
            }
            14 -> {
                //{年月标题(yyyy-MM)}倒序
                val date1 =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse((o2 as BookList).book.title)
                        ?.time
                        ?: 0L
                val date2 =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse((o1 as BookList).book.title)
                        ?.time
                        ?: 0L
                compareValues(date1, date2)
            }
            // Only the first character of the toPinyin result is compared, after uppercasing. Two
            // names whose pinyin starts with the same letter compare as 0 and keep their input
            // order under a stable sort. Cases 16 and 18 compare exactly as 15 and 17.
            15 -> {
                //{书名拼音首字母}正序
                val name1 = PinyinHelper.toPinyin((o1 as Book).name)[0].uppercaseChar()
                val name2 = PinyinHelper.toPinyin((o2 as Book).name)[0].uppercaseChar()
                compareValues(name1, name2)
            }
            16 -> {
                //{书名拼音首字母}正序
                val name1 = PinyinHelper.toPinyin((o1 as Book).name)[0].uppercaseChar()
                val name2 = PinyinHelper.toPinyin((o2 as Book).name)[0].uppercaseChar()
                compareValues(name1, name2)
            }
            17 -> {
                //{书名拼音首字母}倒序
                val name1 = PinyinHelper.toPinyin((o1 as Book).name)[0].uppercaseChar()
                val name2 = PinyinHelper.toPinyin((o2 as Book).name)[0].uppercaseChar()
                compareValues(name2, name1)
            }
            18 -> {
                //{书名拼音首字母}倒序
                val name1 = PinyinHelper.toPinyin((o1 as Book).name)[0].uppercaseChar()
                val name2 = PinyinHelper.toPinyin((o2 as Book).name)[0].uppercaseChar()
                compareValues(name2, name1)
            }
            // Ascends by bookDataCreatedDateTime, with nulls first through compareValues. No
            // branch here sorts this field descending.
            19 -> {
                val createTime1 = (o1 as Book).bookDataCreatedDateTime
                val createTime2 = (o2 as Book).bookDataCreatedDateTime
                compareValues(createTime1, createTime2)
            }
            // From 20 to 28 the branches come in ascending and descending pairs on one field, and
            // the descending one swaps the arguments to compareValues. The exception is 24, which
            // sorts pinnedOrder descending only.
            20 -> {
                val modifiedTime1 = (o1 as Book).bookDataLastModifiedDateTime
                val modifiedTime2 = (o2 as Book).bookDataLastModifiedDateTime
                compareValues(modifiedTime1, modifiedTime2)
            }
            21 -> {
                val modifiedTime1 = (o1 as Book).bookDataLastModifiedDateTime
                val modifiedTime2 = (o2 as Book).bookDataLastModifiedDateTime
                compareValues(modifiedTime2, modifiedTime1)
            }
            22 -> {
                val noteCount1 = (o1 as Book).noteCount
                val noteCount2 = (o2 as Book).noteCount
                compareValues(noteCount1, noteCount2)
            }
            23 -> {
                val noteCount1 = (o1 as Book).noteCount
                val noteCount2 = (o2 as Book).noteCount
                compareValues(noteCount2, noteCount1)
            }

            // For pinnedOrder values 3 and 1, compareValues(1, 3) is negative, so the entry with 3
            // sorts first.
            24 -> {
                //{自定义排序}按照置顶顺序倒序排序
                val order1 = (o1 as Book).pinnedOrder()
                val order2 = (o2 as Book).pinnedOrder()
                compareValues(order2, order1)
            }

            25 -> {
                val publishTime1 = (o1 as Book).publishTimestamp
                val publishTime2 = (o2 as Book).publishTimestamp
                compareValues(publishTime1, publishTime2)
            }
            26 -> {
                val publishTime1 = (o1 as Book).publishTimestamp
                val publishTime2 = (o2 as Book).publishTimestamp
                compareValues(publishTime2, publishTime1)
            }
            // score ascends here and descends in case 28. When either value is null, compareValues
            // places it before any non-null score.
            27 -> {
                val score1 = (o1 as Book).score
                val score2 = (o2 as Book).score
                compareValues(score1, score2)
            }
            28 -> {
                val score1 = (o1 as Book).score
                val score2 = (o2 as Book).score
                compareValues(score2, score1)
            }

            else -> {
                // A null readDoneTime sorts before any non-null one, because compareValues treats
                // null as smallest.
                val date1 = (o1 as Book).readDoneTime
                val date2 = (o2 as Book).readDoneTime
                compareValues(date1, date2)
            }
        }
    }

}
