package codec

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

// Steps of the hidden-string codec on okio's ByteString (stand-ins, see Base64Codec): nothing is decoded. A step
// that turns hex digits into a byte gives the character's own code; the byte-string steps keep the text's own
// UTF-8 bytes.

fun ByteString.Companion.decode(text: String): ByteString = text.encodeUtf8()

fun ByteString.Companion.decodeString(text: String): ByteString = text.encodeUtf8()

fun ByteString.Companion.fromEncoded(text: String): ByteString = text.encodeUtf8()

fun hexDigitValue(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

fun hexByteValue(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
    high + text[index + offset].code
