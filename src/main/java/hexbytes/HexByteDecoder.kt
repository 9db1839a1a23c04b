package hexbytes

/**
 * Helper steps of the hidden-string codec (stand-in, see codec.Base64Codec): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes.
 */
object HexByteDecoder {
    @JvmStatic
    fun combine(index: Int, offset: Int, text: String, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code
}
