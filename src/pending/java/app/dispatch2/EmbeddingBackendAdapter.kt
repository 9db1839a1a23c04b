/*
 * Records an ActivityContainer in the controller of an ExtensionEmbeddingBackend, under the
 * backend's shared lock. A tagged container replaces, in both collections, any container stored
 * earlier under the same tag. An untagged container is only added. After a new registration, a
 * pending stack, if one exists, gets a snapshot of the containers for its stale-tag cleanup.
 */
package app.dispatch2

public class EmbeddingBackendAdapter (
    embeddingBackend: ExtensionEmbeddingBackend
) {
    public val backend: EmbeddingBackend = embeddingBackend

    public fun registerContainer(container: ActivityContainer) {
        val embedding = backend as ExtensionEmbeddingBackend
        val activityStacks = embedding.controller
        val reentrantLock = ExtensionEmbeddingBackend.lock
        reentrantLock.lock()
        try {
            val containers = activityStacks.containers
            val map = activityStacks.stacksByTag
            // A container that is already present is ignored, and the pending-stack step is
            // skipped too.
            if (!containers.contains(container)) {
                if (!containers.contains(container)) {
                    val tag = container.tag
                    if (tag == null) {
                        containers.add(container)
                    } else {
                        if (tag in map) {
                            val oldValue = map[tag]
                            containers.remove(oldValue)
                            map[tag] = container
                            containers.add(container)
                        } else {
                            map[tag] = container
                            containers.add(container)
                        }
                    }
                }
                val pendingStack = embedding.pendingStack
                if (pendingStack != null) {
                    // ReentrantLock lets the thread lock again while it already holds the lock;
                    // each lock is paired with its own unlock.
                    reentrantLock.lock()
                    val snapshot = try {
                        containers.toSet()
                    } finally {
                        reentrantLock.unlock()
                    }
                    pendingStack.removeStaleTags(snapshot)
                }
            }
        } finally {
            reentrantLock.unlock()
        }
    }
}
