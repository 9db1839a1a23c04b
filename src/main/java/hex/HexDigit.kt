package hex

/**
 * Helper steps of the hidden-string codec (stand-in, see codec.Base64Codec): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes.
 */
object HexDigit {
    @JvmStatic
    fun digitAt(text: String, index: Int, radix: Int, checkRadix: Int): Int = text[index].code
}
