package events

/** What runs after a check-in, when a screen has set it. */
object CheckInEvents {
    @JvmField
    var onCheckIn: (() -> Unit)? = null
}

/** What runs after a review changes, when a screen has set it. */
var onReviewChanged: (() -> Unit)? = null
