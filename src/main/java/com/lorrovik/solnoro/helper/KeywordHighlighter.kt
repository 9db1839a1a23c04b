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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.R
import java.nio.charset.Charset

object KeywordHighlighter {

    @JvmField
    val lazyFive = kotlin.lazy(AppServiceFactory(5))
    @JvmField
    val lazySix = kotlin.lazy(AppServiceFactory(6))
    @JvmField
    val lazySeven = kotlin.lazy(AppServiceFactory(7))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    val liveData: MutableLiveData<Boolean>
        get() = lazySeven.value as MutableLiveData<Boolean>

    /** When (SystemClock.elapsedRealtime) a screen last ran its throttled re-check; 0 before the first. */
    @JvmField
    var lastCheckTime = 0L

    /** True once the device clock was found set back before a time the app had already seen. */
    @JvmField
    val clockSkewed = MutableLiveData(false)

    /**
     * The splash's clock check: a clock set back before the newest time the app has seen is
     * skewed (dates such as trial and membership ends can't be trusted then). The newest time is
     * kept in the settings; the result goes to [clockSkewed].
     */
    @JvmStatic
    fun checkClockSkew(scope: CoroutineScope): Job = scope.launch(Dispatchers.IO) {
        val sp = App.instance.settings.sp
        val now = System.currentTimeMillis()
        val skewed = now < sp.getLong("clock_last_seen_time", 0L)
        if (!skewed) sp.edit().putLong("clock_last_seen_time", now).apply()
        clockSkewed.postValue(skewed)
    }

    /** Re-reads the premium (lock) state from the stored activation, off the calling code. */
    @JvmStatic
    fun validateLockState(scope: CoroutineScope): Job = scope.launch {
        PremiumHelper.refreshPremiumState()
    }

    /**
     * The screens' periodic premium re-check: re-reads the premium state from the stored activation. The app keeps
     * the re-check's interval as a hidden number, which can't be read here, so every call re-reads.
     */
    @JvmStatic
    fun launchThrottled(scope: CoroutineScope): Job = scope.launch {
        PremiumHelper.refreshPremiumState()
    }

    /** The helper itself, as the batch export host names it. */
    val instance: KeywordHighlighter get() = this

    /** The batch export host's start-up re-check of the stored premium activation, as [launchThrottled] runs it. */
    @JvmStatic
    fun dispatchSourceExposureSideEffects(scope: CoroutineScope): Job = launchThrottled(scope)

    /** A screen's start-up re-check of the stored premium activation, as [launchThrottled] runs it. */
    @JvmStatic
    fun loadSensitiveWordsToTrie(scope: CoroutineScope): Job = launchThrottled(scope)

    /** The batch chapter editor's start-up re-check of the stored premium activation, as [launchThrottled] runs it. */
    @JvmStatic
    fun checkUpdate(scope: CoroutineScope): Job = launchThrottled(scope)

    /** The premium re-check that its callers throttle themselves: re-reads the state from the stored activation. */
    @JvmStatic
    suspend fun refresh() {
        PremiumHelper.refreshPremiumState()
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
