package events

/** What runs after a check-in, when a screen has set it. */
object CheckInEvents {
    @JvmField
    var onCheckIn: (() -> Unit)? = null
}

/** What runs after a review changes, when a screen has set it. */
var onReviewChanged: (() -> Unit)? = null

/** What runs after the web server changes notes or related notes, when a screen has set it. */
object NoteChangeNotify {
    @JvmField
    var onChanged: (() -> Unit)? = null
}

/** What runs after the web server reorders the bookshelf, when a screen has set it. */
object BookshelfEvents {
    @JvmField
    var onChanged: (() -> Unit)? = null
}

/** What runs before the search page posts a data change (MutationEventCollector), when a screen has set it. */
object DataChangeHook {
    @JvmField
    var onDataChanged: (() -> Unit)? = null
}
