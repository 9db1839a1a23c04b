/*
 * Abstract base giving each item a readiness check, an atomic closed flag and a copy-on-write
 * listener list.
 */
package app.download

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

abstract class DriveItem(driveId: String, fileId: String, name: String?) {
    abstract val isReady: Boolean

    val closed = AtomicBoolean(false)
    val listeners = CopyOnWriteArrayList<(DriveItem) -> Unit>()
}
