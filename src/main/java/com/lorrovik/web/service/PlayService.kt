package com.lorrovik.web.service

/**
 * A running service that plays while the user reads (the reading timer, with its white noise),
 * as the floating ball reads it: the cover of what is being read.
 */
interface PlayService {
    /** The cover of the book being read, or null when there is none. */
    val currentCoverUri: String?

    companion object {
        /** The service that plays now; set while it runs, null otherwise. */
        @Volatile
        var running: PlayService? = null
    }
}
