package encoding

import codec.Base64Codec

/** Stand-in codec of hidden strings and its decoding step (see [Base64Codec]): nothing is decoded. */
class Base64Decoder {
    companion object : Base64Codec() {
        @JvmStatic
        fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)
    }
}
