package androidx.compose.foundation.text

import markers.Marker

/**
 * Holds a Long and an Int, exposed as plain Java fields without getters.
 */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Illllllllll: Long,
    @JvmField val Illlllllllll: Int
) : Marker
