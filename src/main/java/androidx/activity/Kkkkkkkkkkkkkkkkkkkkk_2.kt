package androidx.activity

/** The time elapsed since a named check last ran (both SystemClock.elapsedRealtime); the name only labels it. */
object Kkkkkkkkkkkkkkkkkkkkk_2 {
    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(lastTime: Long, name: String, now: Long): Long = now - lastTime
}
