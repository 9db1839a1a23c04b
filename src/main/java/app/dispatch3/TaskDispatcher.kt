package app.dispatch3

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import com.lorrovik.App
import java.io.File

/**
 * Each instance serves only the callbacks that match its kind. Every method casts target to the
 * type that kind expects, so a mismatched target fails with ClassCastException when the callback
 * runs, not when the object is built.
 */
class TaskDispatcher : CompletableOnSubscribe {

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    fun clearExternalFiles(emitter: CompletableEmitter) {
        val app = target as App
        // getExternalFilesDir can return null when external storage is unavailable, and listFiles
        // returns null on an I/O error. Both cases end with nothing deleted.
        val filesDir: File? =
            app.applicationContext.getExternalFilesDir(null)
        val fileList: Array<File>? = filesDir?.listFiles()
        // Only direct children are deleted. A non-empty subdirectory cannot be deleted this way,
        // and the false result is ignored.
        fileList?.forEach {
            it.delete()
        }
        emitter.onComplete()
    }

    /** Kind 25: the start-up clean-up that ImportNotesCoroutine runs as a Completable's source. */
    override fun subscribe(emitter: CompletableEmitter) = clearExternalFiles(emitter)

    // selects which callback behaviour this instance provides
    @JvmField
    val target: Any
    @JvmField
    val kind: Int

}
