/*
 * Callback that receives a result through resumeWith and exposes its CoroutineContext.
 */
package kotlin.coroutines;

public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<T> {

    public abstract void resumeWith(Object result);

    public abstract CoroutineContext getContext();
}
