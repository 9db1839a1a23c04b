/*
 * Exposes whether a result is ready and reads the value it holds.
 */
package app.async;

public interface Completable
{
	boolean isDone();

	Object getValue();
}
