package utils

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * [formatLabel] joins a label and its separator (ordinary code); [decode] is a step of the hidden-string codec
 * (stand-in, see codec.Base64Codec) that decodes nothing: it keeps the text's own UTF-8 bytes.
 */
object LabelFormatUtils {
    /** The label followed by its separator, e.g. "Author" and "：" give "Author："; a null label gives the separator. */
    @JvmStatic
    fun formatLabel(label: String?, separator: String): String = (label ?: "") + separator

    @JvmStatic
    fun decode(companion: ByteString.Companion, text: String): ByteString = text.encodeUtf8()
}
