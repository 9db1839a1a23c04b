package decoding

import codec.Base64Codec

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes.
 */
object StringDecoding {
    @JvmStatic
    fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)
}
