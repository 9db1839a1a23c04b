package androidx.compose.runtime

/** A read-only state of the compiled code (Compose's State under the name its holders use). */
interface Wwwwww_2 : State<Any?>
