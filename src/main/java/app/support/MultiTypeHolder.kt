package app.support

/**
 * Header of one book-shelf section: the [title] shown above its books, the short [label] shown
 * in the index bar, and the [sortKey] (a month's start time or a year) the sections sort by.
 */
class MultiTypeHolder(val title: String) {
    var label: String = ""
    var sortKey: Any? = null
}
