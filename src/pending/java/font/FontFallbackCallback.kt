/*
 * Serves as one shared object behind many callback interfaces, each with a small fixed behavior.
 * Both typeface requests go through the companion's create, which returns Typeface.DEFAULT in the
 * plain case and otherwise builds from a base family. getInstance lazily makes one shared instance
 * with type 0. The type value changes only toString.
 */
package font

import android.graphics.Typeface
import androidx.arch.core.util.Function
import callbacks.BookMoveCallback
import com.google.gson.internal.ObjectConstructor
import coil.fetch.Fetcher
import dataloader.FetcherImpl
import app.model2.Loader
import dataloader.Stream
import dataloader.Type
import listeners.FontListener
import loaders.FontLoader
import java.io.InputStream
import java.security.MessageDigest

class FontFallbackCallback(@JvmField val type: Int) :
    TypefaceCreator, ContentColorRole.FontResolver, Function<Any?, Any?>, Dispatcher.Dispatchable,
    Loader, ObjectConstructor<Any?>, FontListener, FontLoader, BookMoveCallback {

    /**
     * Each call returns a new empty list, so callers never share one.
     */
    override fun construct(): Any? {
        return mutableListOf<Any?>()
    }

    override fun build(family: Type): Fetcher {
        return FetcherImpl(family.build(Stream::class.java, InputStream::class.java), 1)
    }

    override fun createDefault(info: ContentColorRole.FontInfo, style: Int): Typeface {
        return create(null, info, style)
    }

    override fun createNamed(family: ContentColorRole.FontFamily, info: ContentColorRole.FontInfo, style: Int): Typeface {
        // The family argument is ignored; named requests always resolve against "sans-serif".
        return create("sans-serif", info, style)
    }

    override fun onEvent(code: Int, payload: Any?) {
        // Any other code returns at once; for 6, 7 and 8 the payload must be a Throwable or null,
        // or the cast throws.
        if (code != 6 && code != 7 && code != 8) {
            return
        }
        val error = payload as Throwable?
    }

    override fun update(keyBytes: ByteArray, value: Any?, digester: MessageDigest) {}

    override fun apply(input: Any?): Any? {
        // A null input yields null, not an empty list; each element must be an Items.Item, or the
        // cast throws.
        val list = input as List<*>? ?: return null
        val result = ArrayList<Any?>(list.size)
        for (item in list) {
            result.add((item as Items.Item).transform())
        }
        return result
    }

    override fun get(): Any? {
        return 3
    }

    override fun run() {}

    override fun toString(): String {
        if (type == 11) {
            return "EmptyAction"
        }
        return super.toString()
    }

    companion object {
        @JvmField
        var instance: FontFallbackCallback? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FontFallbackCallback {
            // The lock is on the companion, so concurrent first calls create only one instance.
            if (instance == null) {
                instance = FontFallbackCallback(0)
            }
            return instance!!
        }

        // Builds a typeface from an optional family name, a weight and an italic flag (style 1)
        @JvmStatic
        fun create(family: String?, info: ContentColorRole.FontInfo, style: Int): Typeface {
            // Example: style 0, NORMAL and family "" return DEFAULT without creating anything.
            if (style == 0 && info == ContentColorRole.FontInfo.NORMAL && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            val baseTypeface = if (family == null) Typeface.DEFAULT else Typeface.create(family, 0)
            // Italic only when style is exactly 1; other nonzero styles stay upright.
            return Typeface.create(baseTypeface, info.arity, style == 1)
        }
    }
}
