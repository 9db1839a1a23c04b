package com.lorrovik.solnoro.helper.ext

object UrlSchemeStripper : (String) -> String {

    override fun invoke(originUrl: String): String {
        // Only the last character goes, so "a.com//" keeps one slash.
        var urlContent = if (originUrl.endsWith('/')) {
            originUrl.substring(0, originUrl.lastIndexOf('/'))
        } else {
            originUrl
        }
        if (originUrl.startsWith("https://")) {
            urlContent = urlContent.removePrefix("https://")
        }
        if (originUrl.startsWith("HTTPS://")) {
            urlContent = urlContent.removePrefix("HTTPS://")
        }
        if (originUrl.startsWith("http://")) {
            urlContent = urlContent.removePrefix("http://")
        }
        if (originUrl.startsWith("HTTP://")) {
            urlContent = urlContent.removePrefix("HTTP://")
        }
        return urlContent
    }
}
