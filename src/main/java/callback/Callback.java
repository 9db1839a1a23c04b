package callback;

/**
 * A one-argument callback: takes a value and returns a result (the result may be ignored).
 * Callers invoke it as {@code callback.invoke(value)}; implementations pick their work by a kind.
 */
public interface Callback {
    Object invoke(Object value);
}
