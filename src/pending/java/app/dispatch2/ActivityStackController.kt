/*
 * Keeps a tag-to-ActivityStack map in step with the stacks that the window extension reports, all
 * under one lock. Construction requires extension version 8 or higher. It installs an attributes
 * calculator and registers a callback that passes each reported list to updateStacks. updateStacks
 * rebuilds stacksByTag from the stacks that carry a tag. removeStaleTags then drops containers and
 * stackTags entries for tags that disappeared and that the component can no longer resolve to a
 * token.
 */
package app.dispatch2

import android.util.ArrayMap
import androidx.window.extensions.core.util.function.Consumer
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import androidx.window.extensions.embedding.ActivityStack
import app.dispatch.StackConsumer
import app.extension.ExtensionVersion
import java.util.concurrent.locks.ReentrantLock

public class ActivityStackController (
    public val embeddingComponent: ActivityEmbeddingComponent,
    @Suppress("UNUSED_PARAMETER") adapter: EmbeddingAdapter
) {
    public val lock = ReentrantLock()
    public val containers: android.util.ArrayMap<Any, Any> = android.util.ArrayMap()
    public val stackTags: android.util.ArrayMap<Any, Any> = android.util.ArrayMap()
    public val stacksByTag: android.util.ArrayMap<Any, Any> = android.util.ArrayMap()

    init {
        ArrayMap<Any, Any>()
        val version = ExtensionVersion.getVersion()
        // Below version 8, construction fails with UnsupportedOperationException, and the message
        // names both the required and the device version.
        if (version >= 8) {
            embeddingComponent.setActivityStackAttributesCalculator(NoteWithChapterPinned())
            val consumer = Consumer<List<ActivityStack>> { activityStacks ->
                updateStacks(this, activityStacks as List<ActivityStack>)
            }
            @Suppress("DEPRECATION")
            embeddingComponent.registerActivityStackCallback(StackConsumer(0), consumer)
        } else {
            throw UnsupportedOperationException(
                EmbeddingUtils.concatInts2(8, version, "This API requires extension version ", ", but the device is on ")
            )
        }
    }

    public companion object {
        @JvmStatic
        public fun updateStacks(controller: ActivityStackController, activityStacks: List<ActivityStack>) {
            val reentrantLock = controller.lock
            val stacksMap = controller.stacksByTag
            reentrantLock.lock()
            try {
                // The old keys are copied before the clear, because the live key view would empty
                // along with the map.
                val oldTags = stacksMap.keys.toSet()
                stacksMap.clear()

                for (stack in filterTagged(activityStacks)) {
                    // Accessing the 'getTag' property of ActivityStack
                    val tag = stack.tag!!
                    stacksMap[tag] = stack
                }
                // Runs while the lock is still held, so the comparison sees the freshly rebuilt
                // map.
                controller.removeStaleTags(oldTags as Set<String>)
            } finally {
                reentrantLock.unlock()
            }
        }

        @JvmStatic
        public fun filterTagged(list: List<Any>): List<ActivityStack> =
            list.filter { (it as ActivityStack).tag != null } as List<ActivityStack>
    }

    public fun removeStaleTags(set: Set<String>) {
        if (set.isNotEmpty()) {
            val staleCandidates: MutableList<String> = ArrayList()
            val currentTags = stacksByTag.keys

            for (tag in set) {
                // A tag that is still reported, or that the component still resolves to a token,
                // is kept.
                if (tag !in currentTags) {
                    val token = embeddingComponent.getActivityStackToken(tag)
                    if (token == null) {
                        staleCandidates.add(tag)
                    }
                }
            }
            for (staleTag in staleCandidates) {
                containers.remove(staleTag)
                stackTags.remove(staleTag)
            }
        }
    }
}
