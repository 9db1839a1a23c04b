package model

/** A reply of the app's server: its code and message, and the entries it holds. */
data class AppInfoResponse<T>(val code: Int, val message: String, val data: List<T>)
