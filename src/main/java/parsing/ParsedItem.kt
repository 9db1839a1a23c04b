package parsing

/** One entry of a parsed item list (DaoQueryDispatcher.parseItemList). */
class ParsedItem {
    var name: String = ""
    var id: Long = 0
    var type: String = ""
    var sortOrder: Int = 0
    var extra: String = ""
}

/** The entries a parsed item list reply holds. */
class ParsedItemList {
    var items: List<ParsedItem> = emptyList()
}
