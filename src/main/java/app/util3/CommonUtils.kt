package app.util3

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.room.util.appendPlaceholders
import com.lorrovik.common.model.vo.Chapter
import app.prefs.EncryptedPreferences
import com.lorrovik.common.helper.setting.SpSettingHelper
import okio.ByteString.Companion.encodeUtf8
import kotlin.coroutines.CoroutineContext
import org.json.JSONException
import org.json.JSONObject
import pq.ByteStringFactory
import okio.ByteString
import java.nio.charset.Charset
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CommonUtils {

    /**
     * Opens the Notion link page from [from]; from the export it returns there once the account is
     * linked.
     */
    @JvmStatic
    fun openNotionLinkPage(
        context: android.content.Context,
        from: com.lorrovik.solnoro.ui.data.activity.export.NotionLinkFrom
    ) {
        com.lorrovik.solnoro.ui.data.activity.export.SharedActivityNavigator.openNotionLink(
            context,
            returnOnConnected = from == com.lorrovik.solnoro.ui.data.activity.export.NotionLinkFrom.NOTION_EXPORT
        )
    }

    fun charsetString(message: String, token: ByteString): String {
        return token.string(Charset.defaultCharset())
    }

    @JvmStatic
    fun getBooleanPreference(
        message: String,
        token: ByteString,
        preferences: EncryptedPreferences,
        defaultValue: Boolean
    ): Boolean {
        // The key is decoded from the token with the platform default charset on every call.
        return preferences.getBoolean(token.string(Charset.defaultCharset()), defaultValue)
    }

    fun createEmptyList(message: String, list: List<Any>): ArrayList<Any> {
        return ArrayList()
    }

    fun toLowerCaseWith(
        locale: Locale,
        message: String,
        text: String,
        targetLocale: Locale,
        resultMessage: String
    ): String {
        // Casing follows targetLocale. Under a Turkish locale "I" becomes a dotless ı, not "i".
        return text.lowercase(targetLocale)
    }

    fun getByLongKey(key: Long, map: Map<*, *>): Any? {
        // The key is boxed as a Long, so an entry stored under an Int with the same number is not
        // found.
        return map[key]
    }

    /**
     * Replaces any list already under key, including the null key.
     */
    fun <V> putNewList(map: LinkedHashMap<Long?, ArrayList<V>>, key: Long?): ArrayList<V> {
        val list = ArrayList<V>()
        map[key] = list
        return list
    }

    fun appendSegments(value: Long, prefix: String, suffix: String, builder: StringBuilder) {
        builder.append(prefix).append(value).append(suffix)
    }

    fun putLongKey(key: Long, value: Any?, map: LinkedHashMap<Any?, Any?>) {
        // The boxed Long key does not match an Int key with the same number.
        map[key] = value
    }

    @JvmStatic
    fun joinPlaceholders(list: List<Any>, builder: StringBuilder, suffix: String, message: String): String {
        // Appends list.size placeholders, three items giving "?,?,?". An empty list appends none,
        // so the suffix follows the existing text directly.
        appendPlaceholders(builder, list.size)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendAllAndCount(list: List<Any>, builder: StringBuilder, first: String, second: String, third: String): Int {
        val size = list.size
        appendPlaceholders(builder, size)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        // The returned count equals the number of placeholders written.
        return size
    }

    fun parseLongValue(message: String, token: ByteString): Long {
        // Throws NumberFormatException unless the decoded text is a decimal long.
        return token.string(Charset.defaultCharset()).toLong()
    }

    @JvmStatic
    fun parseToken(factory: ByteStringFactory, text: String): ByteString {
        // Throws NullPointerException when the factory yields null.
        return factory.of(text)!!
    }

    /** The number followed by the suffix, as the widget settings' opacity labels read ("0(...)"). */
    @JvmStatic
    fun concat(value: Int, suffix: String): String = "$value$suffix"

    fun concatToBuilder(start: String, first: String, second: String, value: Long): StringBuilder {
        // Start "a", first "b", second "c" and value 5 give "abc5".
        return StringBuilder(start).append(first).append(second).append(value)
    }

    /**
     * The end of a composable's `when` that no branch matched: its empty replace group under [key], and the
     * error for the caller to throw. The flag is one that no caller sets.
     */
    @JvmStatic
    fun whenBranchError(composer: Composer, key: Int, flag: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @Throws(JSONException::class)
    fun getJsonString(message: String, token: ByteString, json: JSONObject): String {
        // getString throws JSONException when the decoded key is absent.
        return json.getString(token.string(Charset.defaultCharset()))
    }

    @JvmStatic
    fun putBooleanPreference(preferences: SharedPreferences, message: String, key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        // commit writes synchronously, so the value is stored when this returns.
        editor.commit()
    }

    fun putStringPreference(preferences: SharedPreferences, message: String, key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun concatToString(start: String, context: CoroutineContext): String {
        return StringBuilder(start).append(context).toString()
    }

    fun concatIntString(value: Int, text: String): String {
        // The leading empty string makes + concatenate: 3 and "px" give "3px".
        return "" + value + text
    }

    fun applyComposerUpdates(
        composer: Composer,
        firstValue: Int?,
        secondComposer: Composer,
        thirdComposer: Composer,
        secondValue: androidx.compose.ui.Modifier
    ) {
        app.compose.internal.NodeCalls.set(
            composer,
            firstValue,
            app.compose.internal.NodeCalls.setCompositeKeyHash()
        )
        app.compose.internal.NodeCalls.init(
            secondComposer,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        )
        app.compose.internal.NodeCalls.set(
            thirdComposer,
            secondValue,
            app.compose.internal.NodeCalls.setModifier()
        )
    }

    @Throws(JSONException::class)
    fun putJsonString(message: String, token: ByteString, json: JSONObject, value: String) {
        // put replaces any existing value under the decoded key.
        json.put(token.string(Charset.defaultCharset()), value)
    }

    fun putById(chapter: Chapter, map: LinkedHashMap<Any?, Any?>, value: Any?) {
        // Chapters sharing an id overwrite each other's entry.
        map[chapter.id] = value
    }

    /**
     * The colour of a pie slice, derived from its label: the same text always gives the same
     * colour, so a slice keeps it when its count changes. The hue comes from the text's hash;
     * saturation and value are fixed so the white slice labels stay readable.
     */
    fun stringToColor(text: String): Int {
        val hue = Math.floorMod(text.hashCode(), 360)
        return android.graphics.Color.HSVToColor(floatArrayOf(hue.toFloat(), 0.55f, 0.85f))
    }

    // Steps of the hidden-string codec (stand-ins, see codec.Base64Codec): nothing is decoded. A step that turns hex
    // digits into a byte gives the character's own code; a decoding step keeps the text's own UTF-8 bytes.

    @JvmStatic
    fun hexDigit(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun hexDigitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun parseDigitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun combineHexDigit(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun hexByte(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun parseHexString(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun addDigitAt(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    /** Hex steps over the whole text, two characters a byte (stand-in: each gives its character's own code). */
    @JvmStatic
    fun decodeFixedLengthHex(text: String): ByteArray =
        ByteArray(text.length / 2) { ((text[it * 2].code shl 4) + text[it * 2 + 1].code).toByte() }

    @JvmStatic
    fun decode(factory: ByteStringFactory, text: String): ByteString = factory.of(text)!!

    @JvmStatic
    fun decode(companion: okio.ByteString.Companion, text: String): ByteString = text.encodeUtf8()

    @JvmStatic
    fun decodeWith(factory: ByteStringFactory, text: String): ByteString = factory.of(text)!!

    @JvmStatic
    fun parse(factory: ByteStringFactory, text: String): ByteString = factory.of(text)!!

    @JvmStatic
    fun parseInterval(factory: ByteStringFactory, text: String): ByteString = factory.of(text)!!

    @JvmStatic
    fun parseBinaryData(factory: ByteStringFactory, text: String): ByteString = factory.of(text)!!

    @JvmStatic
    fun toCharsetString(message: String, token: ByteString): String = token.string(Charset.defaultCharset())

    /** The number that the token spells (0 when it spells none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun decodeLong(message: String, token: ByteString): Long = token.string(Charset.defaultCharset()).toLongOrNull() ?: 0L

    @JvmStatic
    fun toMillis(message: String, token: ByteString): Long = token.string(Charset.defaultCharset()).toLongOrNull() ?: 0L

    @JvmStatic
    fun intervalMillis(message: String, token: ByteString): Long = token.string(Charset.defaultCharset()).toLongOrNull() ?: 0L

    @JvmStatic
    @Throws(JSONException::class)
    fun readString(message: String, token: ByteString, json: JSONObject): String =
        json.getString(token.string(Charset.defaultCharset()))

    @JvmStatic
    fun getBooleanPreference(message: String, token: ByteString, preferences: SharedPreferences, defaultValue: Boolean) =
        preferences.getBoolean(token.string(Charset.defaultCharset()), defaultValue)

    @JvmStatic
    fun getStringPreference(message: String, token: ByteString, preferences: SharedPreferences, defaultValue: String?) =
        preferences.getString(token.string(Charset.defaultCharset()), defaultValue)

    @JvmStatic
    fun getBooleanPreference(message: String, token: ByteString, settings: SpSettingHelper, defaultValue: Boolean) =
        settings.sp.getBoolean(token.string(Charset.defaultCharset()), defaultValue)

    @JvmStatic
    fun getStringPreference(message: String, token: ByteString, settings: SpSettingHelper, defaultValue: String?) =
        settings.sp.getString(token.string(Charset.defaultCharset()), defaultValue)

    @JvmStatic
    fun valueOrDefault(message: String, token: ByteString, preferences: EncryptedPreferences, defaultValue: String?) =
        preferences.getString(token.string(Charset.defaultCharset()), defaultValue)

    /** Launches [block] in [scope] (the context and start default when null). */
    @JvmStatic
    fun launch(
        context: CoroutineContext?,
        scope: CoroutineScope,
        start: CoroutineStart?,
        block: (suspend CoroutineScope.() -> Unit)?,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block?.invoke(this) }

    @JvmStatic
    fun launchDefault(
        context: CoroutineContext?,
        scope: CoroutineScope,
        start: CoroutineStart?,
        block: (suspend CoroutineScope.() -> Unit)?,
        mask: Int
    ): Job = launch(context, scope, start, block, mask)

    /**
     * Removes [fragment] from [manager]; [allowStateLoss] lets it happen after the state was
     * saved, [now] runs the removal before returning instead of queueing it.
     */
    @JvmStatic
    fun removeFragment(
        manager: androidx.fragment.app.FragmentManager,
        fragment: Fragment,
        allowStateLoss: Boolean,
        now: Boolean
    ) {
        val transaction = manager.beginTransaction().remove(fragment)
        when {
            now && allowStateLoss -> transaction.commitNowAllowingStateLoss()
            now -> transaction.commitNow()
            allowStateLoss -> transaction.commitAllowingStateLoss()
            else -> transaction.commit()
        }
    }

    /** Opens [url] in the browser; nothing happens when no app can show it. */
    @JvmStatic
    fun openBrowser(context: android.content.Context, url: String?) {
        if (url.isNullOrBlank()) return
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
        }
    }
}
