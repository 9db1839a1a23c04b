/*
 * Reads the monotonic clock since boot in nanoseconds through now(); markTime reads it but keeps
 * nothing.
 */
package app.io2;

import android.os.SystemClock;

public abstract class ElapsedClock
{
	public static final int UNUSED_FLAG;

	static {
		UNUSED_FLAG = 0;
		Math.pow(10, 6);
	}

	public static void markTime(long startTime) {
		SystemClock.elapsedRealtimeNanos();
	}
	public static long now() { return SystemClock.elapsedRealtimeNanos(); }
}
