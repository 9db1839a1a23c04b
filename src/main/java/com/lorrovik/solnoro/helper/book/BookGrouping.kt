/*
 * Orders a flat list of books for a bookshelf by one criterion, a variant flag and a choice to
 * pull pinned books out first, either as titled sections or as one flat list. Each grouping
 * function splits off the pinned books, buckets the rest in a linked map by a date string
 * formatted in the given zone, a year, or a pinyin initial, sorts each bucket and then the
 * buckets, and finally puts a pinned section at index 0. The grouping functions that return a Pair
 * also set header labels and build index-bar entries in section order. Each flat sort sets aside
 * the books that lack the key value, sorts the rest, and appends the set-aside books in added
 * order. sortBooksInGroups reads the display setting, picks one function per criterion id, and
 * rewrites each group's book list in place, flattening sections when sectioning is on.
 */
package com.lorrovik.solnoro.helper.book

import androidx.coordinatorlayout.widget.ItemOrderComparator
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookSection
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import app.support.MultiTypeHolder
import pinyin.PinyinHelper
import java.time.ZoneId

/**
 * 书籍分组与排序工具。
 */

// ---------- 按日期分组模式（分区+月份） ----------
/**
 * 分区 + 最近更新月份
 */
internal fun groupByLastUpdateMonth(bookList: List<Book>, variant: Int, pinnedFirst: Boolean, zoneId: ZoneId): MutableList<BookSection> {
    // With pinnedFirst, allBook takes the pinned books and showBookList the rest. Without it,
    // allBook stays empty, every book is bucketed, and no top section is added later. Example:
    // three books with one pinned gives allBook one book and showBookList two.
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    // The linked map keeps buckets in the order their key is first met, and getOrPut gives books
    // with the same month one shared list. The bucket order no longer matters once the sections
    // are sorted below.
    val sectionItemMap = linkedMapOf<String, MutableList<Book>>()
    showBookList.forEach { book ->
        val date = java.util.Date(book.bookDataLastModifiedDateTime)
        // The formatter has its zone set before formatting, so the "yyyy-MM" key depends on
        // zoneId. A timestamp close to a month boundary can land in different buckets for
        // different zones.
        val sdf = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.getDefault())
        sdf.timeZone = java.util.TimeZone.getTimeZone(zoneId)
        val time = sdf.format(date)
        val list = sectionItemMap.getOrPut(time) { ArrayList() }
        list.add(book)
    }
    // Each bucket becomes one section titled with its "yyyy-MM" key. Its items are ordered by
    // sortByNameOrder with the same variant.
    val sectionList = sectionItemMap.map { (time, books) ->
        val header = MultiTypeHolder(time)
        val sortedBooks = sortByNameOrder(variant, books)
        BookSection(header = header, itemList = sortedBooks)
    }.toMutableList()
    // Whole sections are ordered here, using code 13 for variant 0 and code 14 for any other
    // value.
    val orderedSections: MutableList<BookSection> = if (variant == 0) sectionList.sortedWith(BookSortComparator(13)).toMutableList() else sectionList.sortedWith(BookSortComparator(14)).toMutableList()
    // The pinned section is inserted at index 0 after the section sort, so the section comparator
    // never moves it. It is left out when no book is pinned, even if pinnedFirst is true. Its
    // books go through sortByValue, which ignores variant.
    if (pinnedFirst && allBook.isNotEmpty()) {
        val topHeader = MultiTypeHolder("置顶")
        val pinned = sortByValue(allBook)
        val topSection = BookSection(header = topHeader, itemList = pinned)
        orderedSections.add(0, topSection)
    }
    return orderedSections
}

/**
 * [groupByLastUpdateMonth] for a caller that reads index entries first and sections second: the
 * entries are the sections' titles, in section order.
 */
internal fun groupByLastUpdateMonthIndexed(bookList: List<Book>, variant: Int, pinnedFirst: Boolean, zoneId: ZoneId): Pair<List<String>, List<BookSection>> {
    // Titles are read after grouping, so when a pinned section exists its title is the first
    // entry. The index list and the section list always have the same length and order.
    val sections = groupByLastUpdateMonth(bookList, variant, pinnedFirst, zoneId)
    return Pair(sections.map { it.header.title }, sections)
}

/**
 * 按添加时间分组（分区+添加月份）
 */
internal fun groupByCreatedMonth(bookList: List<Book>, variant: Int, pinnedFirst: Boolean, zoneId: ZoneId): MutableList<BookSection> {
    // Books are split the same way as in groupByLastUpdateMonth. The buckets use
    // bookDataCreatedDateTime, and the items in each bucket use sortByAddedOrder instead of name
    // order.
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    val sectionItemMap = linkedMapOf<String, MutableList<Book>>()
    showBookList.forEach { book ->
        val date = java.util.Date(book.bookDataCreatedDateTime)
        val sdf = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.getDefault())
        sdf.timeZone = java.util.TimeZone.getTimeZone(zoneId)
        val time = sdf.format(date)
        val list = sectionItemMap.getOrPut(time) { ArrayList() }
        list.add(book)
    }
    val sectionList = sectionItemMap.map { (time, books) ->
        val header = MultiTypeHolder(time)
        val sortedBooks = sortByAddedOrder(variant, books)
        BookSection(header = header, itemList = sortedBooks)
    }.toMutableList()
    // Whole sections are ordered with code 11 for variant 0 and code 12 for any other value. The
    // pinned section is then inserted at index 0.
    val orderedSections: MutableList<BookSection> = if (variant == 0) sectionList.sortedWith(BookSortComparator(11)).toMutableList() else sectionList.sortedWith(BookSortComparator(12)).toMutableList()
    if (pinnedFirst && allBook.isNotEmpty()) {
        val topHeader = MultiTypeHolder("置顶")
        val topSection = BookSection(header = topHeader, itemList = sortByValue(allBook))
        orderedSections.add(0, topSection)
    }
    return orderedSections
}

// ---------- 分组模式（带索引栏） ----------
/**
 * 按阅读状态+完成月分组
 */
internal fun groupByReadMonth(bookList: List<Book>, variant: Int, pinnedFirst: Boolean, zoneId: ZoneId): Pair<List<BookSection>, List<String>> {
    // The pinned split matches the other grouping functions. Pinned books never reach the month
    // buckets, so they never set hasAlreadyReadBook.
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    val sectionItemMap = linkedMapOf<String, MutableList<Book>>()
    // This flag becomes true only when some non-pinned book has a nonzero readDoneTime, which is
    // exactly when a month section exists. It decides whether "完" goes into the index bar.
    var hasAlreadyReadBook = false
    showBookList.forEach { book ->
        val readMonth = if (book.readDoneTime == 0L) {
            "未读完"
        } else {
            // A readDoneTime of 0 sends the book to the "未读完" bucket. Any other value becomes a
            // "yyyy 年 MM 月" key formatted in zoneId.
            val date = java.util.Date(book.readDoneTime)
            val sdf = java.text.SimpleDateFormat("yyyy 年 MM 月", java.util.Locale.getDefault())
            sdf.timeZone = java.util.TimeZone.getTimeZone(zoneId)
            hasAlreadyReadBook = true
            sdf.format(date)
        }
        val list = sectionItemMap.getOrPut(readMonth) { ArrayList() }
        list.add(book)
    }
    val sectionList = sectionItemMap.map { (time, books) ->
        if (time == "未读完") {
            val header = MultiTypeHolder(time)
            // A sortKey of 0 is set here, but the unfinished section is moved to the end after
            // sorting anyway. Its books are kept in added order.
            header.sortKey = 0L
            val sortedBooks = sortByAddedOrder(variant, books)
            BookSection(header = header, itemList = sortedBooks)
        } else {
            val header = MultiTypeHolder(time)
            val sdf = java.text.SimpleDateFormat("yyyy 年 MM 月", java.util.Locale.getDefault())
            sdf.timeZone = java.util.TimeZone.getTimeZone(zoneId)
            // The key is parsed back with the same pattern and zone, giving the epoch millis of
            // that month's start in zoneId, so months can be compared as numbers. A null parse
            // result falls back to 0.
            header.sortKey = sdf.parse(time)?.time ?: 0L
            // Books in a month section use code 29 for variant 0 and ItemOrderComparator(21) for
            // other variants.
            val sortedBooks = if (variant == 0) books.sortedWith(BookSortComparator(29)) else books.sortedWith(ItemOrderComparator(21))
            BookSection(header = header, itemList = sortedBooks)
        }
    }
    // The sections are ordered with code 9 for variant 0 and code 10 otherwise, before the
    // unfinished section is repositioned.
    val sortedSectionList: MutableList<BookSection> = if (variant == 0) sectionList.sortedWith(BookSortComparator(9)).toMutableList() else sectionList.sortedWith(BookSortComparator(10)).toMutableList()
    // The unfinished section is found by its title after sorting. Only its position is recorded
    // here, and it is moved in the next step.
    var unReadIndex = -1
    sortedSectionList.forEachIndexed { index, bookSection ->
        if (bookSection.header.title == "未读完") unReadIndex = index
    }
    // Example: sorted [M1, 未读完, M2] → remove index 1 → [M1, M2], M2 labelled "完" → append → [M1,
    // M2, 未读完]. Only the last month header carries "完", and the unfinished section always comes
    // last.
    if (unReadIndex != -1) {
        val unReadSection = sortedSectionList.removeAt(unReadIndex)
        unReadSection.header.label = "未"
        if (sortedSectionList.isNotEmpty()) {
            sortedSectionList.last().header.label = "完"
        }
        sortedSectionList.add(unReadSection)
    } else if (sortedSectionList.isNotEmpty()) {
        sortedSectionList.last().header.label = "完"
    }
    val availableIndexBar = mutableListOf<String>()
    // The pinned section gets the label "置" and goes to index 0. "置" is added first, so the index
    // entries follow the section order from top to bottom: 置, 完, 未.
    if (pinnedFirst && allBook.isNotEmpty()) {
        val topHeader = MultiTypeHolder("置顶")
        topHeader.label = "置"
        sortedSectionList.add(0, BookSection(header = topHeader, itemList = sortByValue(allBook)))
        availableIndexBar.add("置")
    }
    if (hasAlreadyReadBook) availableIndexBar.add("完")
    // unReadIndex still holds the index from before removal, but here it is only compared with -1
    // to test whether an unfinished section exists.
    if (unReadIndex != -1) availableIndexBar.add("未")
    return Pair(sortedSectionList, availableIndexBar)
}

/** [groupByPublishYear] in the device's time zone. */
internal fun groupByPublishYear(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): Pair<List<BookSection>, List<String>> =
    groupByPublishYear(bookList, variant, pinnedFirst, ZoneId.systemDefault())

/**
 * 按出版年分组
 */
internal fun groupByPublishYear(bookList: List<Book>, variant: Int, pinnedFirst: Boolean, zoneId: ZoneId): Pair<List<BookSection>, List<String>> {
    // The pinned split matches the other grouping functions, and its outcome also decides the "置"
    // index entry further down.
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    val sectionItemMap = linkedMapOf<String, MutableList<Book>>()
    // This flag becomes true only when some non-pinned book has a nonzero publishTimestamp, which
    // is exactly when a year section exists.
    var hasPublishDate = false
    showBookList.forEach { book ->
        val readMonth = if (book.publishTimestamp == 0L) {
            "无出版日期"
        } else {
            // A publishTimestamp of 0 puts the book in the "无出版日期" bucket. Otherwise the key is
            // the four-digit year in zoneId.
            hasPublishDate = true
            val date = java.util.Date(book.publishTimestamp)
            val sdf = java.text.SimpleDateFormat("yyyy", java.util.Locale.getDefault())
            sdf.timeZone = java.util.TimeZone.getTimeZone(zoneId)
            sdf.format(date)
        }
        val list = sectionItemMap.getOrPut(readMonth) { ArrayList() }
        list.add(book)
    }
    val sectionList = sectionItemMap.map { (time, books) ->
        if (time == "无出版日期") {
            val header = MultiTypeHolder(time)
            // The no-date section gets sortKey 0, but it is later moved to the end whatever that
            // key does in the comparator.
            header.sortKey = 0
            val sortedBooks = sortByAddedOrder(variant, books)
            BookSection(header = header, itemList = sortedBooks)
        } else {
            // The header title adds "年" to the year, so titles differ from the map keys. The
            // sortKey is the bare year parsed as an Int.
            val header = MultiTypeHolder(time + "年")
            header.sortKey = time.toInt()
            // Books are put in added order first and then sorted with code 25 or 26. Because
            // sortedWith is stable, books the second comparator treats as equal stay in added
            // order.
            val addedSortedBooks = sortByAddedOrder(variant, books)
            val sortedBooks = if (variant == 0) addedSortedBooks.sortedWith(BookSortComparator(25)) else addedSortedBooks.sortedWith(BookSortComparator(26))
            BookSection(header = header, itemList = sortedBooks)
        }
    }
    // The year sections are ordered with code 7 for variant 0 and code 8 otherwise.
    val sortedSectionList: MutableList<BookSection> = if (variant == 0) sectionList.sortedWith(BookSortComparator(7)).toMutableList() else sectionList.sortedWith(BookSortComparator(8)).toMutableList()
    // Despite the name, unReadIndex holds the index of the "无出版日期" section. That section is moved
    // to the end with label "无", and the last year section is labelled "年".
    var unReadIndex = -1
    sortedSectionList.forEachIndexed { index, bookSection ->
        if (bookSection.header.title == "无出版日期") unReadIndex = index
    }
    if (unReadIndex != -1) {
        val noPublishDateSection = sortedSectionList.removeAt(unReadIndex)
        noPublishDateSection.header.label = "无"
        if (sortedSectionList.isNotEmpty()) {
            sortedSectionList.last().header.label = "年"
        }
        sortedSectionList.add(noPublishDateSection)
    } else if (sortedSectionList.isNotEmpty()) {
        sortedSectionList.last().header.label = "年"
    }
    // The pinned section is inserted after the no-date section has been repositioned, so it stays
    // first. The index entries follow the order 置, 年, 无.
    if (pinnedFirst && allBook.isNotEmpty()) {
        val topHeader = MultiTypeHolder("置顶")
        topHeader.label = "置"
        sortedSectionList.add(0, BookSection(header = topHeader, itemList = sortByValue(allBook)))
    }
    val availableIndexBar = mutableListOf<String>()
    if (pinnedFirst && allBook.isNotEmpty()) availableIndexBar.add("置")
    if (hasPublishDate) availableIndexBar.add("年")
    if (unReadIndex != -1) availableIndexBar.add("无")
    return Pair(sortedSectionList, availableIndexBar)
}

/**
 * 按首字母分组
 */
internal fun groupByInitialLetter(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): Pair<List<BookSection>, List<String>> {
    // The pinned split matches the other grouping functions. Pinned books never get a letter
    // bucket.
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    val filtered = ArrayList<Book>()
    showBookList.forEach {
        // Books with blank names skip the letter lookup and are added to the # section below. The [0] lookup below is only
        // reached for names with a non-blank character.
        if (!it.name.isBlank()) filtered.add(it)
    }
    // Keys have type Any: a Char for A to Z and the String "#" for everything else. Both sources
    // of "#", non-letter initials and blank names, share the one String key and so share one list.
    val map = linkedMapOf<Any, MutableList<Book>>()
    filtered.forEach {
        // The first character of the pinyin is uppercased. Example: a name whose pinyin begins
        // with "z" goes under 'Z', and one beginning with a digit goes under "#".
        val firstLetter = PinyinHelper.toPinyin(it.name)[0].uppercaseChar()
        val key = if (firstLetter in 'A'..'Z') firstLetter else "#"
        val list = map.getOrPut(key) { ArrayList() }
        list.add(it)
    }
    // Blank-named books are added to "#" after every lettered book has been bucketed.
    // sortByAddedOrder then reorders the whole "#" list.
    showBookList.filter { it.name.isBlank() }.forEach { map.getOrPut("#") { ArrayList() }.add(it) }
    val sectionList = map.map { (sortLetter, books) ->
        val header = MultiTypeHolder(sortLetter.toString())
        header.label = sortLetter.toString()
        val sortedBooks = sortByAddedOrder(variant, books)
        BookSection(header = header, itemList = sortedBooks)
    }.toMutableList()
    // The "#" section is removed before the letter sections are sorted with code 5 or 6, then
    // re-appended. This keeps it after every letter.
    var specialSection: BookSection? = null
    val specialIndex = sectionList.indexOfFirst { it.header.title == "#" }
    if (specialIndex != -1) specialSection = sectionList.removeAt(specialIndex)
    val sortedSectionList: MutableList<BookSection> = if (variant == 0) sectionList.sortedWith(BookSortComparator(5)).toMutableList() else sectionList.sortedWith(BookSortComparator(6)).toMutableList()
    specialSection?.let { sortedSectionList.add(it) }
    // The index bar copies the titles in their final order before the pinned section is added. "置"
    // is then put at the front so both lists stay aligned.
    val indexBar: MutableList<String> = sortedSectionList.map { it.header.title }.toMutableList()
    if (pinnedFirst && allBook.isNotEmpty()) {
        val topHeader = MultiTypeHolder("置顶")
        topHeader.label = "置"
        sortedSectionList.add(0, BookSection(header = topHeader, itemList = sortByValue(allBook)))
        indexBar.add(0, "置")
    }
    return Pair(sortedSectionList, indexBar)
}

// ---------- 公共工具 ----------
/** 置顶书籍的排序 */
fun sortByValue(list: List<Book>): List<Book> {
    // Code 24 orders every pinned section and pinned prefix in this file. It takes no variant, so
    // the pinned order does not change with the variant.
    return list.sortedWith(BookSortComparator(24))
}

/** 按名称排序，variant 为 0 时与其余情况使用不同的顺序 */
fun sortByNameOrder(variant: Int, list: List<Book>): List<Book> {
    // Month sections use this for their items, and so does the flat name sort.
    return if (variant == 0) {
        list.sortedWith(BookSortComparator(20))
    } else {
        list.sortedWith(BookSortComparator(21))
    }
}

/** 按添加顺序排序，variant 为 0 时与其余情况使用不同的顺序 */
fun sortByAddedOrder(variant: Int, list: List<Book>): List<Book> {
    // Many functions use this as a base order and then apply a stable second sort, so ties under
    // the second comparator keep this order.
    return if (variant == 0) {
        list.sortedWith(BookSortComparator(19))
    } else {
        list.sortedWith(ItemOrderComparator(20))
    }
}

/** 按首字母分区：首字母为 A-Z 的书在前，其余在后，两部分各自排序 */
fun partitionByInitial(variant: Int, list: List<Book>): List<Book> {
    val isLetter = ArrayList<Book>()
    val isNumber = ArrayList<Book>()
    list.forEach {
        // firstOrNull turns an empty pinyin into '#', which goes to the second part. Despite its
        // name, isNumber collects every initial outside A to Z.
        val firstChar = PinyinHelper.toPinyin(it.name).firstOrNull()?.uppercaseChar() ?: '#'
        if (firstChar >= 'A' && firstChar <= 'Z') {
            isLetter.add(it)
        } else {
            isNumber.add(it)
        }
    }
    val (letterList, numberList) = isLetter to isNumber
    // Letter books come first and all others follow, whatever the variant. Variant 0 uses codes 15
    // and 16, other variants 17 and 18.
    return if (variant == 0) {
        letterList.sortedWith(BookSortComparator(15)) + numberList.sortedWith(BookSortComparator(16))
    } else {
        letterList.sortedWith(BookSortComparator(17)) + numberList.sortedWith(BookSortComparator(18))
    }
}

/**
 * 置顶书籍在前，其余在后，两部分各自排序
 */
fun partitionPinned(bookList: List<Book>): List<Book> {
    val pinnedList = ArrayList<Book>()
    val noPinnedList = ArrayList<Book>()
    bookList.forEach {
        if (it.isPinned) {
            pinnedList.add(it)
        } else {
            noPinnedList.add(it)
        }
    }
    // Pinned books use ItemOrderComparator(19) and the rest use (18). There is no variant or group
    // check here.
    val pinnedSortList = pinnedList.sortedWith(ItemOrderComparator(19))
    val noPinnedSortList = noPinnedList.sortedWith(ItemOrderComparator(18))
    return pinnedSortList + noPinnedSortList
}

// ---------- 非分组模式排序 ----------
/** 按首字母（非分组模式） */
fun sortByInitialLetter(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    // Added order comes first, and partitionByInitial then applies its stable sorts, so its ties
    // keep added order.
    val sortedList = sortByAddedOrder(variant, showBookList)
    val partitionList = partitionByInitial(variant, sortedList)
    return if (pinnedFirst && allBook.isNotEmpty()) sortByValue(allBook) + partitionList else partitionList
}

/** 按阅读时长（非分组模式） */
fun sortByReadingTime(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    // Books with a totalReadingTime of 0 go to the end in added order. The rest are sorted with
    // BookSortComparator2, code 22 or 23.
    val (neverReadNoteList, readBookNoteList) = showBookList.partition { it.totalReadingTime == 0L }
    val hasReadSortList = sortByAddedOrder(variant, readBookNoteList)
    val finalList = if (variant == 0) hasReadSortList.sortedWith(BookSortComparator2(22)) + sortByAddedOrder(variant, neverReadNoteList)
    else hasReadSortList.sortedWith(BookSortComparator2(23)) + sortByAddedOrder(variant, neverReadNoteList)
    return if (pinnedFirst && allBook.isNotEmpty()) sortByValue(allBook) + finalList else finalList
}

/** 按阅读完成时间（非分组模式） */
fun sortByReadDate(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    // A readDoneTime of 0 counts as unfinished. Those books follow the finished ones in added
    // order.
    val (hasReadList, neverReadList) = showBookList.partition { it.readDoneTime != 0L }
    val hasReadSortList = sortByAddedOrder(variant, hasReadList)
    // The comparators here are the same ones that order books inside each month section of
    // groupByReadMonth.
    val finalList = if (variant == 0) hasReadSortList.sortedWith(BookSortComparator(29)) + sortByAddedOrder(variant, neverReadList)
    else hasReadSortList.sortedWith(ItemOrderComparator(21)) + sortByAddedOrder(variant, neverReadList)
    return if (pinnedFirst && allBook.isNotEmpty()) sortByValue(allBook) + finalList else finalList
}

/** [sortByReadDate] for a caller that passes the zone of its date buckets; the order has no buckets, so it is the same order. */
fun sortByReadDate(bookList: List<Book>, variant: Int, pinnedFirst: Boolean, zoneId: ZoneId): List<Book> =
    sortByReadDate(bookList, variant, pinnedFirst)

/** 按评分（非分组模式） */
fun sortByScore(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    // A score of 0 counts as unrated. Unrated books follow the rated ones in added order.
    val (notRate, rate) = showBookList.partition { it.score == 0 }
    val rateSortList = sortByAddedOrder(variant, rate)
    val finalList = if (variant == 0) rateSortList.sortedWith(BookSortComparator(27)) + sortByAddedOrder(variant, notRate)
    else rateSortList.sortedWith(BookSortComparator(28)) + sortByAddedOrder(variant, notRate)
    return if (pinnedFirst && allBook.isNotEmpty()) sortByValue(allBook) + finalList else finalList
}

/** 按出版时间（非分组模式） */
fun sortByPublishDate(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    // The two filters split the list the same way a partition would. Despite its name,
    // neverReadList holds the books with no publish date.
    val hasDate = showBookList.toList().filter { it.publishTimestamp != 0L }
    val neverReadList = showBookList.toList().filter { it.publishTimestamp == 0L }
    val tmpBookList = mutableListOf<Book>()
    tmpBookList.addAll(
        if (variant == 0) sortByAddedOrder(variant, hasDate).sortedWith(BookSortComparator(25))
        else sortByAddedOrder(variant, hasDate).sortedWith(BookSortComparator(26))
    )
    tmpBookList.addAll(sortByAddedOrder(variant, neverReadList))
    // The pinned books are inserted at index 0 of the built list, ahead of the dated and undated
    // books.
    if (pinnedFirst && allBook.isNotEmpty()) tmpBookList.addAll(0, sortByValue(allBook))
    return tmpBookList
}

/** 按书摘数量（非分组模式） */
fun sortByNoteCount(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    val (notNoteList, noteList) = showBookList.partition { it.noteCount == 0 }
    // With variant 0, books with notes are sorted with code 22, and books with a noteCount of 0
    // follow in added order.
    val finalList = if (variant == 0) {
        sortByAddedOrder(variant, noteList).sortedWith(BookSortComparator(22)) + sortByAddedOrder(variant, notNoteList)
    } else {
        sortByAddedOrder(variant, showBookList).sortedWith(BookSortComparator(23))
    }
    return if (pinnedFirst && allBook.isNotEmpty()) sortByValue(allBook) + finalList else finalList
}

/** 按名称（非分组模式） */
fun sortByName(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        allBook.addAll(pinList)
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    // Only the non-pinned books are name-sorted. The pinned prefix comes from sortByValue.
    val sortedBooks = sortByNameOrder(variant, showBookList)
    return if (pinnedFirst && allBook.isNotEmpty()) sortByValue(allBook) + sortedBooks else sortedBooks
}

/** 按最近更新时间（非分组模式）：variant 为 0 时从早到晚，未记录更新时间的书排在最后 */
fun sortByLastUpdateTime(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    // When pinnedFirst is false, pinList is empty, so the check at the end only needs isNotEmpty.
    val (pinList, showBookList) = if (pinnedFirst) bookList.partition { it.pinned } else Pair(emptyList(), bookList)
    // A lastModifiedDateTime of 0 counts as never updated. Those books go to the end in added
    // order.
    val (updated, neverUpdated) = showBookList.partition { it.lastModifiedDateTime != 0L }
    val sortedUpdated = if (variant == 0) {
        // sortedBy is stable, so books with equal times keep added order. Example: times [5, 0, 3]
        // with variant 0 → updated [5, 3] → [3, 5], then the 0 book.
        sortByAddedOrder(variant, updated).sortedBy { it.lastModifiedDateTime }
    } else {
        sortByAddedOrder(variant, updated).sortedByDescending { it.lastModifiedDateTime }
    }
    val finalList = sortedUpdated + sortByAddedOrder(variant, neverUpdated)
    return if (pinList.isNotEmpty()) sortByValue(pinList) + finalList else finalList
}

/** The share of the book that was read (0 to 1), in the unit its position is kept in. */
private fun readingProgressOf(book: Book): Double = when (book.currentPositionUnit) {
    // Unit 1 divides by totalPosition and unit 2 by totalPagination. Any other unit treats
    // readPosition as a percentage. A zero total gives 0.0, so such books count as not started.
    1 -> if (book.totalPosition == 0) 0.0 else book.readPosition / book.totalPosition
    2 -> if (book.totalPagination == 0) 0.0 else book.readPosition / book.totalPagination
    else -> book.readPosition / 100
}

/** 按阅读进度（非分组模式）：variant 为 0 时从少到多，没有进度的书排在最后 */
fun sortByReadingProgress(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val (pinList, showBookList) = if (pinnedFirst) bookList.partition { it.pinned } else Pair(emptyList(), bookList)
    // Only progress above 0.0 counts as started. readingProgressOf is called again for every key
    // the sorts below compare.
    val (started, notStarted) = showBookList.partition { readingProgressOf(it) > 0.0 }
    val sortedStarted = if (variant == 0) {
        sortByAddedOrder(variant, started).sortedBy { readingProgressOf(it) }
    } else {
        sortByAddedOrder(variant, started).sortedByDescending { readingProgressOf(it) }
    }
    val finalList = sortedStarted + sortByAddedOrder(variant, notStarted)
    return if (pinList.isNotEmpty()) sortByValue(pinList) + finalList else finalList
}

/** 按添加顺序（非分组模式），置顶书籍在加入时即排好序 */
fun sortByAddedTime(bookList: List<Book>, variant: Int, pinnedFirst: Boolean): List<Book> {
    val allBook = ArrayList<Book>()
    val showBookList = ArrayList<Book>()
    if (pinnedFirst) {
        val (pinList, noPinList) = bookList.partition { it.isPinned }
        // Pinned books are sorted as they are collected, so the return line adds them without
        // sorting again.
        allBook.addAll(sortByValue(pinList))
        showBookList.addAll(noPinList)
    } else {
        showBookList.addAll(bookList)
    }
    return if (pinnedFirst && allBook.isNotEmpty()) allBook + sortByAddedOrder(variant, showBookList) else sortByAddedOrder(variant, showBookList)
}

/**
 * [sortBooksInGroups] called on the groups themselves: [layoutType] is the list's type, in the
 * place of the group position (0, the default list, puts pinned books first).
 */
@JvmName("sortBooksInGroupList")
fun List<Group>.sortBooksInGroups(
    layoutType: Int,
    displaySetting: BookShelfDisplaySetting,
    localZone: ZoneId,
) = sortBooksInGroups(this, layoutType, displaySetting, localZone)

/**
 * [sortBooksInGroups] for the group list page: the groups as the default list (position 0), with
 * [displaySetting] or, when it is null, the default list's display setting.
 */
fun sortBookGroups(groups: List<Group>, displaySetting: BookShelfDisplaySetting?) =
    sortBooksInGroups(groups, 0, displaySetting ?: App.setting.getDisplaySetting(0))

// ---------- 书籍分组排序入口 ----------
/**
 * 按书架显示设置重新排列每个分组内的书籍；只有第一个分组（位置 0）把置顶书籍放在最前。
 */
fun sortBooksInGroups(
    groups: List<Group>,
    curSelectGroupPosition: Int = 0,
    bookShelfDisplaySetting: BookShelfDisplaySetting = App.setting.getDisplaySetting(0),
    zoneId: ZoneId = ZoneId.systemDefault()
) {
    // The sort order is passed as the variant to every function called below.
    val sortOrder = bookShelfDisplaySetting.bookSortOrder
    val criteriaId = bookShelfDisplaySetting.getCurrUsedBookSortCriteria().id
    val isEnableSectionSetting = bookShelfDisplaySetting.isEnableSection()
    // isFirstGroup is passed as pinnedFirst, so pinned books are pulled out only in group 0.
    // Criterion 0 calls partitionPinned, which puts pinned books first in every group.
    val isFirstGroup = curSelectGroupPosition == 0

    // groupBooks is the same list as group.books. Each new order is built as a new list before
    // clear(). Clearing first would empty the input.
    groups.forEach { group ->
        val groupBooks = group.books
        // Criteria 5, 6 and 8 never use sections. A criterion id with no branch leaves the group's
        // books unchanged.
        when (criteriaId) {
            0 -> {
                val partitioned = partitionPinned(groupBooks)
                group.books.clear()
                group.books.addAll(partitioned)
            }
            1 -> {
                if (isEnableSectionSetting) {
                    // Flattening drops the headers and keeps only the order of the books. For
                    // criteria 3, 4 and 7, .first takes the sections and drops the index entries.
                    val sectionList = groupByCreatedMonth(groupBooks, sortOrder, isFirstGroup, zoneId)
                    group.books.clear()
                    group.books.addAll(sectionList.flatMap { it.itemList })
                } else {
                    val sorted = sortByAddedTime(groupBooks, sortOrder, isFirstGroup)
                    group.books.clear()
                    group.books.addAll(sorted)
                }
            }
            2 -> {
                if (isEnableSectionSetting) {
                    val sectionList = groupByLastUpdateMonth(groupBooks, sortOrder, isFirstGroup, zoneId)
                    group.books.clear()
                    group.books.addAll(sectionList.flatMap { it.itemList })
                } else {
                    val sorted = sortByLastUpdateTime(groupBooks, sortOrder, isFirstGroup)
                    group.books.clear()
                    group.books.addAll(sorted)
                }
            }
            3 -> {
                if (isEnableSectionSetting) {
                    val sectionList = groupByPublishYear(groupBooks, sortOrder, isFirstGroup, zoneId).first
                    group.books.clear()
                    group.books.addAll(sectionList.flatMap { it.itemList })
                } else {
                    val sorted = sortByPublishDate(groupBooks, sortOrder, isFirstGroup)
                    group.books.clear()
                    group.books.addAll(sorted)
                }
            }
            4 -> {
                if (isEnableSectionSetting) {
                    val sectionList = groupByInitialLetter(groupBooks, sortOrder, isFirstGroup).first
                    group.books.clear()
                    group.books.addAll(sectionList.flatMap { it.itemList })
                } else {
                    val sorted = sortByInitialLetter(groupBooks, sortOrder, isFirstGroup)
                    group.books.clear()
                    group.books.addAll(sorted)
                }
            }
            5 -> {
                val sorted = sortByNoteCount(groupBooks, sortOrder, isFirstGroup)
                group.books.clear()
                group.books.addAll(sorted)
            }
            6 -> {
                val sorted = sortByScore(groupBooks, sortOrder, isFirstGroup)
                group.books.clear()
                group.books.addAll(sorted)
            }
            7 -> {
                if (isEnableSectionSetting) {
                    val sectionList = groupByReadMonth(groupBooks, sortOrder, isFirstGroup, zoneId).first
                    group.books.clear()
                    group.books.addAll(sectionList.flatMap { it.itemList })
                } else {
                    // Unlike the sectioned branch, this one ignores zoneId, since the flat
                    // read-date order has no date buckets.
                    val sorted = sortByReadDate(groupBooks, sortOrder, isFirstGroup)
                    group.books.clear()
                    group.books.addAll(sorted)
                }
            }
            8 -> {
                val sorted = sortByReadingTime(groupBooks, sortOrder, isFirstGroup)
                group.books.clear()
                group.books.addAll(sorted)
            }
        }
    }
}
