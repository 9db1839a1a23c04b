/*
 * Two shared wrappers built once at class load, with arguments 1 and 2.
 */
package app.io2;

import concurrent.ExecutorWrapper;
import pool.PoolWrapper;

public abstract class ArrayPools
{
	public static final ExecutorWrapper MEDIUM_POOL;
	public static final PoolWrapper SMALL_POOL;

	static {
		MEDIUM_POOL = new ExecutorWrapper(1);
		SMALL_POOL = new PoolWrapper(2);
	}
}
