package lib.core.util.collection

/** A batch of items as a chain, the latest first: [item], then the batch that was there before it. */
class Batch<T>(@JvmField val item: T, @JvmField val next: Batch<T>?) {

    /** The items in the order they were added (the oldest first). */
    fun toList(): List<T> {
        val items = ArrayList<T>()
        var batch: Batch<T>? = this
        while (batch != null) {
            items.add(batch.item)
            batch = batch.next
        }
        items.reverse()
        return items
    }
}
