package continuation

import app.download.DriveItem
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwww_2
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwww_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the value handed to [accept].
 * [kind] selects how that value is read: 0 and 2 carry a [DriveItem], 4 carries [Unit],
 * 6 carries an SDK result object, and every other kind carries the failure [Exception].
 */
class ResumeContinuation(
    val continuation: Continuation<Any?>,
    val kind: Int,
) : Wwwwwwwwwwwwwwwwwwwww_2<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            // If t does not match the type expected for kind, the cast throws ClassCastException
            // inside accept and continuation is never resumed.
            0, 2 -> continuation.resume(t as DriveItem)
            4 -> continuation.resume(t as Unit)
            6 -> continuation.resume(t as Wwwwwwwwwwwwwwwwwwww_2)
            else -> continuation.resumeWithException(t as Exception)
        }
    }
}
