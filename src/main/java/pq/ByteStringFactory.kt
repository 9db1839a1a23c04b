package pq

import okio.ByteString

/** Makes a byte string from the text of a hidden string (see codec.Base64Codec, which decodes nothing). */
interface ByteStringFactory {
    fun of(text: String): ByteString?
}
