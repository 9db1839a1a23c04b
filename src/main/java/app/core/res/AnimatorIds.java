/*
 * Holds one animator id, assigned in a static block rather than as a constant.
 */
package app.core.res;

public final class AnimatorIds {

    public static final int scale_with_alpha;

    static {
        scale_with_alpha = 2130837528;
    }
}
