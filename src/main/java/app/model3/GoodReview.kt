/*
 * Holds one user review: the reviewer's name, avatar string and review text.
 */
package app.model3

data class GoodReview(
    val userName: String,
    val avatar: String,
    val review: String
) {

    companion object

}
