package cleanup

import android.content.Context
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * The clean-up that a WebDAV upload starts in the background once the backup is on the server.
 * What it removes shows nowhere in the code (no body, call or data of it exists), so it does no
 * work and completes at once; the README names it.
 */
class LegacyWebDavCleanupWorker(private val context: Context) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        emitter.onComplete()
    }
}
