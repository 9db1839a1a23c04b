/*
 * Stateless singleton reached through one shared instance; unlike its siblings it implements no
 * interface.
 */
package compat;

public final class CompatImplThree {
    public static final CompatImplThree INSTANCE = new CompatImplThree();
}
