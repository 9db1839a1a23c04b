/*
 * Looks up book data for a Douban id. The Wenqu API is tried first. When it has no match, the
 * Douban detail page is scraped and a Wenqu search supplies a replacement cover. Douban search
 * pages are fetched 15 entries apart until a page yields no books, and known block-page markers
 * become a SearchStateException. Wenqu configuration is read from SettingsStore and resolved
 * through WenquConfigResolver, which receives lambdas for fetching a remote config and saving the
 * result.
 */
package com.lorrovik.common.helper.crawler

import android.app.Activity
import android.content.Context
import app.network2.AppUtils.getWenquApi
import com.lorrovik.common.helper.download.FileDownloadHelper
import com.lorrovik.common.model.config.WenquConfig
import com.lorrovik.common.model.config.WenquConfigResolver
import com.lorrovik.common.model.config.WenquImageTransferConfig
import com.lorrovik.common.model.dto.search.WenQuBookDto
import com.lorrovik.common.utils.PathUtils
import textutil.DocumentUtils
import app.douban2.DoubanBook
import app.error.SearchStateException
import freemarker.ext.beans.WebPageFetcher
import java.io.Serializable
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mapper.toBook
import parser.parseHtml
import com.lorrovik.data.repository.SettingsStore
import app.upload.CosUploader

/**
 * 豆瓣图书爬虫。
 */
object WenquBookCrawler2 {

    /**
     * 从设置中读取并解析当前生效的 Wenqu 数据源配置。
     */
    private suspend fun loadWenquConfig(context: Context): WenquConfig {
        val appContext = context.applicationContext
        val settingsStore = SettingsStore.getInstance(appContext)
        // A missing key and a null value both become an empty string before resolution.
        val rawConfig = settingsStore.prefs.getString("wenquConfig", "") ?: ""
        return WenquConfigResolver.resolve(
            rawConfig,
            { fetchRemoteWenquConfig(appContext) },
            { config -> settingsStore.saveWenquConfig(config) },
        )
    }

    /**
     * 下载豆瓣封面并上传到 COS，返回上传结果；临时文件在结束后删除。
     */
    suspend fun transferDoubanCover(context: Context, book: DoubanBook, config: WenquImageTransferConfig): String {
        val bucket = config.bucket.trim()
        val region = config.region.trim()
        val objectKey = config.buildObjectKey(book.id)
        // The cache file name embeds both the book id and the raw cover URL.
        val coverFile = PathUtils.createCacheFile(context, "wenqu_douban_cover_" + book.id + "_" + book.cover)
        try {
            FileDownloadHelper.download(book.cover, coverFile)
            val cosConfig = SettingsStore.getInstance(context).getCosConfig()
            return CosUploader.upload(context, coverFile.path, cosConfig, bucket, objectKey, region)
        } finally {
            // Runs whether the download or the upload succeeds or throws, so a failed transfer
            // leaves no cache file behind.
            coverFile.delete()
        }
    }

    suspend fun searchWenquBook(context: Context, book: DoubanBook): WenQuBookDto.BookBean? {
        return try {
            val appContext = context.applicationContext
            val wenquConfig = loadWenquConfig(appContext)
            WenquBookSearcher.searchBook(
                book,
                wenquConfig,
                { doubanBook, transferConfig -> transferDoubanCover(appContext, doubanBook, transferConfig) },
                { millis -> delay(millis) },
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Every other exception yields null,
            // the same result as finding no match.
            throw e
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 获取当前搜索条件下的所有的图书
     */
    @Throws(SearchStateException::class)
    suspend fun searchDoubanBooks(activity: Activity, keyword: String, pageSize: Int): List<DoubanBook> {
        val books = mutableListOf<DoubanBook>()
        // pageSize counts pages, not books. For example, pageSize 3 requests start=0, 15 and 30,
        // and pageSize 0 returns an empty list without any request.
        for (i in 0 until pageSize) {
            val url = "https://search.douban.com/book/subject_search?search_text=${URLEncoder.encode(keyword, "UTF-8")}&cat=1001&start=${15 * i}"
            val html = WebPageFetcher.fetchHtml(activity, url)
            // 解析html
            val parseResult = parseHtml(html)
            if (parseResult.books.isEmpty()) {
                // 没有结果时检查页面是否为豆瓣的拦截页
                if (!parseResult.isFallbackNeeded) {
                    listOf(
                        "https://sec.douban.com",
                        "https://www.douban.com/misc/sorry",
                        "异常请求",
                        "有异常请求",
                        "captcha",
                        "登录豆瓣"
                    ).forEach { marker ->
                        if (html.contains(marker, ignoreCase = true)) {
                            throw SearchStateException("有异常请求从你的 IP 发出，请登录后再访问豆瓣")
                        }
                    }
                }
                // An empty page ends paging, and books from earlier pages are still returned.
                break
            }
            books.addAll(parseResult.books)
        }
        return books
    }


    /**
     * 获取提供 bookId 所对应的图书信息
     * @param id 豆瓣图书 id
     * @return 图书信息
     */
    suspend fun findCoverUrl(context: Context, id: Int): Serializable {
        val infoDto = getWenquApi().fetchBook(id)
        // When count is positive, only the first returned book is used.
        return if (infoDto.count > 0) {
            infoDto.books[0].toBook()
        } else {
            // TODO: headBookUrl 为空
            val appContext = context.applicationContext
            val doubanBook = withContext(Dispatchers.IO) {
                // The detail lookup runs on the IO dispatcher with an empty headBookUrl.
                getBookDetailSuspend(doubanId = id, headBookUrl = "", onlyExtractCover = false, context = appContext)
            }
            // wenqu，查询相同的图书封面
            val wenQuBookBean = searchWenquBook(context.applicationContext, doubanBook)
            if (wenQuBookBean != null) {
                val cover = wenQuBookBean.image.trim()
                doubanBook.cover = if (cover.startsWith("http://") || cover.startsWith("https://")) {
                    cover
                } else {
                    "https://cover-cdn.example/$cover"
                }
            }
            // Both branches return a Serializable, either a mapped Wenqu book or the converted
            // Douban book.
            DocumentUtils.fromDoubanBook(doubanBook)
        }
    }

}
