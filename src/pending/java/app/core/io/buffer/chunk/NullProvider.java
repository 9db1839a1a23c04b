/*
 * Holds one shared Resolver instance, created once when the class initializes.
 */
package app.core.io.buffer.chunk;

public class NullProvider {

    public static final Resolver EMPTY = new NullResolver();
}
