/*
 * Decides whether the user is logged in to Douban by reading the WebView cookies stored for
 * several Douban URLs. The cookie strings are merged into one and parsed as name=value pairs, and
 * a login cookie with a non-blank value counts as logged in.
 */
package com.lorrovik.solnoro.helper

import android.webkit.CookieManager

/**
 * 豆瓣 Cookie 工具类
 *
 * 封装与豆瓣相关的 Cookie 读取与登录状态检测逻辑。
 */
object DoubanCookieUtils {

    /** 豆瓣相关 URL 列表，用于读取 Cookie 时匹配 */
    val DOUBAN_URLS = listOf(
        "https://www.douban.com/",
        "https://douban.com/",
        "https://accounts.douban.com/passport/login",
        "https://book.douban.com/"
    )

    /** 豆瓣相关域名列表 */
    val DOUBAN_DOMAINS = listOf(
        "douban.com", ".douban.com",
        "www.douban.com", ".www.douban.com",
        "accounts.douban.com", ".accounts.douban.com",
        "book.douban.com", ".book.douban.com"
    )

    /** 登录相关的 Cookie 名称，任意一个有值即视为已登录 */
    val LOGIN_COOKIE_NAMES = setOf("dbcl2", "ck")

    /**
     * 通过解析豆瓣 Cookie 字符串判断是否处于登录状态。
     *
     * 遍历 [[DOUBAN_URLS]] 读取 Cookie 并合并，
     * [[LOGIN_COOKIE_NAMES]] 中任意一个 Cookie 有值即视为已登录。
     */
    fun isLoggedIn(): Boolean {
        val cookieManager = CookieManager.getInstance()
        // Writes the cookie store to persistent storage before it is read.
        cookieManager.flush()
        // URLs with no cookies give null and are dropped, so an empty store yields an empty
        // string.
        val cookieStr = DOUBAN_URLS.mapNotNull { cookieManager.getCookie(it) }.joinToString(";")
        if (cookieStr.isBlank()) return false

        for (pair in cookieStr.split(";")) {
            val idx = pair.indexOf("=")
            // Skips pairs with no "=" (idx -1) or an empty name (idx 0). For " ck=Ab3" the name is
            // "ck" and the value is "Ab3", which returns true, while "ck=" gives a blank value and
            // is skipped.
            if (idx <= 0) continue
            val name = pair.substring(0, idx).trim()
            val value = pair.substring(idx + 1).trim()
            if (name in LOGIN_COOKIE_NAMES && value.isNotBlank()) {
                return true
            }
        }
        return false
    }
}
