package app.config

/** Build switches. */
object BuildConfig {
    /** The desktop web client (the /api/v1 routes and the /web front end) is built in. */
    const val ENABLE_WEB_DESKTOP = true
}
