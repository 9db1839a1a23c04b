package codec

/** Stand-in codec of hidden strings (see [Base64Codec]): it decodes nothing. */
class Decoder {
    companion object : Base64Codec()
}
