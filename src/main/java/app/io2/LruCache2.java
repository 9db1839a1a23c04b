/*
 * Size-bounded cache keyed in a LinkedHashMap. Each put adds the value's size to currentSize and
 * then trims from the least recently used end. Subclasses can change sizing through sizeOf and can
 * react to evictions and replacements through entryRemoved. All public reads and writes
 * synchronize on the cache.
 */
package app.io2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2
{
	public final long maxSize;
	public final LinkedHashMap entries;
	public long currentSize;
	public long maxEntrySize;

	public LruCache2(final long maxSize)
	{
		// The third argument turns on access order, so each get or put moves the key to the tail
		// and iteration starts at the least recently used entry.
		this.entries = new LinkedHashMap(100, 0.75F, true);
		this.maxSize = maxSize;
		this.maxEntrySize = maxSize;
	}

	public final synchronized Object get(final Object key)
	{
		return entries.get(key);
	}

	public final synchronized Object put(final Object key, final Object value)
	{
		final int size = sizeOf(value);

		// Values as large as maxEntrySize or larger are never stored. The caller gets null, and
		// entryRemoved sees the rejected value.
		if (size >= maxEntrySize)
		{
			entryRemoved(key, value);
			return null;
		}

		if (value != null)
			currentSize += size;
		final Object previous = entries.put(key, value);

		// On replacement the old value's size is taken back out, and entryRemoved fires only when
		// the old value is not equal to the new one.
		if (previous != null) {
			currentSize -= sizeOf(previous);
			if (!previous.equals(value))
				entryRemoved(key, previous);
		}

		trimToSize(maxSize);
		return previous;
	}

	// Evicts least recently used entries until the total size fits.
	public final synchronized void trimToSize(final long maxSize)
	{
		// With sizeOf at 1 and maxSize 3, a fourth distinct key makes currentSize 4, and one pass
		// evicts the head entry.
		while (currentSize > maxSize) {
			final Iterator iterator = entries.entrySet().iterator();
			final Map.Entry toEvict = (Map.Entry)iterator.next();
			final Object valueToEvict = toEvict.getValue();
			currentSize -= sizeOf(valueToEvict);
			final Object key = toEvict.getKey();
			iterator.remove();
			entryRemoved(key, valueToEvict);
		}
	}

	public void entryRemoved(final Object key, final Object oldValue)
	{
		return;
	}

	/**
	 * Each value counts as 1 unless this is overridden, so sizes are entry counts by default.
	 */
	public int sizeOf(final Object value)
	{
		return 1;
	}
}
