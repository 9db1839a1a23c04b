package regex

/** The first match of this pattern in [input], with its groups; null when there is none. */
fun String.findGroupResults(input: CharSequence): MatchResult? = Regex(this).find(input)
