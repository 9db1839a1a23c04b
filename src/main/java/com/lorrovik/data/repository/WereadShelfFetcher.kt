/*
 * Downloads the web shelf page as raw HTML, sending the caller's cookie along with fixed Accept
 * and User-Agent headers.
 */
package com.lorrovik.data.repository

import org.jsoup.Jsoup

internal class WereadShelfFetcher(private val cookie: String) {

    /**
     * timeout(0) tells jsoup to wait with no time limit, and a non-2xx status makes execute()
     * throw HttpStatusException instead of returning a body.
     */
    suspend fun fetch(): String {
        return Jsoup.connect("https://weread.qq.com/web/shelf")
            .headers(
                mapOf(
                    Pair(
                        "Accept",
                        "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7"
                    ),
                    Pair("Cookie", this.cookie),
                    Pair(
                        "User-Agent",
                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/134.0.0.0 Safari/537.36"
                    )
                )
            )
            .timeout(0)
            .execute()
            .body()
    }
}
