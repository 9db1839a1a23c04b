package app.search.diff

/** A row of the search page's sectioned list: a header, or a dated item under it. */
sealed class SectionEntry

/** A section's heading; two headers are the same row when their titles match. */
class SectionHeader(@JvmField val title: String) : SectionEntry()

/** A found item, named by its id, the date it is listed under and its kind (note, book, ...). */
class SectionItem(@JvmField val id: Long, @JvmField val date: Long, @JvmField val kind: Int = 0) : SectionEntry()
