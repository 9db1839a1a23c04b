/*
 * Keeps settings in one private SharedPreferences store, whose file name is decoded from hex text
 * at construction and which also holds the device id. The setters decode their key the same way,
 * pass the key and value through the store's encode, and commit synchronously. The readers fetch a
 * stored URI and a JSON cloud config, falling back to null or a built-in default. LiveData holders
 * are created lazily on first request, and a Completable records the last edited book once it is
 * subscribed.
 */
package com.lorrovik.common.helper.setting

import hexbytes.HexByteDecoder
import hexdigits.HexDigits
import encoding.TextDecoder
import encoding.TextEncoding
import com.google.gson.Gson
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.SingletonHolder
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import prefs.PrefsStore
import java.nio.charset.Charset

class SettingHelper(val context: Context) {

    /**
     * Hands the constructor reference to SingletonHolder, so the shared instance is built from a
     * Context.
     */
    companion object : SingletonHolder<SettingHelper, Context>(::SettingHelper)

    private val loadingLiveData: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    private val cacheHelper: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val stringLiveData: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }

    /**
     * Built once for each SettingHelper; every later method reads and writes through this store.
     */
    private val store: PrefsStore = run {
        // Hex text -> bytes, then decoded into the preferences file name
        val bs = ByteArray(12)
        // Reads two hex characters per step, so the 24 characters fill 12 bytes, with i = 22
        // writing bs[11]. The first digit's value is shifted left four bits before combine takes
        // it.
        for (i in 0..23 step 2) {
            bs[i / 2] = HexByteDecoder.combine(
                i, 1, "63484a70646d46305a513d3d", 16, 16,
                HexDigits.digitAt("63484a70646d46305a513d3d", i, 16, 16) shl 4
            ).toByte()
        }
        // The bytes are read as UTF-8 text and decoded again before they are used as the file
        // name.
        val name = TextDecoder.decode(TextEncoding.Companion, String(bs, Charsets.UTF_8))
            .string(Charset.defaultCharset())
        val deviceId = AppUtils.getDeviceId()
        PrefsStore().apply {
            key = "PREFS_KEY_PLACEHOLDER"
            // MODE_PRIVATE limits the file to this app.
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            this.deviceId = deviceId
        }
    }

    /**
     * Writes [ms] under an encoded preference key.
     */
    fun setCacheTime(ms: Long) {
        val editor = store.preferences.edit()
        val bs = ByteArray(16)
        // Uses the same pairing as the file name, so 32 hex characters give 16 bytes.
        for (i in 0..31 step 2) {
            bs[i / 2] = HexByteDecoder.combine(
                i, 1, "5932396b5a564e6c626e52455958526c", 16, 16,
                HexDigits.digitAt("5932396b5a564e6c626e52455958526c", i, 16, 16) shl 4
            ).toByte()
        }
        val key = TextDecoder.decode(TextEncoding.Companion, String(bs, Charsets.UTF_8))
            .string(Charset.defaultCharset())
        // The value is saved as the decimal text of ms, so 1500 becomes "1500" before it is
        // encoded.
        editor.putString(store.encode(key), store.encode(ms.toString()))
        // commit blocks the calling thread until the write finishes, unlike the apply in
        // setLastEditBook.
        editor.commit()
    }

    /**
     * Writes [ms] under an encoded preference key.
     */
    fun setLoadingCacheTime(ms: Long) {
        val editor = store.preferences.edit()
        // 48 hex characters decode to a 24-byte key; the remaining steps match setCacheTime.
        val bs = ByteArray(24)
        for (i in 0..47 step 2) {
            bs[i / 2] = HexByteDecoder.combine(
                i, 1, "5932396b5a55563463476c7959585270623235455958526c", 16, 16,
                HexDigits.digitAt("5932396b5a55563463476c7959585270623235455958526c", i, 16, 16) shl 4
            ).toByte()
        }
        val key = TextDecoder.decode(TextEncoding.Companion, String(bs, Charsets.UTF_8))
            .string(Charset.defaultCharset())
        editor.putString(store.encode(key), store.encode(ms.toString()))
        editor.commit()
    }


    /**
     * Callers get the same store, so they share its file and encoding.
     */
    fun getPrefs(): PrefsStore {
        return store
    }

    fun getCosUri(): Uri? {
        val bs = ByteArray(16)
        for (i in 0..31 step 2) {
            bs[i / 2] = HexByteDecoder.combine(
                i, 1, "636d397664455270636c567961513d3d", 16, 16,
                HexDigits.digitAt("636d397664455270636c567961513d3d", i, 16, 16) shl 4
            ).toByte()
        }
        val key = TextDecoder.decode(TextEncoding.Companion, String(bs, Charsets.UTF_8))
            .string(Charset.defaultCharset())
        // A missing key yields the empty default, and a null result also becomes empty.
        val url = store.getString(key, "") ?: ""
        // isBlank also treats whitespace-only text, such as a single space, as unset and returns
        // null.
        if (url.isBlank()) {
            return null
        }
        return Uri.parse(url)
    }

    fun getStringLiveData(): MutableLiveData<String> = stringLiveData.value

    fun getCosConfig(): CosConfig {
        val bs = ByteArray(212)
        // i runs from 0 to 422, giving 212 bytes from the 424 hex characters.
        for (i in 0..423 step 2) {
            bs[i / 2] = HexByteDecoder.combine(
                i, 1,
                "65794169596e566a61325630496a6f67496e6874626d39305a5330784d6a55794e44457a4e54417949697767496e4e6c59334a6c64456c6b496a6f67496b464c53555131656d5678636d68585a334a76576a565761336c6a526d5a316432705351576b784e7a527464466c595443497349434a7a5a574e795a58524c5a586b694f6941696245316f646e5a6f52564e56536e4e46556c705a576b6c30534642486330564b5547567062474e4a626a4d694c434169636d566e61573975496a6f67496d46774c584e6f5957356e6147467049694239",
                16, 16,
                HexDigits.digitAt(
                    "65794169596e566a61325630496a6f67496e6874626d39305a5330784d6a55794e44457a4e54417949697767496e4e6c59334a6c64456c6b496a6f67496b464c53555131656d5678636d68585a334a76576a565761336c6a526d5a316432705351576b784e7a527464466c595443497349434a7a5a574e795a58524c5a586b694f6941696245316f646e5a6f52564e56536e4e46556c705a576b6c30534642486330564b5547567062474e4a626a4d694c434169636d566e61573975496a6f67496d46774c584e6f5957356e6147467049694239",
                    i, 16, 16
                ) shl 4
            ).toByte()
        }
        // This decoded text is the default JSON, used when no config is stored and when parsing
        // fails.
        val defaultValue = TextDecoder.decode(TextEncoding.Companion, String(bs, Charsets.UTF_8))
            .string(Charset.defaultCharset())
        val cosConfigStr =
            store.getString("cosConfig", defaultValue) ?: defaultValue
        return try {
            // Gson returns null for empty input, so a stored empty string makes !! throw, and the
            // catch falls back to the default.
            val cosConfig = Gson().fromJson(cosConfigStr, CosConfig::class.java)!!
            cosConfig
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure here is not caught and reaches the caller.
            val cosConfig = Gson().fromJson(defaultValue, CosConfig::class.java)!!
            cosConfig
        }
    }


    /**
     * The holder is created on the first call, and the same instance is returned afterwards.
     */
    fun getCacheLiveData(): MutableLiveData<Boolean> = cacheHelper.value

    /** Keeps the id of the book that a note was last saved to (the older note editor's save). */
    fun setLastEditBook(bookId: String): Completable =
        Completable.fromAction { store.preferences.edit().putString("last_edit_book", bookId).apply() }

}

/**
 * Unlike the companion, each call builds a separate SettingHelper with its own store.
 */
object SettingHelperFactory : (Context) -> SettingHelper {

    override fun invoke(context: Context): SettingHelper {
        return SettingHelper(context)
    }
}
