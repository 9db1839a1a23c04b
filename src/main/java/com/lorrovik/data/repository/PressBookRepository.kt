/*
 * Groups every book from BookRepository by its press text and attaches the saved press row from
 * PressDao whose name matches. loadPinyinSectionedBooks repeats that grouping, sorts each group's
 * books by name and files the groups into letter sections. Save and rename run on Dispatchers.IO
 * through helper actions; delete calls PressDao directly. The database, DAOs and BookRepository
 * are created lazily on first use.
 */
package com.lorrovik.data.repository

import android.content.Context
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.App
import com.lorrovik.data.R
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.utils.CityPinyinTables
import com.lorrovik.data.dao.DatabaseDaos
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.PressDao
import pinyin.PinyinUtils
import app.network2.AppUtils

/**
 * 出版社流程管理类
 */
class PressBookRepository(app: App = App.instance) : DatabaseHolder(app) {

    private val databaseLazy = lazy { getDatabase() }
    /**
     * This is a Lazy rather than a delegated property, so callers read bookDao.value, and the
     * database opens only then.
     */
    val bookDao = lazy { getDatabase().bookDao() }
    val pressDao: PressDao by lazy { getDatabase().getPressDao() }
    private val bookRepositoryLazy = lazy { BookRepository(app) }

    /**
     * 加载书籍按出版社分组
     */
    suspend fun loadBookPressGroups(): List<BookCollection> {
        // The saved presses are searched by name once per press key, so the cost grows with
        // presses times keys.
        val pressGroups = pressDao.loadPressGroupsSource()
        val data = mutableListOf<BookCollection>()
        val bookGroupMap = HashMap<String, ArrayList<Book>>()
        val mBookRepository: BookRepository = bookRepositoryLazy.value
        mBookRepository.queryAllBooks().forEach {
            // Empty or whitespace press names share the no_press_name key. Other names are not
            // trimmed, so "Foo" and "Foo " become two groups.
            val pressKey = it.press.ifBlank { app.getString(R.string.no_press_name) }
            // A list is created only on a key's first book and then only grows, so it is never
            // empty afterwards, and the !! in the else branch holds.
            if (bookGroupMap[pressKey].isNullOrEmpty()) {
                bookGroupMap[pressKey] = kotlin.collections.arrayListOf(it)
            } else {
                bookGroupMap[pressKey]!!.add(it)
            }
        }
        // HashMap iteration order decides the order of the result, so callers get the collections
        // in no defined order.
        bookGroupMap.forEach { (key, value) ->
            // 优先使用已保存的出版社信息，没有则按名称新建合集
            val collection = pressGroups.find { key == it.name }?.let(BookCollection::from)
                ?: BookCollection().apply { name = key }
            collection.books = value
            data += collection
        }
        return data
    }

    /**
     * Sections are keys such as "#", "A" to "Z" and "未". Sorting them by code point places "#"
     * first and "未" after "Z".
     */
    suspend fun loadPinyinSectionedBooks(): List<AlphabetConfig> {
        val context: Context = app
        val pressGroups = pressDao.loadPressGroupsSource()
        val data = mutableListOf<BookCollection>()
        val bookGroupMap = HashMap<String, ArrayList<Book>>()
        val mBookRepository: BookRepository = bookRepositoryLazy.value
        mBookRepository.queryAllBooks().forEach {
            val pressKey = it.press.ifBlank { context.getString(R.string.no_press_name) }
            if (bookGroupMap[pressKey].isNullOrEmpty()) {
                bookGroupMap[pressKey] = kotlin.collections.arrayListOf(it)
            } else {
                bookGroupMap[pressKey]!!.add(it)
            }
        }
        bookGroupMap.forEach { (key, value) ->
            // 优先使用已保存的出版社信息，没有则按名称新建合集
            val collection = pressGroups.find { key == it.name }?.let(BookCollection::from)
                ?: BookCollection().apply { name = key }
            // books is the ArrayList built above, so the in-place name sort below reorders that
            // same list.
            collection.books = value
            data += collection
        }

        // 对每个合集内的图书列表进行排序
        data.forEach { collection ->
            collection.books.let { bookList ->
                if (bookList.size > 1) {
                    (bookList as MutableList<Book>).sortWith { book1, book2 -> compareValues(book1.name, book2.name) }
                }
            }
        }

        // 将出版社合集按城市名或拼音首字母分组
        val groupedData = data.groupBy { collection ->
            // 未设置出版社的合集归为“未”
            if (collection.name == context.getString(R.string.no_press_name)) return@groupBy "未"

            // Trimming lets a name with leading spaces still match a city prefix or a first
            // character.
            val name = collection.name.trim()
            // A name starting with a key of CityPinyinTables.cityPinyinMap takes the first
            // character of that entry's value. Only otherwise is the name's first character used.
            if (name.isBlank()) return@groupBy "#"

            (CityPinyinTables.cityPinyinMap.entries.firstOrNull { name.startsWith(it.key) }?.value?.firstOrNull()
                ?: name.first()
                    .let { char ->
                        if ((char in '\u4E00'..'\u9FA5' && PinyinUtils.pinyinCount(char) > 0) || char == '〇') {
                            // A Chinese character with pinyin takes the first character of
                            // PinyinUtils.toPinyin, which is then uppercased. Anything outside A
                            // to Z goes to "#".
                            PinyinUtils.toPinyin(char).firstOrNull()
                        } else {
                            // Other characters are kept as they are, so "p" becomes "P" while "3"
                            // or "-" becomes "#".
                            char
                        }
                    }
                ?: '#')
                .uppercaseChar()
                .let { if (it in 'A'..'Z') it.toString() else "#" }
        }

        // 构建并返回排序后的 AlphabetConfig 列表
        return groupedData.map { (key, value) ->
            AlphabetConfig(key.toString(), value)
        }.sortedWith { config1, config2 -> compareValues(config1.alphabet, config2.alphabet) }
    }


    /**
     * 获取数据库
     */
    private fun getDatabase() = NoteDatabase.getInstance(app)


    /**
     * When several rows share the name, only the first one returned is used.
     */
    suspend fun loadPressByName(name: String): BookCollection? {
        return pressDao.loadPressByNameSource(name)
            .firstOrNull()?.let(BookCollection::from)
    }

    /**
     * Returns null when no row has this id.
     */
    suspend fun loadPressById(id: Long): BookCollection? {
        return pressDao.loadPressByIdSource(id)
            ?.let(BookCollection::from)
    }

    /** Saves [press] and returns its id; books still under the previous [pressName] move to the new name. */
    suspend fun savePress(press: BookCollection, pressName: String): Long = withContext(Dispatchers.IO) {
        // The helper receives this repository and the IO coroutine scope.
        SavePressContinuation(press, this@PressBookRepository, pressName)(this)
    }

    /** Renames every checked press of the books to [newPressName], in one transaction. */
    suspend fun renamePress(checkedPressNames: List<String>, newPressName: String) = withContext(Dispatchers.IO) {
        PressRenameAction(newPressName, checkedPressNames, this@PressBookRepository).execute()
    }

    /** Deletes the saved press of [pressId] (its row only, as the author delete does). */
    suspend fun deletePress(pressId: Long) {
        // Books keep their press text, so loadBookPressGroups still groups them under that name as
        // a collection without a saved row.
        pressDao.deletePress(pressId)
    }
}
