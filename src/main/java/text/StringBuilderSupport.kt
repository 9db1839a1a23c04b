package text

/** Outlined toString step of the value classes: appends [value] and then [suffix], and gives the text. */
object StringBuilderSupport {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, suffix: String, value: Long): String =
        builder.append(value).append(suffix).toString()
}
