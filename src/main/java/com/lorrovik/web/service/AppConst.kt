package com.lorrovik.web.service

/** Limits of the web's note image uploads: the windows over which upload hits are counted. */
internal object AppConst {
    /** The rate limit counts the hits of the last hour. */
    const val WEB_NOTE_IMAGE_UPLOAD_HOUR_RATE_LIMIT_WINDOW_MS = 60 * 60 * 1000L

    /** Hits older than a day are dropped from the store. */
    const val WEB_NOTE_IMAGE_UPLOAD_DAILY_WINDOW_MS = 24 * 60 * 60 * 1000L
}
