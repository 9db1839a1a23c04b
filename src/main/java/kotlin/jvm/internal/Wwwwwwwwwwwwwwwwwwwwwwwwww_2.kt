/*
 * A set of static helpers in a companion object, plus abstract state and transform members that
 * subclasses must supply. The helpers open two activities with intent extras, choose which font
 * item is enabled, format code points as uniXXXX names and fetch an HTML page through Jsoup with
 * browser-like headers. Others read one value from a packed float array, compare int arrays, parse
 * a locale tag and split a key={value} string into a map. The helpers share no state and work only
 * on their arguments.
 */
package kotlin.jvm.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingActivity
import org.jsoup.nodes.Element
import org.jsoup.Connection.Request
import org.jsoup.Jsoup
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

abstract class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  companion object {
    /** Marks an agent gateway answer (its JSON or a download) as one that is never cached. */
    @JvmStatic
    fun setNoStore(response: com.yanzhenjie.andserver.http.HttpResponse) {
        response.setHeader("Cache-Control", "no-store")
    }

    fun Context.startDailyReadingActivity(bookIds: LongArray?, dayDate: Long) {
        startActivity(Intent(this,DailyReadingActivity::class.java).apply {
            putExtra("bookIds", bookIds)
            putExtra("dayDate", dayDate)
        })
    }

   @JvmStatic
   fun startChapterManagerActivity(activity: Activity, bookName: String, bookId: Long, doubanId: Int) {
    activity.startActivity(Intent(activity, ChapterManagerActivity::class.java).apply {
        putExtra("bookName", bookName)
        putExtra("bookId", bookId)
        putExtra("doubanId", doubanId)
    })
}

    /**
     * With a blank name, the first item is enabled and all others are disabled. Otherwise every
     * item whose name matches is enabled, so duplicates all end up enabled. If nothing matches,
     * the first item is enabled as the fallback. An empty list is left untouched.
     */
    @JvmStatic
    fun markSelectedTypeface(typefaceName: String, typefaceList: List<FontItem>) {
        if (typefaceList.isNotEmpty()) {
            var isMoreByNet = false
            if (typefaceName.isBlank()) {
                typefaceList[0].enabled = true
                for (i in 1 until typefaceList.size) {
                    typefaceList[i].enabled = false
                }
            } else {
                for (i in 0 until typefaceList.size) {
                    if (typefaceList[i].name == typefaceName) {
                        typefaceList[i].enabled = true
                        isMoreByNet = true
                    } else {
                        typefaceList[i].enabled = false
                    }
                }
                if (!isMoreByNet) {
                    // 默认的字体
                    typefaceList[0].enabled = true
                }
            }
        }
    }


    /**
     * 将码点转换为 uniXXXX 形式的名称，不足四位时补 0
     */
    @JvmStatic
    fun Int.toUnicodeEscape(): String {
        // Digits are padded to four. For example, 0x41 becomes "41", which gives "uni0041". Code
        // points above 0xFFFF keep all five or six digits with no padding.
        val hexChar = Integer.toString(this, 16).uppercase(Locale.US)
        return when (hexChar.length) {
            1 -> "uni000$hexChar"
            2 -> "uni00$hexChar"
            3 -> "uni0$hexChar"
            else -> "uni$hexChar"
        }}


    @JvmStatic
    fun createPageRequest(page: Int,url:String):Element{
        val connection = Jsoup.connect(url)
        // The page argument is passed to Jsoup as the timeout in milliseconds.
        connection.timeout(page)
        val request: Request = connection.request()
        // A body size of zero removes Jsoup's limit, so large pages are not truncated.
        request.maxBodySize(0)
        request.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0.0.0 Safari/537.36")
        request.header("Referer", "https://www.jjwxc.net/search.php")
        request.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,*/*;q=0.8")
        request.header("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8")
        // The fetched document is returned as its Element supertype.
        return connection.get()
    }

    /**
     * The array holds two floats per character, counted from lineStart. The value returned is the
     * second float of the pair. For example, index 5 with lineStart 3 reads array[5].
     */
    @JvmStatic
    fun getRightEdge(index: Int, lineStart: Int, array: FloatArray): Float = array[(index-lineStart)*2+1]

    @JvmStatic
    fun IntArray.arrayEquals(other: IntArray): Boolean {
        if (this.size != other.size) return false

        var result = true

        // The loop compares every element without stopping early, so arrays of equal size always
        // cost a full pass.
        var i = size - 1
        while (i >= 0) {
            result = result and (this[i] == other[i])

                i--
            }
            return result
        }



    @JvmStatic
    fun parseLocale(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        locale.toLanguageTag() == "und"
        return locale
    }

    @JvmStatic
    fun parseResultMap(resultString: String): HashMap<String, String> {
        // Each part must contain "={" and a later "}"; a part without them, including the single
        // part from an empty string, makes substring throw. For example, "a={1};b={x}" gives a→1
        // and b→x. Braces nested inside a value are kept, because the value ends at the last "}".
        // A repeated key keeps its last value.
        val resultParams = Pattern.compile(";").split(resultString)
        val resultMap = HashMap<String, String>()

        for (param in resultParams) {
            val key = param.substring(0, param.indexOf("={"))
            val prefix = key + "={"
            val value = param.substring(param.indexOf(prefix) + prefix.length, param.lastIndexOf("}"))
            resultMap[key] = value

        }
        return resultMap
    }


    }

    abstract fun applyState(enabled: Boolean)

    abstract fun updateState(enabled: Boolean)

    abstract fun isActive(): Boolean

    abstract fun isEnabled(): Boolean

    /**
     * Subclasses write into the supplied matrix, using the parent bounds, the child size, the
     * focus point and the scale factors.
     */
    abstract fun computeTransform(
        matrix: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float
    )
}
