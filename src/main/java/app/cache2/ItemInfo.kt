package app.cache2

class ItemInfo {

    var isFirst = false

    /**
     * Only sets isFirst to true; clearing it again needs a direct assignment.
     */
    fun markAsFirst() {
        isFirst = true
    }

    var isEnd = false

    /**
     * Nullable, but starts as "00" rather than null.
     */
    var date: String? = "00"

    var emojiSign = ""

    var iconResourceId = 0

    var iconDarkResourceId = 0

    override fun toString(): String {
        // A null date shows as 'null' here, because string concatenation turns null into that
        // text.
        return "ItemInfo(" +
                "isFirst=" + isFirst +
                ", isEnd=" + isEnd +
                ", date=" + "'" + date + "'" +
                ", emojiSign=" + "'" + emojiSign + "'" +
                ", iconResourceId=" + iconResourceId +
                ", iconDarkResourceId=" + iconDarkResourceId +
                ")"
    }
}
