package model

/**
 * An announcement the app's server makes (an on-going event): shown at start-up as plain text, or as HTML with a
 * link button when [type] is 1.
 */
data class AppEvent(val id: Int, val type: Int, val title: String, val content: String, val link: String)
