package com.lorrovik.solnoro.helper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import codec.Decoder
import com.lorrovik.App
import com.lorrovik.AppServiceFactory
import com.lorrovik.solnoro.R
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object KeywordHighlighter {

    @JvmField
    val lazyFive = kotlin.lazy(AppServiceFactory(5))
    @JvmField
    val lazySix = kotlin.lazy(AppServiceFactory(6))
    @JvmField
    val lazySeven = kotlin.lazy(AppServiceFactory(7))

    @JvmStatic
    val liveData: MutableLiveData<*>
        get() = lazySeven.value as MutableLiveData<*>

    /**
     * Checks, off the main thread, that the device clock has not been set back before the app's last install or
     * update, a time that has certainly passed. A clock found behind it marks the premium state as not active
     * ([liveData] false); the check never marks it active.
     */
    @JvmStatic
    fun checkClockSkew(scope: CoroutineScope): Job = scope.launch(Dispatchers.IO) {
        val context = App.instance
        val lastUpdateTime = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        if (System.currentTimeMillis() < lastUpdateTime) {
            @Suppress("UNCHECKED_CAST")
            (liveData as MutableLiveData<Any?>).postValue(false)
        }
    }

    // Hex text -> bytes -> decoded again and read in the default charset
    private fun decodeKeyword(hex: String): String {
        // The hex string must have an even length, because an odd length makes hex[i + 1] read
        // past the end. Each pair becomes one byte, so "4a" gives (4 shl 4) + 10 = 74.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        return String(Decoder.decode(encoded), Charset.defaultCharset())
    }

    @JvmStatic
    fun highlightKeywords(context: Context, message: String): SpannableString {
        val spannable = SpannableString(message)
        val keywordColor = context.getColor(R.color.orange_500)

        // 高亮关键字
        val keywords = listOf(
            decodeKeyword("366175593537716e35346d49"),
            decodeKeyword("354c7961355a4759")
        )
        
        keywords.forEach { keyword ->
            var startIndex = message.indexOf(keyword)
            while (startIndex >= 0) {
                val endIndex = startIndex + keyword.length
                spannable.setSpan(
                    ForegroundColorSpan(keywordColor),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The next search starts at endIndex, so overlapping occurrences of a keyword are
                // not highlighted.
                startIndex = message.indexOf(keyword, endIndex)
            }
        }

        // 高亮进度数字（如 1/21）
        val progressRegex = Regex("""[（(]\d+/\d+[)）]""")
        val matches = progressRegex.findAll(message)
        // range.last is inclusive while span ends are exclusive, hence + 1. Each match gets both
        // colour and bold.
        matches.forEach { matchResult ->
            spannable.setSpan(
                ForegroundColorSpan(keywordColor),
                matchResult.range.first,
                matchResult.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                matchResult.range.first,
                matchResult.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }
}
