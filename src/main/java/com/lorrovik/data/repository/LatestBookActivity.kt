package com.lorrovik.data.repository

/** One book in reading with the time of its newest activity (note, excerpt, review, timing, check-in or bookmark). */
data class LatestBookActivity(val bookId: Long, val latestActivityTime: Long)
