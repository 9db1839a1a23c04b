/*
 * Exposes one shared, eagerly created instance through INSTANCE and declares nothing else.
 */
package app.util9;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
}
