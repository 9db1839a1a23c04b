/*
 * Abstract base exposing one shared anonymous instance as the empty value.
 */
package app.stream.source;

public abstract class EmptySource {

    public static EmptySource EMPTY = new EmptySource() {
    };

}
