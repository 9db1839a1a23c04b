/*
 * Maps SwipeStatus ordinals to small case numbers, giving 1 for ManualSwipeAnimating and 2 for
 * AutomaticSwipeAnimating, while every other status keeps 0. The table is filled once at class
 * load, and each NoSuchFieldError is swallowed so a missing constant leaves its slot unset.
 */
package app.cardstack.swipe;

public abstract class SwipeAnimationMapping {

    public static final int[] $SwitchMap$swipe$SwipeStatus = new int[SwipeStatus.values().length];

    static {
        try {
            $SwitchMap$swipe$SwipeStatus[SwipeStatus.ManualSwipeAnimating.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$swipe$SwipeStatus[SwipeStatus.AutomaticSwipeAnimating.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
