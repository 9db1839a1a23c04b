/*
 * Defines an abstract type with one no-argument action and two variants: one runs a held delegate
 * and then always throws, and the other is a shared instance that does nothing.
 */
package androidx.compose.runtime.snapshots;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwww {
    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    public static final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends Wwwwwwwwwwwwwwwwwwwwwwwww {
        public final Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

        public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 delegate) {
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = delegate;
        }

        @Override
        public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
            try {
                Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 delegate = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                delegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                // Reached only if the delegate call returns normally; the new exception carries
                // that delegate.
                throw new Wwwwwwwwwwwwwwwwwwwwwwwwww_2(delegate);
            } catch (Throwable undeclared$) {
                // The exception thrown just above is caught here too and leaves unchecked, like
                // anything the delegate throws.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends Wwwwwwwwwwwwwwwwwwwwwwwww {
        /**
         * One shared instance; the class holds no state, so callers can reuse it.
         */
        public static final Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();

        @Override
        public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        }
    }
}
