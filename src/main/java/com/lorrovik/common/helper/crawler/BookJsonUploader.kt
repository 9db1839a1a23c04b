/*
 * Builds a JSON object from a scraped book record and posts it to a remote book API, returning the
 * bean the API sends back. Fields are copied under fixed keys, except three: the publication date
 * is rewritten as an ISO-8601 string, the tags become a JSON array, and the page URL is built from
 * the book's id. The API client is fetched from AppUtils on every call.
 */
package com.lorrovik.common.helper.crawler

import app.douban2.DoubanBook
import app.network2.AppUtils
import app.remote.WenQuBookApi
import com.lorrovik.common.model.dto.search.WenQuBookDto
import java.text.SimpleDateFormat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

internal object BookJsonUploader {

    suspend operator fun invoke(book: DoubanBook): WenQuBookDto.BookBean {
        val jsonObject = JSONObject()
        jsonObject.put("rating", book.rating)
        jsonObject.put("author", book.author)
        // Convert "yyyy-MM-dd" or "yyyy-MM" publication dates to ISO-8601, falling back to the epoch.
        val dateParts = book.pubDate.split("-")
        // Kept when the date is blank, has an unexpected shape, or fails to parse.
        var isoPubDate = "1970-01-01T00:00:00Z"
        try {
            if (book.pubDate.isNotBlank()) {
                val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                // Both formats use the default time zone, so "2020-05" parses to the first of the
                // month and comes out as "2020-05-01T00:00:00Z". "2020" has one part and falls to
                // the epoch.
                isoPubDate = when (dateParts.size) {
                    3 -> {
                        val date = SimpleDateFormat("yyyy-MM-dd").parse(book.pubDate)
                        outputFormat.format(date)
                    }

                    2 -> {
                        val date = SimpleDateFormat("yyyy-MM").parse(book.pubDate)
                        outputFormat.format(date)
                    }

                    else -> "1970-01-01T00:00:00Z"
                }
            }
        } catch (_: Exception) {
            isoPubDate = "1970-01-01T00:00:00Z"
        }
        jsonObject.put("pubdate", isoPubDate)
        jsonObject.put("originTitle", book.originTitle)
        jsonObject.put("image", book.cover)
        jsonObject.put("doubanId", book.doubanId)
        jsonObject.put("title", book.title)
        jsonObject.put("url", "https://book.douban.com/subject/${book.doubanId}/")
        jsonObject.put("isbn", book.isbn)

        // Copying the tags into a JSONArray makes them serialize as a JSON list.
        val tagsArray = JSONArray()
        for (tag in book.tags) {
            tagsArray.put(tag)
        }

        jsonObject.put("tags", tagsArray)
        jsonObject.put("authorIntro", book.authorIntro)
        jsonObject.put("summary", book.summary)
        jsonObject.put("translator", book.translator)
        jsonObject.put("producer", book.producer)
        jsonObject.put("totalPages", book.totalPage)
        jsonObject.put("series", book.series)
        jsonObject.put("catalog", book.catalog)
        jsonObject.put("press", book.press)

        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaType())

        val wenquApi: WenQuBookApi = AppUtils.getWenquApi()

        // Nothing catches errors from this suspending call, so network or server failures reach
        // the caller.
        return wenquApi.addBook(requestBody)
    }
}
