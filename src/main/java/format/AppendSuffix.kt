package format

/** The value's text followed by suffix, e.g. 42 and "%" give "42%". */
fun appendSuffix(value: Any?, suffix: String): String = "$value$suffix"
