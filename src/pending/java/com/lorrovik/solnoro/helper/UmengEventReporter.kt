/*
 * Sends app usage events to the Umeng analytics SDK through MobclickAgent, under the fixed event
 * names passed in each call. Every track method first calls getCommonParams for a fresh ordered
 * map, adds its own event field where it has one, and then sends the map under its event name with
 * App.instance as context. getCommonParams also works out the "isV" state from shared preferences
 * and writes it to ConfigPersistence.ModSpace on every call.
 */
package com.lorrovik.solnoro.helper

import android.os.Build
import android.util.Base64

import com.lorrovik.App
import com.lorrovik.common.helper.getChannel
import com.lorrovik.common.helper.getVerName
import com.lorrovik.common.model.vo.BookVo
import com.umeng.analytics.MobclickAgent

import java.nio.charset.Charset

object UmengEventReporter {

    /**
     * 打开V页面
     */
    @JvmStatic
    fun trackOpenVPage(fromPopup: Boolean) {
        // The same "from" key carries one of two labels, so the two entry points show up as
        // separate values of a single event.
        val params = getCommonParams()
        params["from"] = if (fromPopup) "弹窗提醒" else "我的"
        MobclickAgent.onEventObject(App.instance, "open_v_page", params)
    }

    /**
     * 显示V弹窗
     */
    @JvmStatic
    fun trackShowVDialog() {
        MobclickAgent.onEventObject(App.instance, "show_v_dialog", getCommonParams())
    }

    /**
     * 上传图片
     */
    @JvmStatic
    fun trackUploadImage() {
        MobclickAgent.onEventObject(App.instance, "upload_image", getCommonParams())
    }

    /**
     * 在线搜索书籍
     */
    @JvmStatic
    fun trackSearchOnlineBook(source: Int) {
        val params = getCommonParams()
        // A source outside 0..6 is not rejected; the event is still sent, with an empty source
        // value.
        params["source"] = when (source) {
            0 -> "纸间官方源"
            1 -> "起点中文网"
            2 -> "纵横中文网"
            3 -> "晋江文学城"
            4 -> "番茄小说网"
            5 -> "长佩文学"
            6 -> "豆瓣读书"
            else -> ""
        }
        MobclickAgent.onEventObject(App.instance, "search_online_book", params)
    }

    /**
     * 打开阅读日历
     */
    @JvmStatic
    fun trackOpenReadCalendar(fromHotChart: Boolean) {
        val params = getCommonParams()
        params["from"] = if (fromHotChart) "热力图" else "我的"
        MobclickAgent.onEventObject(App.instance, "open_read_calendar", params)
    }

    /**
     * OCR
     */
    @JvmStatic
    fun trackOcr(highPrecision: Boolean) {
        val params = getCommonParams()
        params["type"] = if (highPrecision) "高精度" else "普通"
        MobclickAgent.onEventObject(App.instance, "ocr", params)
    }

    /**
     * 书摘导入
     */
    @JvmStatic
    fun trackNoteImport(source: String) {
        val params = getCommonParams()
        params["source"] = source
        MobclickAgent.onEventObject(App.instance, "note_import", params)
    }

    /**
     * 打卡
     */
    @JvmStatic
    fun trackCheckIn() {
        MobclickAgent.onEventObject(App.instance, "check_in", getCommonParams())
    }

    /**
     * api发布
     */
    @JvmStatic
    fun trackApiSend(target: String) {
        val params = getCommonParams()
        params["target"] = target
        MobclickAgent.onEventObject(App.instance, "api_send", params)
    }

    /**
     * api接入
     */
    @JvmStatic
    fun trackApiIntegration(appName: String) {
        val params = getCommonParams()
        params["app_name"] = appName
        MobclickAgent.onEventObject(App.instance, "api_integration", params)
    }

    /**
     * 添加桌面小组件
     */
    @JvmStatic
    fun trackAddWidget(type: String) {
        val params = getCommonParams()
        params["type"] = type
        MobclickAgent.onEventObject(App.instance, "add_widget", params)
    }

    /**
     * 添加书籍
     */
    @JvmStatic
    fun trackAddBook(book: BookVo) {
        val params = getCommonParams()
        // A book with a nonzero doubanId counts as added online; doubanId 0 counts as added by
        // hand.
        params["way"] = if (book.doubanId != 0) {
            "线上添加"
        } else {
            "手动添加"
        }
        MobclickAgent.onEventObject(App.instance, "add_book", params)
    }

    /**
     * 获取笔记类型名称
     */
    @JvmStatic
    fun getNoteTypeName(type: Int): String {
        // Any type outside 0..8 maps to an empty string, not an error.
        return when (type) {
            0 -> "语雀" // Yuque
            1 -> "印象笔记" // Evernote
            2 -> "Notion"
            3 -> "OneNote"
            4 -> "思源" // Siyuan
            5 -> "Obsidian"
            6 -> "PDF"
            7 -> "Markdown"
            8 -> "Txt"
            else -> ""
        }
    }

    /**
     * 获取公共参数
     */
    @JvmStatic
    fun getCommonParams(): LinkedHashMap<String, String> {
        // The preference keys are stored encoded and are turned back into names by decodeKey
        // before each lookup.
        val sp = App.instance.sp
        // This first path needs the boolean flag to be true and all three strings to be present
        // and non-blank; one missing string turns the whole path false.
        val flagWithValues = sp.getBoolean(decodeKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false) &&
                !sp.getString(decodeKey("59574e6a6233567564413d3d"), "").isNullOrBlank() &&
                !sp.getString(decodeKey("636d566d636d567a6146527661325675"), "").isNullOrBlank() &&
                !sp.getString(decodeKey("59574e6a5a584e7a564739725a57343d"), "").isNullOrBlank()
        val storedValue = sp.getString(decodeKey("61325635"), "") ?: ""
        // The second path needs a non-blank stored value of exactly 10 characters plus its own
        // flag, so a 9- or 11-character value fails it.
        val flagWithValue = storedValue.isNotBlank() && storedValue.length == 10 &&
                sp.getBoolean(decodeKey("61584e4259335270646d46305a513d3d"), false)
        val isV = flagWithValues || flagWithValue
        // Because this runs inside getCommonParams, every tracked event also refreshes this stored
        // value as a side effect.
        ConfigPersistence.ModSpace().value = isV
        val modSpace = if (isV) "yes" else "no"
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val channel = getChannel(App.instance)
        val appVersion = getVerName(App.instance)
        val osVersion = Build.VERSION.RELEASE
        // A LinkedHashMap keeps keys in insertion order, and each call builds a new mutable map,
        // so callers can add fields without touching other events.
        return linkedMapOf(
            "isV" to modSpace,
            "sdk_version" to sdkVersion,
            "channel" to channel,
            "app_version" to appVersion,
            "os_version" to osVersion,
            "device_brand" to "${Build.MODEL}-${Build.MANUFACTURER}"
        )
    }

    /**
     * 将十六进制编码的 Base64 文本还原为存储键
     */
    private fun decodeKey(hex: String): String {
        // Each pair of hex digits becomes one byte, so the array is half as long as the input.
        val bytes = ByteArray(hex.length / 2)
        for (i in hex.indices step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        // The bytes are read as UTF-8 Base64 text, and the Base64 is then decoded again to get the
        // final key string.
        val encoded = String(bytes, Charsets.UTF_8)
        return String(Base64.decode(encoded, Base64.DEFAULT), Charset.defaultCharset())
    }
}
