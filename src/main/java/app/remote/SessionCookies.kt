/*
 * Merges renewal Set-Cookie headers into an existing cookie string. The old string is parsed into
 * ordered name/value pairs, and fresh cookies overwrite matching names or are appended. The result
 * is rejoined with "; ". Returns null when the old string is blank or no usable wr_skey arrives.
 */
package app.remote

import okhttp3.Cookie
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl

internal object SessionCookies {

    val renewalUrl = "https://weread.qq.com/web/login/renewal".toHttpUrl()

    fun parseCookies(cookie: String): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        cookie.split(";").forEach { part ->
            val separatorIndex = part.indexOf("=")
            // Skips parts without '=' or starting with it, e.g. "flag" or "=x"; a repeated name
            // keeps its first position but its last value.
            if (separatorIndex <= 0) return@forEach
            val name = part.substring(0, separatorIndex).trim()
            val value = part.substring(separatorIndex + 1).trim()
            if (name.isNotBlank()) {
                result[name] = value
            }
        }
        return result
    }

    fun refreshCookie(oldCookie: String, headers: Headers, nowMillis: Long): String? {
        if (oldCookie.isBlank()) return null
        val renewedCookies = Cookie.parseAll(renewalUrl, headers)
        // Only non-blank cookies whose expiry is still after nowMillis count, so deletion cookies
        // (past expiry) never overwrite old values.
        val validCookies = renewedCookies.filter { cookie ->
            cookie.value.isNotBlank() && cookie.expiresAt > nowMillis
        }
        if (validCookies.none { it.name == "wr_skey" && it.value.isNotBlank() }) {
            return null
        }
        val mergedCookies = parseCookies(oldCookie).toMutableMap()
        validCookies.forEach { cookie ->
            mergedCookies[cookie.name] = cookie.value
        }
        // Old-only names keep their order; new names follow.
        return mergedCookies.entries.joinToString("; ") { (name, value) -> "$name=$value" }
    }
}
