package pelrebex

/** One image of a review as the web tier lists them: the review, the image row's id and its url. */
data class ReviewImageRow(
    val reviewId: Long,
    val id: Long,
    val url: String,
)
