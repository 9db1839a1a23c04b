package helpers

import android.content.Context

/**
 * How many cover slots a source row of the book list lays out: 4 on a phone, 6 on a wide screen
 * (600dp and more, where the grids also widen). No setting stores the count; this is the plainest
 * value the screen width gives.
 */
fun calculateCoverCount(context: Context): Int {
    val metrics = context.resources.displayMetrics
    return if (metrics.widthPixels / metrics.density >= 600f) 6 else 4
}
