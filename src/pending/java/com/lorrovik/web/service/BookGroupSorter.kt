package com.lorrovik.web.service

import com.lorrovik.common.utils.DateParseUtils
import kotlinx.coroutines.sync.Mutex
import model.Book
import pinyin.PinyinCharHelper
import pinyin.PinyinHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

object BookGroupSorter {
    val sortFields = setOf("create_time", "modify_time", "publish_date", "name", "read_done_time")

    val concurrencyLimiter by lazy { Mutex() }

    fun sortArrayListByOrder(direction: String, list: ArrayList<*>): List<*> {
        // Any direction other than "asc" sorts descending. Elements that are not Comparable throw
        // when sorted.
        return if (direction == "asc") list.sortedBy { it as Comparable<Any> } else list.sortedByDescending { it as Comparable<Any> }
    }

    fun sortListByOrderAndMap(list: List<String>, direction: String, orderMap: Map<String, Int>): List<String> {
        // Keys missing from orderMap go last in both directions: Int.MAX_VALUE when ascending,
        // Int.MIN_VALUE when descending.
        return if (direction == "asc") list.sortedBy { orderMap[it] ?: Int.MAX_VALUE } else list.sortedByDescending { orderMap[it] ?: Int.MIN_VALUE }
    }

    fun sortListByOrder(direction: String, list: List<Comparable<Any>>): List<Comparable<Any>> {
        return if (direction == "asc") list.sortedBy { it } else list.sortedByDescending { it }
    }

    fun sortListByOrderWithMap(list: List<String>, direction: String, orderMap: Map<String, Int>): List<String> {
        // A missing key ranks as 0 here, so it mixes with entries mapped to 0 instead of going
        // last.
        return if (direction == "asc") list.sortedBy { orderMap[it] ?: 0 } else list.sortedByDescending { orderMap[it] ?: 0 }
    }

    fun sortListByDefaultOrder(direction: String, list: List<Comparable<Any>>): List<Comparable<Any>> {
        // Compares string forms, so 10 sorts before 9.
        return if (direction == "asc") list.sortedBy { it.toString() } else list.sortedByDescending { it.toString() }
    }

    fun sortListByOrderAndRepository(list: List<Int>, direction: String, repository: (Int) -> Int): List<Int> {
        return if (direction == "asc") list.sortedBy { repository(it) } else list.sortedByDescending { repository(it) }
    }

    fun getFirstLetter(name: String): Char {
        return if (name.isNotBlank()) {
            PinyinHelper.toPinyin(name.first().toString())
                .firstOrNull()?.uppercaseChar() ?: '#'
        } else {
            '#'
        }
    }

    fun getSortTimestamp(book: Book, bookUpdateTimeMap: Map<Long, Long>): Long {
        val updateTime = bookUpdateTimeMap[book.bookId] ?: 0L
        // A positive update time from the map wins. Otherwise readTime counts only for readStatus
        // 3, and 0 means no timestamp.
        if (updateTime > 0) return updateTime
        if (book.readStatus == 3 && book.readTime > 0) return book.readTime
        return 0
    }

    fun parseYear(date: String): Int? {
        val match = BuilderUtils.findDefault("^(\\d{4})\\s*年$", date) ?: return null
        return match.groupValues[1].toIntOrNull()
    }

    fun parseYearMonth(date: String): Int? {
        val match = BuilderUtils.findDefault("^(\\d{4})\\s*年\\s*(\\d{1,2})\\s*月$", date)
            ?: return null
        val year = match.groupValues[1].toIntOrNull() ?: return null
        val month = match.groupValues[2].toIntOrNull() ?: return null
        if (month !in 1..12) return null
        // Packs year and month into one sortable number, e.g. "2021 年 3 月" gives 202103.
        return year * 100 + month
    }

    fun formatYear(timestamp: String): String {
        // 尝试解析日期字符串，使用 DateParseUtils
        val date = DateParseUtils.parseToMillis(timestamp)
        // A zero result from parseToMillis is shown as having no publish date.
        if (date == 0L) return "无出版日期"
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        val year = calendar.get(Calendar.YEAR)
        // The year follows the default time zone, so times near New Year can land in a different
        // year.
        return String.format(Locale.getDefault(), "%04d 年", year)
    }

    fun formatYearMonth(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        return String.format("%04d 年 %02d 月", year, month)
    }

    fun getSectionKey(name: String): String {
        if (name.isNotBlank()) {
            // 取首字拼音的首字母，非 A-Z 的归入 "#"
            val firstChar = PinyinCharHelper.toPinyinChar(name.first()).firstOrNull()?.uppercaseChar()
                ?: '#'

            // Anything the pinyin lookup yields outside A-Z also falls into "#".
            if (firstChar in 'A'..'Z') {
                return firstChar.toString()
            }
        }
        return "#"
    }

    suspend fun addBookWithDefaults(id: Long, text: String, extraText: String, flag: Boolean) =
        addBook(id, text, extraText, flag, "", emptyList(), "or", emptyList())
}
