/*
 * Pairs a raw cookie string with a user id; destructuring yields them in that order.
 */
package app.cache2

data class AuthCookie(
   val rawCookie: String,
   val userId: String,
)
