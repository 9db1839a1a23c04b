/*
 * Coroutine context element that offers intercept and release operations on continuations. Its
 * nested key class holds one shared instance that serves as the CoroutineContext.Key for finding
 * this element in a context.
 */
package kotlin.coroutines;

public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends CoroutineContext.Element {

    int Wwwwwwwwwwwwwwwww = 0;

    public abstract <T> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<T> interceptContinuation(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super T> continuation);

    public abstract void releaseInterceptedContinuation(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<?> continuation);

    final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            implements CoroutineContext.Key<Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2> {
        public static final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Illllllllllllllllllllllllll = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
    }
}
