package util

/** A book's source as the tags of the Notion source property: the trimmed name, or none when blank. */
fun sourceTagsOf(source: String): List<String> = source.trim().let { if (it.isEmpty()) emptyList() else listOf(it) }
