/*
 * Caps how much can be read after a mark at the mark's readlimit. Every read and skip first asks
 * clampToLimit how much it may take, then reports the amount returned to consume, which lowers
 * limit. reset drops the cap, and a new mark sets it again.
 */
package app.io2;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream
{
	// Bytes still readable since the last mark; Integer.MIN_VALUE means no limit.
	public int limit;

	public LimitedInputStream(final PooledInputStream inputStream)
	{
		super(inputStream);
		this.limit = Integer.MIN_VALUE;
	}

	// Returns -1 when the limit is used up, otherwise the count capped at the limit.
	public final long clampToLimit(final long byteCount)
	{
		if (limit == 0)
			return -1;
		if (limit != Integer.MIN_VALUE && byteCount > limit)
			return limit;
		else
			return byteCount;
	}

	public final void consume(final long countRead)
	{
		// A count of -1 means end of stream and leaves limit untouched.
		if (limit != Integer.MIN_VALUE && countRead != -1)
			limit -= countRead;
	}

	@Override
	public final int available() throws IOException
	{
		if (limit == Integer.MIN_VALUE)
			return super.available();
		else
			return Math.min(limit, super.available());
	}

	@Override
	public final synchronized void mark(final int readlimit)
	{
		super.mark(readlimit);
		limit = readlimit;
	}

	@Override
	public final synchronized void reset() throws IOException
	{
		super.reset();
		// After reset no cap applies until the next mark.
		limit = Integer.MIN_VALUE;
	}

	@Override
	public final long skip(final long byteCount) throws IOException
	{
		final long clampedByteCount = clampToLimit(byteCount);
		// When the limit is used up, skip reports 0 bytes skipped rather than -1.
		if (clampedByteCount == -1)
			return 0;

		final long count = super.skip(clampedByteCount);
		consume(count);
		return count;
	}

	@Override
	public final int read() throws IOException
	{
		if (clampToLimit(1) == -1)
			return -1;

		final int result = super.read();
		consume(1);
		return result;
	}

	@Override
	public final int read(byte[] buffer, final int offset, final int byteCount) throws IOException
	{
		// After mark(10), a request for 64 bytes is clamped to 10. If 10 come back, limit drops to
		// 0 and the next read returns -1.
		final int clampedByteCount = (int)clampToLimit(byteCount);
		if (clampedByteCount == -1)
			return -1;

		final int count = super.read(buffer, offset, clampedByteCount);
		consume(count);
		return count;
	}
}
