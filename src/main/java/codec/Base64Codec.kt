package codec

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import pq.ByteStringFactory

/**
 * Stand-in for the codec of the app's hidden strings (text that the code keeps as hex or Base64 so that a reader
 * does not see it). By the project's rule it decodes nothing: [decode] hands back the UTF-8 bytes of the text it is
 * given, so a hidden string stays as written at run time. Every `X.Companion` that callers hand to a decoding helper
 * (EncodedBytes, TextCodec, Base64Bytes, ...) is this codec.
 */
open class Base64Codec : ByteStringFactory {
    /** The text's own UTF-8 bytes: nothing is decoded. */
    open fun decode(source: CharSequence): ByteArray = source.toString().toByteArray(Charsets.UTF_8)

    /** The text's own UTF-8 bytes as a byte string: nothing is decoded. */
    override fun of(text: String): ByteString = text.encodeUtf8()

    companion object : Base64Codec() {
        /** What [codec] gives for [text] (its UTF-8 bytes). */
        @JvmStatic
        fun decodeBase64(codec: Base64Codec, text: String): ByteArray = codec.decode(text)
    }
}
