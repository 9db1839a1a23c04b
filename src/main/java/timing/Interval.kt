package timing

import codec.Base64Codec

/** Stand-in codec of hidden strings (see [Base64Codec]): it decodes nothing. */
class Interval {
    companion object : Base64Codec()
}
