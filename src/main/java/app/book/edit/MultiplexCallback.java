package app.book.edit;

/**
 * One class implements many callback interfaces. Methods with several behaviours switch on
 * selector, so the value chosen at construction must match the case the caller expects.
 */
public final class MultiplexCallback implements io.reactivex.functions.Consumer<Object> {

    public final int selector;

    /**
     * The flag is ignored; the selector is always 24.
     */
    public MultiplexCallback(boolean q) { this.selector=24; }

    public MultiplexCallback(int selector) { this.selector = selector;}

    /** The handler a case may hand the error on to (case 26 takes it and drops the error). */
    public Object handler;

    public MultiplexCallback(int selector, Object handler) { this.selector = selector; this.handler = handler; }

    @Override public void accept(final Object throwable) {
        // Every case requires a Throwable; any other argument throws ClassCastException.
        switch (selector) {
            case 25:
                final Throwable error5 = (Throwable) throwable;
                return;
            case 26:
                final Throwable error6 = (Throwable) throwable;
                return;
            default:
                final Throwable error = (Throwable) throwable;
        }
    }

}
