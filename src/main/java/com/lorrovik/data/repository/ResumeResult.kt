package com.lorrovik.data.repository

/** The outcome of resuming a read-timing session: one of the three ModeSingletons. */
typealias SuspendOutcome = ModeSingletons

/** Names the ModeSingletons a resume returns; the timing screen treats THIRD as resumed. */
object ResumeResult {
    @JvmField
    val STALE_SESSION: ModeSingletons = ModeSingletons.FIRST

    @JvmField
    val NOT_RESUMABLE: ModeSingletons = ModeSingletons.SECOND

    @JvmField
    val SUCCESS: ModeSingletons = ModeSingletons.THIRD
}
