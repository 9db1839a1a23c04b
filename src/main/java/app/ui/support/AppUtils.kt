/*
 * Gathers small UI and I/O helpers: adding click-handled menu items, showing and hiding the soft
 * keyboard, building the reading-timer fragment with its argument bundle, reading integers byte by
 * byte from a stream, counting group sizes, and turning HTTP or other exceptions from two export
 * services into messages passed to a callback. The helpers keep no state of their own; only
 * putSetting and putNote write, into RemoteListFactory's maps keyed by widget id.
 */
package app.ui.support

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.view.menu.MenuBuilder
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import app.util5.CommonUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref

fun MenuBuilder.createMenuItem(
    title: CharSequence,
    onClick: (MenuItem) -> Boolean
): MenuItem {
    // Menu.NONE for group, id and order gives every such item id 0, so handlers tell items apart
    // by the MenuItem passed to onClick, not by id.
    return this.add(Menu.NONE, Menu.NONE, Menu.NONE, title).also {
        it.setOnMenuItemClickListener { item -> onClick(item) }
    }
}

@Throws(IOException::class)
fun InputStream.readIntFromStream(numBytes: Int, littleEndian: Boolean): Int {
    var result = 0
    // A numBytes of 0 returns 0 without reading anything.
    for (i in 0 until numBytes) {
        val b = read()
        // read() gives -1 at end of stream, so a short stream fails instead of returning a partial
        // value.
        if (b == -1) {
            throw IOException("no more bytes")
        }
        result = if (littleEndian) {
            // Infix shl binds looser than *, so byte i lands at bit 8*i; bytes 0x01,0x02 give
            // 0x0201 here and 0x0102 in the big-endian branch.
            result or ((b and 0xFF) shl 8 * i)
        } else {
            (result shl 8) or (b and 0xFF)
        }
    }
    return result
}

fun packFloats(value: Float): Long {
    // The same raw bits fill both halves, e.g. 1.0f (0x3F800000) packs to 0x3F8000003F800000; the
    // mask stops sign extension of a negative bit pattern from overwriting the high half.
    return (value.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
}

fun <T, K> Grouping<T, K>.countEachGroup(): Map<K, Int> {
    // Values start as mutable IntRef counters so each hit bumps a count in place, and
    // LinkedHashMap keeps keys in first-seen order.
    val map = LinkedHashMap<K, Any>()
    val iterator = sourceIterator()
    while (iterator.hasNext()) {
        val key = keyOf(iterator.next())
        var counter = map[key]
        // containsKey tells a missing key apart from one mapped to null.
        if (counter == null && !map.containsKey(key)) {
            counter = Ref.IntRef()
        }
        counter as Ref.IntRef
        counter.element++
        map[key] = counter
    }
    // 将计数器原地替换为计数值
    for (entry in map.entries) {
        entry.setValue((entry.value as Ref.IntRef).element)
    }
    // After the second pass every value is an Int, so the cast holds; empty input returns an empty
    // map.
    @Suppress("UNCHECKED_CAST")
    return map as Map<K, Int>
}

fun showKeyboard(view: EditText) {
    try {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: Exception) {
        e.message!!
    }
}

fun hideKeyboard(view: View) {
    try {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // isActive is checked first so hiding is only requested while the input manager is serving
        // a view.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    } catch (e: Exception) {
        // 忽略隐藏键盘时的异常
    }
}

fun handleApiException(e: Exception, onError: (String) -> Unit): Unit =
    if (e is HttpException) {
        // Known status codes map to fixed messages; any other code falls through to reading the
        // message field of the JSON error body.
        when (e.code()) {
            429 -> onError("API 超出访问频率限制")
            401 -> onError("token 不正确，用户信息认证失败")
            403 -> onError("缺少对应功能的权限")
            404 -> onError("数据不存在，或未开放")
            500 -> onError("语雀服务器异常")
            400 -> onError("请求的参数不正确")
            else -> {
                // Each early return here ends the whole function with the generic message: no
                // response, no body, or a body whose message cannot be parsed.
                val httpException = e.response() ?: return onError("语雀导出异常")
                val errorCode = httpException.code()
                val errorMsg =
                    try {
                        JSONObject(
                            httpException.errorBody()?.string() ?: return onError("语雀导出异常")
                        )
                            .getString("message")
                    } catch (ex: Exception) {
                        return onError("语雀导出异常")
                    }
                // E.g. code 502 with body {"message":"busy"} yields the generic text followed by
                // busy(502); a blank message gives the generic text alone.
                if (errorMsg.isNotBlank()) onError("语雀导出异常，$errorMsg($errorCode)") else onError(
                    "语雀导出异常"
                )
            }
        }

    } else {
        // A null exception message is printed as the text null.
        onError("语雀导出异常(${e.message})")
    }

fun formatDecimal(number: Float): String {
    return CommonUtils.formatDecimal(number)
}

fun createReadTimingFragment(
    bookId: Long,
    resumeRecordId: Long,
    autoStartNewSession: Boolean,
): ReadTimingFragment {
    val fragment = ReadTimingFragment()
    // These key strings tie this builder to wherever the fragment reads its arguments, so a
    // renamed key must change in both places.
    fragment.arguments = Bundle().apply {
        putLong("bookId", bookId)
        putLong("resumeRecordId", resumeRecordId)
        putBoolean("autoStartNewSession", autoStartNewSession)
    }
    return fragment
}

fun handleNotionException(e: Exception, onError: (String) -> Unit): Unit =
    if (e is HttpException) {
        // 403 gets a fixed hint to reconnect and grant permission; other codes pass the body's
        // message field on unchanged.
        if (e.code() == 403) {
            onError("Notion 授权缺少读取、插入或更新内容权限，请重新连接并授权")
        } else {
            val errorMessage = try {
                // A missing body or text that is not JSON throws JSONException, which sends the
                // generic message instead.
                JSONObject(e.response()?.errorBody()?.string() ?: "")
                    .getString("message")
            } catch (e: JSONException) {
                onError("Notion 导出异常")
                return
            }
            onError(errorMessage)
        }
    } else {
        onError("Notion 导出异常(${e.message})")
    }

/** The menu, keyboard and fragment helpers that screens reach as AppUtils.member. */
object AppUtils {
    /** The widget list's settings (font size and theme) for [appWidgetId]; RemoteListFactory reads them. */
    @JvmStatic
    fun putSetting(appWidgetId: Int, setting: com.lorrovik.common.model.vo.RecordFilterConfig) {
        // Each widget id holds one entry, so a later call replaces the earlier setting.
        widget.RemoteListFactory.fontSizes[appWidgetId] = setting
    }

    /** The note the widget [appWidgetId] lists; RemoteListFactory reads it. */
    @JvmStatic
    fun putNote(appWidgetId: Int, note: com.lorrovik.common.model.vo.Note) {
        // The note goes into a fresh one-item list, replacing any list stored for that widget id.
        widget.RemoteListFactory.noteLists[appWidgetId] = arrayListOf(note)
    }

    /**
     * Adds an item titled [title] to [menu]; [onClick] answers its clicks: a Boolean it returns says
     * whether the click is consumed, and a handler that returns nothing consumes it.
     */
    @JvmStatic
    fun addMenuItem(menu: Menu, title: CharSequence, onClick: (MenuItem) -> Any?): MenuItem =
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, title).also {
            it.setOnMenuItemClickListener { item -> onClick(item) as? Boolean ?: true }
        }

    /** Hides the soft keyboard that [view]'s window shows. */
    @JvmStatic
    fun hideSoftKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Unlike hideKeyboard, this skips the isActive check and lets exceptions propagate.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A timing page for [bookId] that resumes [resumeRecordId] when it is positive. */
    @JvmStatic
    fun createReadTimingFragment(bookId: Long, resumeRecordId: Long, autoStartNewSession: Boolean): ReadTimingFragment =
        ReadTimingFragment().apply {
            // Uses the same keys as the top-level createReadTimingFragment; the two must stay in
            // step.
            arguments = Bundle().apply {
                putLong("bookId", bookId)
                putLong("resumeRecordId", resumeRecordId)
                putBoolean("autoStartNewSession", autoStartNewSession)
            }
        }
}
