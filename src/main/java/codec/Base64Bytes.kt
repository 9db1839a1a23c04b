package codec

/** Stand-in codec of hidden strings (see [Base64Codec]): it decodes nothing. */
class Base64Bytes {
    companion object : Base64Codec()
}
