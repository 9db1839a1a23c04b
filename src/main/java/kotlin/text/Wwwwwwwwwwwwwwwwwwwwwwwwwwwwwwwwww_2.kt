package kotlin.text

import java.nio.charset.Charset

/** The charsets of kotlin.text.Charsets under the names the compiled callers read: both are UTF-8. */
object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    @JvmField
    val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Charset = Charsets.UTF_8

    @JvmField
    val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Charset = Charsets.UTF_8
}
