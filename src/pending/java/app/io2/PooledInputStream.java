/*
 * Adapts a MarkableStream to InputStream. Read and skip failures are caught and stored in
 * exception instead of being thrown. Instances are reused: obtain takes one from POOL or creates
 * one and attaches the stream, and release detaches it and returns the instance to POOL. Calls are
 * meant to fall between obtain and release, since wrapped is null otherwise.
 */
package app.io2;

import stream.MarkableStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream
{
	/**
	 * Free instances. Every poll and offer synchronizes on the deque itself, because obtain and
	 * release may run on different threads.
	 */
	public static final ArrayDeque POOL;

	static
	{
		POOL = new ArrayDeque(0);
	}

	// Read failures are stored here instead of being thrown.
	public IOException exception;
	public MarkableStream wrapped;

	@Override
	public final int available()
	{
		return wrapped.available();
	}

	@Override
	public final void close() throws IOException
	{
		wrapped.close();
	}

	@Override
	public final void mark(final int readLimit)
	{
		wrapped.mark(readLimit);
	}

	@Override
	public final boolean markSupported()
	{
		return wrapped.markSupported();
	}

	@Override
	public final int read()
	{
		try
		{
			return wrapped.read();
		}
		catch (IOException e)
		{
			// A failure returns -1, the same as end of stream, so only exception tells the two
			// apart.
			this.exception = e;
			return -1;
		}
	}

	@Override
	public final int read(byte[] buffer) {
		try {
			return wrapped.read(buffer);
		} catch (IOException e) {
			this.exception = e;
			return -1;
		}
	}

	@Override
	public final int read(byte[] buffer, final int offset, final int byteCount)
	{
		try
		{
			return wrapped.read(buffer, offset, byteCount);
		}
		catch (IOException e)
		{
			this.exception = e;
			return -1;
		}
	}

	@Override
	public final synchronized void reset()
	{
		wrapped.reset();
	}

	@Override
	public final long skip(final long byteCount)
	{
		try
		{
			return wrapped.skip(byteCount);
		}
		catch (IOException e)
		{
			this.exception = e;
			// On failure skip reports 0 bytes skipped.
			return 0;
		}
	}

	public final static PooledInputStream obtain(final MarkableStream wrapped)
	{
		PooledInputStream inputStream;
		synchronized (POOL)
		{
			// poll returns null on an empty pool, so a new instance is created below.
			inputStream = (PooledInputStream)POOL.poll();
		}
		if (inputStream == null)
			inputStream = new PooledInputStream();
		inputStream.wrapped = wrapped;

		return inputStream;
	}

	public final void release()
	{
		// Both fields are cleared before pooling, so the next obtain sees neither the old stream
		// nor a stale failure.
		this.wrapped = null;
		this.exception = null;
		synchronized (POOL)
		{
			POOL.offer(this);
		}
	}
}
