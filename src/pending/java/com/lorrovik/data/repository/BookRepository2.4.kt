package com.lorrovik.data.repository

import app.remote.WeReadWebService
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class BookRepository2(
) : DatabaseHolder() {

    private val weReadApi = WeReadWebService.createWeReadWebApi()
    private val bookDaoLazy = PairHolder.Lazy(PairHolder.readingForListeningPair) { AppRoomDb.Instance.getBookDao(it.first.clazz, it.second) }
    private val bookshelfLazy = PairHolder.Lazy(PairHolder.readingForListeningPair) { AppRoomDb.Instance.getBookshelfDao(it.first.clazz, it.second) }

    /**
     * 统一处理远程书籍与本地书籍的匹配。
     *
     * 1. 只有本地与远端标题同时命中的书才会抓取远端章节列表。
     * 2. 鉴权类异常直接向上抛出，其余异常按单本书记录为失败。
     */
    private suspend fun matchBooks(
        localBooks: List<BookSourceRecord>,
        remoteBooks: List<RemoteBook>,
        cookie: String
    ): RemoteBook.MatchedBooks {
        // Only books with chapter source uids qualify. Both the raw and display names can match,
        // and blank titles are ignored.
        val localTitleSet = localBooks
            .filter { it.chapterSourceUids.isNotEmpty() }
            .flatMap { listOf(it.rawName, it.name) }
            .map { normalizeBookTitle(it) }
            .filter { it.isNotBlank() }
            .toSet()

        if (localTitleSet.isEmpty()) {
            // 本地已经没有可同步远端章节的书时，直接原样返回远端书籍列表。
            return RemoteBook.MatchedBooks(remoteBooks)
        }

        // 仅对本地与远端同时存在的书拉取远端章节列表。
        val overlapRemoteBooks = remoteBooks.filter {
            localTitleSet.contains(normalizeBookTitle(it.title))
        }
        if (overlapRemoteBooks.isEmpty()) {
            // 标题未命中时不发起远端请求。
            return RemoteBook.MatchedBooks(remoteBooks)
        }

        // 按重叠书逐本抓取章节列表，单本的非致命失败不影响其他书。
        val remoteChapterUidStrings = LinkedHashMap<String, Set<String>>()
        // Holds normalized titles, so failed books that share a normalized title count once in the
        // reported total.
        val failedBooks = linkedSetOf<String>()
        overlapRemoteBooks.forEach { book ->
            runCatching {
                getUidStringList(book.wereadBookId, cookie)
            }.onSuccess { uidStringSet ->
                remoteChapterUidStrings[book.wereadBookId] = uidStringSet
            }.onFailure { error ->
                // 致命错误（如鉴权失效）直接向外抛出。
                if (error.isAuthError()) {
                    // Rethrowing here ends the whole match, and chapter sets already fetched are
                    // dropped.
                    throw error
                }
                // 非致命错误按单本重叠书记录其标题。
                failedBooks.add(normalizeBookTitle(book.title))
            }
        }

        // Keeps the order of remoteBooks. Books outside the overlap, or whose fetch failed, get an
        // empty chapter set.
        return RemoteBook.MatchedBooks(
            remoteBooks.map { book ->
                // 抓取成功的书回填章节集合，其余书章节集合为空。
                book.copy(chapterUids = remoteChapterUidStrings[book.wereadBookId].orEmpty())
            },
            failedBooks,
            failedBooks.size
        )
    }

    /**
     * 根据wereadBookId集合请求对应书籍所有章节的uid的集合
     */
    private suspend fun requestBookInfos(cookie: String, bookIds: List<String>): Any? {
        // 严格按照请求方的参数要求，构造post参数
        val map = HashMap<String, Any?>()
        map["bookIds"] = bookIds
        map["count"] = bookIds.size
        // Default Gson drops null values, so these two keys are left out of the JSON body.
        map["isArchive"] = null
        map["currentArchiveId"] = null
        map["loadMore"] = true
        val requestBody = Gson().toJson(map).toRequestBody("application/json".toMediaType())
        return weReadApi.getBookInfos(requestBody, cookie)
    }
}
