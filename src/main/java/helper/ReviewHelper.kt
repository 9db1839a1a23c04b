package helper

/**
 * The review page's helper (BookReviewsFragment.reviewHelper). The page holds one and calls no
 * member of it.
 */
class ReviewHelper
