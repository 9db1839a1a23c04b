package app.lockfree

import androidx.room.driver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.model.vo.BookListAction
import com.lorrovik.common.utils.ChannelAttachment
import entries.IndexedEntry
import entries.NamedEntry
import java.util.HashMap
import kinds.EntryKind
import kotlinx.coroutines.Illlllllllll_2
import kotlinx.coroutines.Illlllllllllllllll_2
import kotlinx.coroutines.Kk
import kotlinx.coroutines.Kkkkkkkkkkkkk_2
import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwww
import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww
import kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwww_2
import nodes.LinkedNode
import nodes.ListNode
import nodes.NodeState
import nodes.Sentinels
import nodes.StateOwner
import options.NamedOption
import queues.NodeQueue
import kotlinx.coroutines.Waiter

// Members of LockFreeOps that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object LockFreeOpsUnused {
    /**
     * Each cas helper retries compareAndSet only while the field still holds expect by identity
     * (!==, not equals). It returns true when this call wrote update, and false as soon as any
     * other value is seen.
     */
    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casReference(
        owner: NodeQueue, expect: ListNode?, update: ListNode?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, update)) return true
            if (get(owner) !== expect) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casSetIfNull(
        owner: ListNode, update: ListNode?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, null, update)) return true
            if (get(owner) !== null) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casIfEquals(
        owner: LinkedNode, expect: Any?, update: LinkedNode?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, update)) return true
            if (get(owner) !== expect) return false
        }
    }

    /**
     * Writes Sentinels.LINK_MARKER only into a null field. A field already holding the marker or
     * any node gives false.
     */
    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casIfNullToSentinel(
        owner: LinkedNode,
    ): Boolean {
        val sentinel = Sentinels.LINK_MARKER
        while (true) {
            if (compareAndSet(owner, null, sentinel)) return true
            if (get(owner) !== null) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casChannelRef(
        owner: kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, expect: ListNode?, update: ListNode?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, update)) return true
            if (get(owner) !== expect) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casChannelRefTo(
        owner: kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, expect: ListNode?,
        update: Wwwwwwwwwwwwwwwwwwwwwwww_2?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, update)) return true
            if (get(owner) !== expect) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casChannelException(
        owner: kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, expect: Any?, update: Throwable?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, update)) return true
            if (get(owner) !== expect) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casChannelObject(
        owner: kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, expect: Any?, update: Any?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, update)) return true
            if (get(owner) !== expect) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casChannelValue(
        owner: kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, expect: Any?,
        update: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, update)) return true
            if (get(owner) !== expect) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casChannelIfNullTo(
        owner: kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, update: ChannelAttachment?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, null, update)) return true
            if (get(owner) !== null) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casIfSame(
        owner: Wwwwwwwwwwwwwwwwwwwwwww,
        expect: Illlllllllll_2?,
        update: Wwwwwwwwwwwwwwwwwwwwww?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, update)) return true
            if (get(owner) !== expect) return false
        }
    }

    /**
     * Despite the name, this sets the field to null only while it still holds expect. A null
     * expect on a null field succeeds.
     */
    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casClearIfNull(
        owner: Any, expect: Waiter?,
    ): Boolean {
        while (true) {
            if (compareAndSet(owner, expect, null)) return true
            if (get(owner) !== expect) return false
        }
    }

    /**
     * Succeeds only while the field holds Sentinels.RESULT_MARKER. So update, which may be null,
     * replaces that marker at most once.
     */
    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casClearException(
        owner: Any, update: Throwable?,
    ): Boolean {
        val sentinel = Sentinels.RESULT_MARKER
        while (true) {
            if (compareAndSet(owner, sentinel, update)) return true
            if (get(owner) !== sentinel) return false
        }
    }
    /**
     * Array variants apply the same rule per slot. An index outside the array throws
     * IndexOutOfBoundsException instead of returning false.
     */
    @JvmStatic
    fun AtomicReferenceArray<Any?>.casArrayClearIfNull(
        index: Int, expect: Waiter?,
    ): Boolean {
        while (true) {
            if (compareAndSet(index, expect, null)) return true
            if (get(index) !== expect) return false
        }
    }
    /**
     * Returns Unit, so callers cannot tell whether update was written or another value won.
     */
    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casUpdate(
        owner: StateOwner, expect: NodeState?, update: NodeState?,
    ) {
        while (true) {
            if (compareAndSet(owner, expect, update)) return
            if (get(owner) !== expect) return
        }
    }

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casUpdateWith(
        owner: Illlllllllllllllll_2, expect: Kkkkkkkkkkkkk_2?, update: Kk?,
    ) {
        while (true) {
            if (compareAndSet(owner, expect, update)) return
            if (get(owner) !== expect) return
        }
    }
    /**
     * keyStr is the map key, and key goes into the entry. A repeated keyStr replaces the earlier
     * entry, and null is a valid key.
     */
    @JvmStatic
    fun putEntry(value: Int, key: String, map: HashMap<String?, Any?>, keyStr: String?) {
        map.put(keyStr, NamedEntry(value, key))
    }

    @JvmStatic
    fun putIntEntry(a: Int, b: Int, c: EntryKind, map: HashMap<Int?, Any?>, key: Int?) {
        map.put(key, IndexedEntry(a, b, c))
    }

    @JvmStatic
    fun createOptions(first: String, second: String, third: String): NamedOption {
        NamedOption(first, true)
        NamedOption(second, true)
        return NamedOption(third, true)
    }

    @JvmStatic
    fun createOptionPair(first: String, second: String): NamedOption {
        NamedOption(first, true)
        return NamedOption(second, true)
    }
    @JvmStatic
    fun bookListActionOf(type: Int, url: String?, pro: Boolean): BookListAction =
        BookListAction().apply {
            this.url = url
            this.type = type
            this.pro = pro
        }
}
