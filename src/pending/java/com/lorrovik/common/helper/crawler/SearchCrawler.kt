/*
 * Runs a book search through one page object. search() trims the keyword and opens a FetchPageHtml
 * on the main thread. It gets book IDs from fetchList, rebuilding the page once if the search page
 * reports an error code. It then calls fetchDetail for each ID on that same page and collects the
 * parsed SearchBookBean objects. The page is destroyed in finally whatever the outcome.
 */
package com.lorrovik.common.helper.crawler

import android.app.Activity
import app.error.KeywordVerificationException
import app.error.SearchException
import app.error.SearchTimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// 说明
// - 页面操作在主线程执行，详情解析在后台线程执行。
// - 搜索页与详情页都会检测验证页面。


object SearchCrawler {


    // 发起图书搜索流程：加载搜索页、获取书籍 ID 列表，再逐本抓取详情，结束时销毁页面。
    suspend fun search(activity: Activity, keyword: String): List<SearchBookBean> {
        // 说明：去除首尾空格，空字符串直接返回，避免无效请求。
        val trimmed = keyword.trim()
        if (trimmed.isEmpty()) {
            return emptyList()
        }
        // This is a var because the retry path replaces it, and finally destroys whichever page is
        // current at exit.
        var page = withContext(Dispatchers.Main) { FetchPageHtml(activity) }
        try {
            var recreated = false
            var bookIds: List<String>? = null
            // 说明：搜索页出错时重建一次页面再试，再次出错则放弃。
            while (true) {
                try {
                    bookIds = fetchList(page, trimmed)
                    break
                } catch (e: SearchPageErrorException) {
                    if (recreated) {
                        val msg = "番茄搜索页面被切换到移动版，请稍后重试"
                        throw SearchException(msg)
                    }
                    recreated = true
                    // The old page is destroyed inside the same main-thread block before its
                    // replacement is created and assigned.
                    page = withContext(Dispatchers.Main) {
                        page.destroy()
                        FetchPageHtml(activity)
                    }
                }
            }
            // A null result from fetchList is treated the same as no matches.
            val ids = bookIds ?: emptyList()
            if (ids.isEmpty()) {
                return emptyList()
            }
            val result = ArrayList<SearchBookBean>()
            var sawVerification = false
            // Books are fetched one after another because each fetchDetail navigates the shared
            // page, and one book failing does not stop the rest.
            for (bookId in ids) {
                try {
                    result.add(fetchDetail(page, bookId, trimmed))
                } catch (e: KeywordVerificationException) {
                    sawVerification = true
                } catch (e: SearchException) {
                    // 说明：详情失败时检查当前页面是否为验证页。
                    val message = e.message
                    val url = page.currentUrl()
                    if (SearchPageHelper.isVerificationPage(message, url)) {
                        sawVerification = true
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (throwable: Exception) {
                    // 说明：其余异常跳过该书。
                }
            }
            // Any parsed book is returned even if other books hit verification.
            if (result.isNotEmpty()) {
                return result
            }
            if (sawVerification) {
                throw KeywordVerificationException(trimmed)
            }
            throw SearchException("番茄详情暂时不可用，请稍后重试")
        } finally {
            withContext(Dispatchers.Main) { page.destroy() }
        }
    }


    // 在限定时间内执行任务，超时则抛出 SearchTimeoutException。
    @Throws(SearchTimeoutException::class)
    suspend fun <T> delayThenRun(timeoutMillis: Long, block: suspend () -> T): T {
        try {
            // For example, with timeoutMillis 5000 a block still running at 5 s is cancelled, and
            // the caller sees SearchTimeoutException instead of TimeoutCancellationException.
            return withTimeout(timeoutMillis) { block() }
        } catch (e: TimeoutCancellationException) {
            throw SearchTimeoutException()
        }
    }


    // 加载详情页并周期性解析，遇到验证页面立即终止。
    suspend fun fetchDetail(
        page: FetchPageHtml,
        bookId: String,
        keyword: String
    ): SearchBookBean {
        withContext(Dispatchers.Main) { page.loadDetail(bookId) }
        delay(300)
        var lastError: SearchException? = null
        // After a 300 ms wait there are up to 20 reads, and each failed parse waits another 300
        // ms, so this gives up after about 6.3 s plus read time.
        repeat(20) {
            val html = withContext(Dispatchers.Main) { page.readHtml() }
            val url = page.currentUrl()
            // Verification is checked before parsing, so a verification page fails at once instead
            // of being retried.
            if (SearchPageHelper.isVerificationPage(html, url)) {
                throw KeywordVerificationException(keyword)
            }
            try {
                return withContext(Dispatchers.Default) {
                    SearchBookBean.parse(html, url, bookId)
                }
            } catch (e: SearchException) {
                lastError = e
                delay(300)
            }
        }
        lastError?.message
        throw lastError ?: SearchException("番茄详情暂时不可用，请稍后重试")
    }


    // 加载搜索页并周期性读取书籍 ID 列表，遇到验证与错误时终止流程。
    suspend fun fetchList(
        page: FetchPageHtml,
        keyword: String
    ): List<String>? {
        val url = SearchPageHelper.buildSearchUrl(keyword)
        withContext(Dispatchers.Main) { page.load(url) }
        delay(500)
        // There is a 500 ms wait, then up to 30 reads 300 ms apart, roughly 9.5 s before
        // SearchTimeoutException.
        repeat(30) {
            val state = withContext(Dispatchers.Main) { page.readSearchState() }
            val bookIds = state.bookIds
            if (state.isVerification) {
                throw KeywordVerificationException(keyword)
            }
            if (bookIds.isNotEmpty()) {
                return bookIds
            }
            // IDs are checked first, so a finished, non-loading page with no IDs means no results.
            if (state.isFinished && !state.isLoading) {
                return emptyList()
            }
            // 说明：状态码 1..599 视为搜索页出错，由调用方重建页面。
            val code = state.errorCode
            // An errorCode of 404 throws, while 0 or anything from 600 up keeps polling.
            if (code in 1 until 600) {
                throw SearchPageErrorException()
            }
            delay(300)
        }
        throw SearchTimeoutException()
    }
}
